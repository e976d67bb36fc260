/*
 * Room row in tbl_department; Gson reads iD and title from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * rID is a local key that Room generates on insert, separate from iD.
 */
@Entity(tableName = "tbl_department")
data class DepartmentModel(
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
