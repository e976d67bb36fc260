/*
 * Holds one building record read by Gson, with each capitalized JSON key bound to a mutable string
 * field that defaults to empty when the key is absent.
 */
package com.wellenor.model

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
){
    /**
     * Shows only the building field wherever this object is rendered as text.
     */
    override fun toString(): String {
        return building
    }
}
