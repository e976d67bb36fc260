/*
 * Holds a lookup id and its display value parsed by Gson; implementing Serializable allows Java
 * serialization.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attachement(
    @SerializedName("LookupId") var lookupId: Int?,
    @SerializedName("LookupValue") var lookupValue: String?
): Serializable
