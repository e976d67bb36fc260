/*
 * Room row in tbl_impact_area; Gson maps the JSON "ID" and "Title" keys onto iD and title.
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * rID defaults to 0, so Room generates the key on insert.
 */
@Entity(tableName = "tbl_impact_area")
data class ImpactAreaModel(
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
