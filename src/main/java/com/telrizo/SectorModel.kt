package com.telrizo

import com.google.gson.annotations.SerializedName

data class SectorModel(
    val rID: Int=0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
){
    /**
     * Only the title, so anything showing this object as text shows its title.
     */
    override fun toString(): String {
        return title
    }
}
