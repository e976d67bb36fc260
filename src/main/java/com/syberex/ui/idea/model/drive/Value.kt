/*
 * Gson model for one JSON object of seven nullable strings; Gson fills each property from the key
 * named in its annotation, so renaming a property keeps the JSON mapping intact.
 */
package com.syberex.ui.idea.model.drive

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("createdDateTime")
    var createdDateTime: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("driveType")
    var driveType: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("lastModifiedDateTime")
    var lastModifiedDateTime: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("webUrl")
    var webUrl: String?
)
