/*
 * Has the same single nullable siteId shape as ParentReference, which Gson fills from JSON.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class ParentReferenceX(
    @SerializedName("siteId")
    var siteId: String?
)
