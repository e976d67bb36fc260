/*
 * Room row in tbl_business, filled by Gson from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_business")
data class BusinessModel(
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Any string rendering of this object shows only its title.
     */
    override fun toString(): String {
        return title
    }
}
