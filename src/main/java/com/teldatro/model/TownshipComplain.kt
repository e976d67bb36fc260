/*
 * Holds one complaint record as mutable fields bound to JSON keys through Gson's SerializedName.
 * Dates, status and year stay plain strings, so nothing is parsed or checked here, and
 * Serializable lets the record go through Java serialization.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every parameter defaulted, Kotlin emits a no-argument constructor that Gson uses, so a
 * missing key keeps its default: JSON without "TicketNo" or "ID" gives ticketNo "" and iD 0. Key
 * names match exactly, including the casing of "FNAME" and "base64string".
 */
data class TownshipComplain(
    @SerializedName("Attachment")
    var attachment: String = "",

    @SerializedName("base64string")
    var base64string: String = "",

    @SerializedName("ContactNo")
    var contactNo: String = "",

    @SerializedName("CreatedBy")
    var createdBy: String = "",

    @SerializedName("CreatedOn")
    var createdOn: String = "",

    @SerializedName("Createdbyuser")
    var createdbyuser: String = "",

    @SerializedName("Department")
    var department: String = "",

    @SerializedName("EndDate")
    var endDate: String = "",

    @SerializedName("FNAME")
    var fNAME: String = "",

    @SerializedName("ID")
    var iD: Int = 0,

    @SerializedName("Location")
    var location: String = "",

    @SerializedName("ModifiedBy")
    var modifiedBy: String = "",

    @SerializedName("ModifiedOn")
    var modifiedOn: String = "",

    @SerializedName("NatureOfComplain")
    var natureOfComplain: String = "",

    @SerializedName("Perner")
    var perner: String = "",

    @SerializedName("QuarterNo")
    var quarterNo: String = "",

    @SerializedName("StartDate")
    var startDate: String = "",

    @SerializedName("TicketNo")
    var ticketNo: String = "",

    @SerializedName("TicketStatus")
    var ticketStatus: String = "",

    @SerializedName("Title")
    var title: String = "",

    @SerializedName("UserName")
    var userName: String = "",

    @SerializedName("Year")
    var year: String = ""
) : Serializable
