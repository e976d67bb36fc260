/*
 * Gson model of one JSON list response: its metadata, creator and modifier, columns, items and
 * OData annotation keys. Every property is a nullable var, so a missing key leaves null and each
 * read needs a null check.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class KaizenData(
    @SerializedName("columns")
    var columns: List<Column>?,
    @SerializedName("columns@odata.context")
    var columnsodataContext: String?,
    @SerializedName("createdBy")
    var createdBy: CreatedBy?,
    @SerializedName("createdDateTime")
    var createdDateTime: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("eTag")
    var eTag: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("items")
    var items: List<Item>?,
    @SerializedName("items@odata.context")
    var itemsodataContext: String?,
    @SerializedName("lastModifiedBy")
    var lastModifiedBy: LastModifiedBy?,
    @SerializedName("lastModifiedDateTime")
    var lastModifiedDateTime: String?,
    @SerializedName("list")
    var DList: DList?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("@odata.context")
    var odataContext: String?,
    @SerializedName("@odata.etag")
    var odataEtag: String?,
    @SerializedName("parentReference")
    var parentReference: ParentReferenceX?,
    @SerializedName("webUrl")
    var webUrl: String?
)
