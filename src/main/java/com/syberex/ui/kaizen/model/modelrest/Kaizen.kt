/*
 * Holds one kaizen record as Gson maps it from JSON keys such as KAIZEN_ID, Before_Description and
 * base64string. Every field is a nullable String defaulting to an empty string, and none of the
 * values is parsed or checked here. Dates, team members and photographs all stay as raw text.
 */
package com.syberex.ui.kaizen.model.modelrest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Gson can use it, so a key missing from the JSON leaves "" in place, while an explicit JSON null
 * still sets the field to null. Implementing Serializable, with only String fields, lets a whole
 * record go through Java serialization.
 */
data class Kaizen(
    @SerializedName("After_Description")
    var afterDescription: String? = "",
    @SerializedName("After_Status_Photograph")
    var afterStatusPhotograph: String? = "",
    @SerializedName("Attachment")
    var attachment: String? = "",
    @SerializedName("base64string")
    var base64string: String? = "",

    @SerializedName("Before_Description")
    var beforeDescription: String? = "",
    @SerializedName("Before_Status_Photograph")
    var beforeStatusPhotograph: String? = "",
    @SerializedName("Benefits")
    var benefits: String? = "",
    @SerializedName("BusinessDesc")
    var businessDesc: String? = "",

    @SerializedName("Date_Of_Completion")
    var dateOfCompletion: String? = "",
    @SerializedName("Date_Of_Identification")
    var dateOfIdentification: String? = "",
    @SerializedName("Date_Of_Uploading")
    var dateOfUploading: String? = "",
    @SerializedName("Department")
    var department: String? = "",
    @SerializedName("FNAME")
    var fNAME: String? = "",
    @SerializedName("Financial_Year")
    var financialYear: String? = "",
    @SerializedName("Id")
    var id: String? = "",
    @SerializedName("KAIZEN_ID")
    var kaizenId: String? = "",
    @SerializedName("Impact_Area_New")
    var impactAreaNew: String? = "",
    @SerializedName("KAIZEN_Title")
    var kAIZENTitle: String? = "",
    @SerializedName("Location")
    var location: String? = "",
    @SerializedName("Process_Owner")
    var processOwner: String? = "",
    @SerializedName("Sector")
    var sector: String? = "",
    @SerializedName("Team_Members")
    var teamMembers: String? = "",
    @SerializedName("UserName")
    var userName: String? = ""
): Serializable
