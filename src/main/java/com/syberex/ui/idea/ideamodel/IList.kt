/*
 * Gson-mapped list settings whose Boolean? flags stay null, not false, when the JSON omits them.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class IList(
    @SerializedName("contentTypesEnabled")
    var contentTypesEnabled: Boolean?,
    @SerializedName("hidden")
    var hidden: Boolean?,
    @SerializedName("template")
    var template: String?
)
