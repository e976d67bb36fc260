/*
 * Holds number settings that Gson parses from JSON through the annotated keys.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

/**
 * minimum and maximum arrive as Double, while decimalPlaces stays a String.
 */
data class Number(
    @SerializedName("decimalPlaces")
    var decimalPlaces: String?,
    @SerializedName("displayAs")
    var displayAs: String?,
    @SerializedName("maximum")
    var maximum: Double?,
    @SerializedName("minimum")
    var minimum: Double?
)
