/*
 * Room row in tbl_fin_year, filled by Gson from the JSON keys "ID" and "Title".
 */
package com.telrizo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_fin_year")
data class FinancialYearModel(
    @PrimaryKey(autoGenerate = true) val rID: Int = 0,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Title")
    val title: String
) {
    /**
     * Returns only the title, so string rendering hides rID and iD.
     */
    override fun toString(): String {
        return title
    }
}
