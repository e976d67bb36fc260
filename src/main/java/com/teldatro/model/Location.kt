/*
 * Holds one location record that Gson fills from JSON keys such as "ID" and "Location"; missing
 * keys leave fields at their empty-string defaults.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName

data class Location (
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
     * Replaces the data-class default, so anything that prints or displays this object shows only
     * the location text, not the other fields.
     */
    override fun toString(): String {
        return location
    }
}
