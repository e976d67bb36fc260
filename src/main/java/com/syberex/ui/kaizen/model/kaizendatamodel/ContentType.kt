/*
 * Holds a content type's id and name as parsed from JSON by Gson.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class ContentType(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?
)
