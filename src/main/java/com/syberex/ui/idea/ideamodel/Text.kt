/*
 * Holds text-input settings that Gson fills from the JSON keys named in each SerializedName; a key
 * missing from the input leaves its nullable field null.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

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
