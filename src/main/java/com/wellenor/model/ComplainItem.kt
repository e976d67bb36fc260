/*
 * Holds one complaint record as read from and written to JSON with Gson, with one String property
 * per field. Each annotated property maps to the JSON key named in its SerializedName, and the
 * class is Java-serializable so a whole record can travel as one object.
 */
package com.wellenor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can use
 * it, leaving any key missing from the JSON as an empty string. locationName and attachment carry
 * no annotation, so their JSON keys are the property names themselves. Dates, flags and rating
 * stay as raw, unparsed strings.
 */
data class ComplainItem(
    @SerializedName("AcceptedFlag") var acceptedFlag: String = "",
    @SerializedName("AssignTo") var assignTo: String = "",
    @SerializedName("AssignedToUserComments") var assignedToUserComments: String = "",
    @SerializedName("Building") var building: String = "",
    @SerializedName("ClosingDate") var closingDate: String = "",
    @SerializedName("Comment") var comment: String = "",
    @SerializedName("ComplainCreationWorkflow") var complainCreationWorkflow: String = "",
    @SerializedName("CreatedBy") var createdBy: String = "",
    @SerializedName("CreatedOn") var createdOn: String = "",
    @SerializedName("EditLink") var editLink: String = "",
    @SerializedName("EndUserComments") var endUserComments: String = "",
    @SerializedName("EnterComplaint") var enterComplaint: String = "",
    @SerializedName("FMSTeamComments") var fMSTeamComments: String = "",
    @SerializedName("Feedback") var feedback: String = "",
    @SerializedName("Floor") var floor: String = "",
    @SerializedName("ID") var iD: String = "",
    @SerializedName("Location") var location: String = "",
    var locationName: String = "",
    @SerializedName("MobileNo") var mobileNo: String = "",
    @SerializedName("ModifiedBy") var modifiedBy: String = "",
    @SerializedName("ModifiedOn") var modifiedOn: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("NatureOfcomplaint") var natureOfcomplaint: String = "",
    @SerializedName("NotifyOntaskcompletion") var notifyOntaskcompletion: String = "",
    @SerializedName("RejectionFlag") var rejectionFlag: String = "",
    @SerializedName("Status") var status: String = "",
    @SerializedName("TicketNo") var ticketNo: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("UpdateComplainStatus") var updateComplainStatus: String = "",
    @SerializedName("UserConfirmation") var userConfirmation: String = "",
    @SerializedName("Workstation") var workstation: String = "",
    var attachment: String = "",
    @SerializedName("RaisingFor") var raisingFor: String = "",
    @SerializedName("Rating") var rating: String = "",
) : Serializable
