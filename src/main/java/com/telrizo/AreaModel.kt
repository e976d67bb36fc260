package com.telrizo

import com.google.gson.annotations.SerializedName

/**
 * toString is overridden, so any string display of this model shows only its title.
 */
data class AreaModel
    (
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
    ) {
    override fun toString(): String {
        return title
    }
}
