package com.telrizo

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares rID, iD and title; toString uses only the title.
 */
data class IdeatorDepartmentModel(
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
