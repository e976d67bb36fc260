/*
 * Holds one floor record that Gson fills from the JSON keys named in each @SerializedName. Because
 * every parameter has a default, Kotlin emits a no-arg constructor, so keys absent from the JSON
 * keep the empty string.
 */
package com.wellenor.model

import com.google.gson.annotations.SerializedName

data class Floor (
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
     * Replaces the generated data-class dump with just the floor value, so string conversion of a
     * Floor yields that text alone.
     */
    override fun toString(): String {
        return floor
    }
}
