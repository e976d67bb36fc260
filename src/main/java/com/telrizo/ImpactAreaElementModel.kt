package com.telrizo

import com.google.gson.annotations.SerializedName

/**
 * rID is read by its own name, while ID and Title are renamed.
 */
data class ImpactAreaElementModel(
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
