/*
 * Maps the same siteId key as ParentReference but does not implement Serializable.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class ParentReferenceX(
    @SerializedName("siteId")
    var siteId: String?
)
