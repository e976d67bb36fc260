package com.telrizo

import com.google.gson.annotations.SerializedName

data class ImpactAreaModel(
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * toString returns only the title and never includes rID or iD.
     */
    override fun toString(): String {
        return title
    }
}
