/*
 * Holds lookup settings that Gson reads from JSON, filling each property from the key named in its
 * annotation.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable, so a key missing from the payload leaves that property null.
 */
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
