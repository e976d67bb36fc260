/*
 * Wraps a single siteId that Gson reads from JSON; it is null when the key is absent.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class ParentReference(
    @SerializedName("siteId")
    var siteId: String?
)
