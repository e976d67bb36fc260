/*
 * Holds one idea record as a flat set of nullable text fields that Gson fills from JSON objects
 * and writes back to them, keyed by the names in each @SerializedName. Because every constructor
 * parameter has a default, Kotlin emits a no-argument constructor, which Gson uses. So a key
 * missing from the JSON leaves its field as an empty string. A key sent as JSON null still sets
 * the field to null, so readers must handle both null and empty. Dates, flags such as
 * IsAlreadyImplemented, and the base64string payload are all kept as raw strings, and nothing here
 * parses or checks them.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Idea(

        @SerializedName("AdditionalResourcesRequired")
        var additionalResourcesRequired: String? = "",

        @SerializedName("Area")
        var area: String? = "",

        @SerializedName("AsisStateDescription")
        var asisStateDescription: String? = "",

        @SerializedName("Attachment")
        var attachment: String? = "",

        @SerializedName("base64string")
        var base64string: String? = "",

        @SerializedName("Business")
        var business: String? = "",

        @SerializedName("Contact_Number")
        var contactNumber: String? = "",

        @SerializedName("Departments")
        var departments: String? = "",

        @SerializedName("Description")
        var description: String? = "",

        @SerializedName("FNAME")
        var fNAME: String? = "",

        @SerializedName("Id")
        var id: String? = "",

        @SerializedName("IdeaLocation")
        var ideaLocation: String? = "",

        @SerializedName("IdeaStatus")
        var ideaStatus: String? = "",

        @SerializedName("Ideator_BusinessDesc")
        var ideatorBusinessDesc: String? = "",

        @SerializedName("Ideator_Department")
        var ideatorDepartment: String? = "",

        @SerializedName("Ideator_Sector")
        var ideatorSector: String? = "",

        @SerializedName("ImpactArea")
        var impactArea: String? = "",

        @SerializedName("ImpactAreaElement")
        var impactAreaElement: String? = "",

        @SerializedName("IsAlreadyImplemented")
        var isAlreadyImplemented: String? = "",

        @SerializedName("IsSameDepartment")
        var isSameDepartment: String? = "",

        @SerializedName("Landmark_Terminal")
        var landmarkTerminal: String? = "",

        @SerializedName("Sector")
        var sector: String? = "",

        @SerializedName("Title")
        var title: String? = "",

        @SerializedName("UserName")
        var userName: String? = "",

        @SerializedName("Year")
        var year: String? = "",

        @SerializedName("Expert")
        var expert: String? = "",

        @SerializedName("CreatedBy")
        var createdBy: String? = "",

        @SerializedName("Created")
        var createdDate: String? = "",

        @SerializedName("Currentsituation")
        var currentsituation: String? = "",

        @SerializedName("Ideatorpernr")
        var ideatorPernr: String? = "",

        @SerializedName("TechnicalExpert")
        var technicalExpert: String? = "",

        @SerializedName("TechnicalExpertComment")
        var technicalExpertComment: String? = "",

        @SerializedName("EscalationExpert")
        var escalationExpert: String? = "",

        @SerializedName("EscalationExpertComment")
        var escalationExpertComment: String? = "",

        @SerializedName("CommonExpert")
        var commonExpert: String? = "",

        @SerializedName("CommonExpertComment")
        var commonExpertComment: String? = "",

        @SerializedName("ImplementationTeam")
        var implementationTeam: String? = "",

        @SerializedName("ImplementationDetails")
        var implementationDetails: String? = "",

        @SerializedName("ApprovedDate")
        var approvedDate: String? = "",

        @SerializedName("ForwardedDate")
        var forwardedDate: String? = "",

        @SerializedName("ImplementedDate")
        var implementedDate: String? = "",

        @SerializedName("RejectedDate")
        var rejectedDate: String? = "",

        @SerializedName("Sentformodificationdate")
        var sentformodificationdate: String? = "",

        @SerializedName("AlreadyExistDate")
        var alreadyExistDate: String? = ""
) : Serializable
