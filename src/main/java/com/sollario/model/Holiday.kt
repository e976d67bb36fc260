/*
 * Holds one holiday record for Gson, with each property read from a capitalized JSON key through
 * @SerializedName.
 */
package com.sollario.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; ID alone defaults to
 * null rather than an empty string.
 */
data class Holiday(
    @SerializedName("CreatedBy") var createdBy: String = "",
    @SerializedName("CreatedOn") var createdOn: String = "",
    @SerializedName("Day") var day: String = "",
    @SerializedName("Holiday") var holiday: String = "",
    @SerializedName("ID") var iD: Int?= null,
    @SerializedName("Location") var location: String = "",
    @SerializedName("LocationValue") var locationValue: String = "",
    @SerializedName("ModifiedBy") var modifiedBy: String = "",
    @SerializedName("ModifiedOn") var modifiedOn: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Year") var year: String = ""
)
