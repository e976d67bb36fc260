/*
 * Wraps one nullable string that Gson reads from the JSON key value.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class DefaultValue(
    @SerializedName("value")
    var value: String?
)
