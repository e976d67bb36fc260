/*
 * Holds one location record mapped by Gson through the @SerializedName keys. Every field defaults
 * to an empty string, so a missing key leaves "" rather than null.
 */
package com.wellenor.model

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
     * Overrides the generated data-class output so that string conversion shows only the location
     * value.
     */
    override fun toString(): String {
        return location
    }
}
