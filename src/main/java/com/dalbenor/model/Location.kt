/*
 * Holds one location record mapped by Gson from capitalized JSON keys. It is shaped like Building
 * but without a building field.
 */
package com.dalbenor.model

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("CreatedBy")
        var createdBy: String = "",
        @SerializedName("CreatedOn")
        var createdOn: String = "",
        @SerializedName("ID")
        var iD: String = "",
        @SerializedName("Location")
        var location: String = "",
        @SerializedName("ModifiedBy")
        var modifiedBy: String = "",
        @SerializedName("ModifiedOn")
        var modifiedOn: String = "",
        @SerializedName("Title")
        var title: String = ""
) {
    /**
     * Returns just the location field, so text rendering via toString shows the location name.
     */
    override fun toString(): String {
        return location
    }
}
