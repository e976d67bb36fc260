package com.telrizo

import com.google.gson.annotations.SerializedName

data class BenefitsModel(
    val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Only the title comes out of toString; rID and iD never appear.
     */
    override fun toString(): String {
        return title
    }
}
