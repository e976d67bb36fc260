/*
 * Room row in tbl_ideator_department, filled by Gson from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_ideator_department")
data class IdeatorDepartmentModel(
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Gives the title alone rather than the generated text listing every field.
     */
    override fun toString(): String {
        return title
    }
}
