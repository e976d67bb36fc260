/*
 * Gson model holding a JSON "displayAs" and "format" string pair, both optional.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class DateTime(
    @SerializedName("displayAs")
    var displayAs: String?,
    @SerializedName("format")
    var format: String?
)
