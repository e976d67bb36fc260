/*
 * Carries person or group selection settings that Gson maps from JSON keys; each property stays
 * null when its key is missing.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class PersonOrGroup(
    @SerializedName("allowMultipleSelection")
    var allowMultipleSelection: Boolean?,
    @SerializedName("chooseFromType")
    var chooseFromType: String?,
    @SerializedName("displayAs")
    var displayAs: String?
)
