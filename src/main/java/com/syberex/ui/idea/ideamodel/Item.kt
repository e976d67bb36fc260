/*
 * Holds one list item read from JSON by Gson, with each property bound to its JSON key and nested
 * objects decoded into their own model types.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item(
    @SerializedName("contentType")
    var contentType: ContentType?,
    @SerializedName("createdDateTime")
    var createdDateTime: String?,
    @SerializedName("createdBy")
    var createdBy: CreatedBy1?,
    @SerializedName("eTag")
    var eTag: String?,
    @SerializedName("fields")
    var fields: Fields?,
    @SerializedName("fields@odata.context")
    var fieldsodataContext: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("lastModifiedDateTime")
    var lastModifiedDateTime: String?,
    @SerializedName("@odata.etag")
    var odataEtag: String?,
    @SerializedName("parentReference")
    var parentReference: ParentReference?,
    @SerializedName("webUrl")
    var webUrl: String?
):Serializable
