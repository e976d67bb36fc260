/*
 * Gson-mapped record of one shuttle timetable entry; each property reads the JSON key named in its
 * @SerializedName, and every field except iD defaults to an empty string in Kotlin constructor
 * calls.
 */
package com.garlano.model

import com.google.gson.annotations.SerializedName

data class Shuttle(
    @SerializedName("ID") var iD: Int?,
    @SerializedName("LocationTitle") var LocationTitle : String= "",
    @SerializedName("Time1") var Time1 : String= "",
    @SerializedName("Time2") var Time2 : String= "",
    @SerializedName("CreatedBy") var createdBy : String= "",
    @SerializedName("CreatedOn") var createdOn : String= "",
    @SerializedName("ModifiedBy") var modifiedBy : String= "",
    @SerializedName("ModifiedOn") var modifiedOn : String= "",
    @SerializedName("LocationValue") var locationValue : String= ""
)
