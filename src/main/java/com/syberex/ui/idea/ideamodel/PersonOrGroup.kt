/*
 * Maps three JSON keys to nullable properties, so a missing allowMultipleSelection stays null, not
 * false.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class PersonOrGroup(
    @SerializedName("allowMultipleSelection")
    var allowMultipleSelection: Boolean?,
    @SerializedName("chooseFromType")
    var chooseFromType: String?,
    @SerializedName("displayAs")
    var displayAs: String?
)
