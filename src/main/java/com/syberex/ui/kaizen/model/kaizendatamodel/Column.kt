/*
 * Describes one column's settings as parsed from JSON by Gson. These include flags such as hidden,
 * required, readOnly and indexed, plus nested objects for type-specific details.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

/**
 * Each nested object (dateTime, lookup, number, personOrGroup, text) is a separate nullable
 * property. Gson fills only those whose keys appear in the JSON and leaves the rest null.
 */
data class Column(
    @SerializedName("columnGroup") var columnGroup: String?,
    @SerializedName("dateTime") var dateTime: DateTime?,
    @SerializedName("description") var description: String?,
    @SerializedName("displayName") var displayName: String?,
    @SerializedName("enforceUniqueValues") var enforceUniqueValues: Boolean?,
    @SerializedName("hidden") var hidden: Boolean?,
    @SerializedName("id") var id: String?,
    @SerializedName("indexed") var indexed: Boolean?,
    @SerializedName("lookup") var lookup: Lookup?,
    @SerializedName("name") var name: String?,
    @SerializedName("number") var number: Number?,
    @SerializedName("personOrGroup") var personOrGroup: PersonOrGroup?,
    @SerializedName("readOnly") var readOnly: Boolean?,
    @SerializedName("required") var required: Boolean?,
    @SerializedName("text") var text: Text?
)
