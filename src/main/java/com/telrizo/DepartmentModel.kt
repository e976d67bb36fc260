package com.telrizo

import com.google.gson.annotations.SerializedName

data class DepartmentModel(
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Printing or listing this model shows just the title, not its IDs.
     */
    override fun toString(): String {
        return title
    }
}
