/*
 * Holds one department record for Gson, mapping capitalized JSON keys such as "CreatedOn" onto
 * camel-case properties that each start as an empty string.
 */
package com.norlero.model

import com.google.gson.annotations.SerializedName

data class Department(
    @SerializedName("CreatedBy")
    var createdBy: String = "",
    @SerializedName("CreatedOn")
    var createdOn: String = "",
    @SerializedName("Department")
    var department: String = "",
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
     * Returns only the department name, so anything that renders items through toString shows that
     * name, or empty text when it was never set.
     */
    override fun toString(): String {
        return department
    }
}
