/*
 * Maps five JSON keys onto nullable properties through Gson, so a missing Boolean key stays null
 * rather than false and callers must handle null separately.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class Lookup(
    @SerializedName("allowMultipleValues")
    var allowMultipleValues: Boolean?,
    @SerializedName("allowUnlimitedLength")
    var allowUnlimitedLength: Boolean?,
    @SerializedName("columnName")
    var columnName: String?,
    @SerializedName("listId")
    var listId: String?,
    @SerializedName("primaryLookupColumnId")
    var primaryLookupColumnId: String?
)
