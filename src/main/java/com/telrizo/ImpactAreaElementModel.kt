/*
 * Room row in tbl_impact_area_element, filled by Gson from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_impact_area_element")
data class ImpactAreaElementModel(
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Returns only the title, so string rendering shows neither rID nor iD.
     */
    override fun toString(): String {
        return title
    }
}
