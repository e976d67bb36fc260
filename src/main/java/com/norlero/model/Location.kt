/*
 * Holds one location record for Gson, mapping capitalized JSON keys onto camel-case string
 * properties that each start as an empty string.
 */
package com.norlero.model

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
){
    /**
     * Returns only the location name, so text built from toString shows just that name instead of
     * the generated data class string.
     */
    override fun toString(): String {
        return location
    }
}
