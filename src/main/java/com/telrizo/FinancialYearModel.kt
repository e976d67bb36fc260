package com.telrizo

import com.google.gson.annotations.SerializedName

/**
 * iD and title map to the JSON keys ID and Title; rID defaults to zero.
 */
data class FinancialYearModel(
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
