/*
 * Carries only the JSON siteId, and is Serializable so it can travel inside a serialized Item.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParentReference(
    @SerializedName("siteId")
    var siteId: String?
) : Serializable
