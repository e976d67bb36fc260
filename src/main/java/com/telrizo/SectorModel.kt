/*
 * Sector read by Gson from "ID" and "Title" and stored by Room in tbl_sector; toString returns the
 * title.
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * rID defaults to 0, so Room generates the key on insert, while iD keeps the server's own ID.
 */
@Entity(tableName = "tbl_sector")
data class SectorModel(
    @PrimaryKey(autoGenerate = true) val rID: Int=0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
){
    override fun toString(): String {
        return title
    }
}
