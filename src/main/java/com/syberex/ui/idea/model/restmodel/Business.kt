/*
 * Gson model for a business record read from capitalised JSON keys, with every field defaulting to
 * an empty string.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class Business(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Business")
    var business: String = "",
    @SerializedName("Ideator_BusinessDesc")
    var ideatorBusinessDesc: String = "",
    @SerializedName("Sector")
    var sector: String = ""
) {
    /**
     * Yields only the description, so any string rendering hides the id, business and sector.
     */
    override fun toString(): String {
        return "$ideatorBusinessDesc"
    }
}
