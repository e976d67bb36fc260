/*
 * One items entry grouping creator, fields and last-modifier objects, each null if absent.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("createdBy")
    var createdBy: CreatedBy?,
    @SerializedName("fields")
    var fields: Fields?,
    @SerializedName("lastModifiedBy")
    var lastModifiedBy: LastModifiedBy?
)
