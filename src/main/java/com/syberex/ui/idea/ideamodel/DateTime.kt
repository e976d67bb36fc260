/*
 * Gson-mapped pair of nullable strings read from the keys displayAs and format.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class DateTime(
    @SerializedName("displayAs")
    var displayAs: String?,
    @SerializedName("format")
    var format: String?
)
