/*
 * Lookup id and value pair read from capitalized JSON keys, Serializable for Java serialization.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attachement(
    @SerializedName("LookupId")
    var lookupId: Int?,
    @SerializedName("LookupValue")
    var lookupValue: String?
): Serializable
