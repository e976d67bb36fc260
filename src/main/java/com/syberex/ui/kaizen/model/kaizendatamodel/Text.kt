/*
 * Holds text settings that Gson reads from JSON through the annotated keys.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

/**
 * linesForEditing and maxLength are Int, so Gson expects whole numbers for them; absent keys leave
 * null.
 */
data class Text(
    @SerializedName("allowMultipleLines")
    var allowMultipleLines: Boolean?,
    @SerializedName("appendChangesToExistingText")
    var appendChangesToExistingText: Boolean?,
    @SerializedName("linesForEditing")
    var linesForEditing: Int?,
    @SerializedName("maxLength")
    var maxLength: Int?,
    @SerializedName("textType")
    var textType: String?
)
