/*
 * Holds one floor record that Gson maps from capitalized JSON keys. Its owning building is kept
 * only as a plain string, not a Building object.
 */
package com.dalbenor.model

import com.google.gson.annotations.SerializedName

data class Floor(
        @SerializedName("Building")
        var building: String = "",
        @SerializedName("CreatedBy")
        var createdBy: String = "",
        @SerializedName("CreatedOn")
        var createdOn: String = "",
        @SerializedName("Floor")
        var floor: String = "",
        @SerializedName("ID")
        var iD: String = "",
        @SerializedName("ModifiedBy")
        var modifiedBy: String = "",
        @SerializedName("ModifiedOn")
        var modifiedOn: String = "",
        @SerializedName("Title")
        var title: String = ""
) {
    /**
     * Returns only the floor field, so displays that call toString show the floor name. If that
     * field is empty, the display shows empty text.
     */
    override fun toString(): String {
        return floor

    }
}
