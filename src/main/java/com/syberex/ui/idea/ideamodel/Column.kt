/*
 * Gson model of a column definition: identifying strings, Boolean flags such as required, hidden,
 * indexed and readOnly, and nested objects of other types. Every property is nullable, so any key
 * absent from the JSON leaves it null; the Boolean flags therefore have three states, and callers
 * must treat null separately from false.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("columnGroup")
    var columnGroup: String?,
    @SerializedName("dateTime")
    var dateTime: DateTime?,
    @SerializedName("defaultValue")
    var defaultValue: DefaultValue?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("enforceUniqueValues")
    var enforceUniqueValues: Boolean?,
    @SerializedName("hidden")
    var hidden: Boolean?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("indexed")
    var indexed: Boolean?,
    @SerializedName("lookup")
    var lookup: Lookup?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("personOrGroup")
    var personOrGroup: PersonOrGroup?,
    @SerializedName("readOnly")
    var readOnly: Boolean?,
    @SerializedName("required")
    var required: Boolean?,
    @SerializedName("text")
    var text: Text?
)
