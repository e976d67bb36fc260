package com.telrizo

import com.google.gson.annotations.SerializedName

data class IdeatorSectorModel(
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Any string display of this model shows the title alone.
     */
    override fun toString(): String {
        return title
    }
}
