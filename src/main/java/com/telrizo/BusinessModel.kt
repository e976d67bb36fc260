package com.telrizo

import com.google.gson.annotations.SerializedName

/**
 * rID has no SerializedName, so Gson reads it from a JSON key named rID.
 */
data class BusinessModel(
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
