/*
 * Gson model of an id and a location name, both defaulting to empty strings.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Location")
    var location: String = ""
) {
    /**
     * String conversion returns only the location name.
     */
    override fun toString(): String {
        return "$location"
    }
}
