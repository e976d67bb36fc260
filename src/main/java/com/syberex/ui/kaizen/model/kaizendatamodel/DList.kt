/*
 * Gson model for the "list" settings object; each value is nullable, so absent keys stay null.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class DList(
    @SerializedName("contentTypesEnabled")
    var contentTypesEnabled: Boolean?,
    @SerializedName("hidden")
    var hidden: Boolean?,
    @SerializedName("template")
    var template: String?
)
