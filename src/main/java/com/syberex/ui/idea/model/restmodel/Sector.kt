/*
 * Holds one sector's Id and name as read by Gson; toString yields only the name for display.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class Sector (
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Sector")
    var sector: String = ""
    ) {
        override fun toString(): String {
            return sector
        }
}
