/*
 * Room row in tbl_benefits; Gson maps the JSON "ID" and "Title" keys onto iD and title.
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * rID defaults to 0, which Room treats as unset and replaces on insert.
 */
@Entity(tableName = "tbl_benefits")
data class BenefitsModel(
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    override fun toString(): String {
        return title
    }
}
