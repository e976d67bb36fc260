/*
 * Holds one building record that Gson fills from JSON with capitalized keys such as "Building" and
 * "ID". Every field is a mutable string defaulting to empty.
 */
package com.dalbenor.model

import com.google.gson.annotations.SerializedName

data class Building(
        @SerializedName("Building")
        var building: String = "",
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
     * Returns just the building field, so anything displaying this object via toString shows that
     * name instead of the generated data-class dump.
     */
    override fun toString(): String {
        return building
    }
}
