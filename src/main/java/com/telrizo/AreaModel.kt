/*
 * Room row in tbl_areas, filled by Gson from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_areas")
data class AreaModel
    (
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
    ) {
    // Yields just the title instead of the data class's field dump.
    override fun toString(): String {
        return title
    }
}
