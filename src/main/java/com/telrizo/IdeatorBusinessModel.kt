package com.telrizo

import com.google.gson.annotations.SerializedName

data class IdeatorBusinessModel(
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * toString gives only the title, so two entries with equal titles print identically.
     */
    override fun toString(): String {
        return title
    }
}
