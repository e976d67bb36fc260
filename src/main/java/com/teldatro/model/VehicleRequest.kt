/*
 * Holds one vehicle request record as a flat set of mutable properties that Gson maps to and from
 * JSON. Each @SerializedName string fixes the exact, case-sensitive JSON key, so a Kotlin property
 * can be renamed without changing the JSON, but editing the annotation string changes the key.
 * Every value except ID is a String, so dates, times, passenger counts and approval flags are
 * carried as text, and nothing here parses or checks them.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. Gson can use that constructor, which means a key missing from the JSON leaves its
 * property at "" or, for ID, at 0. Being a data class, equals, hashCode, toString and copy cover
 * all properties, so two requests are equal only when every field matches. Serializable works
 * because every field is a String or an Int. No serialVersionUID is declared, so the JVM computes
 * one from the class shape, and adding or removing a field stops older serialized instances from
 * being read back.
 */
data class VehicleRequest(

    @SerializedName("ArrivalDepartureDetail")
    var arrivalDepartureDetail: String = "",

    @SerializedName("Attachment")
    var attachment: String = "",

    @SerializedName("base64string")
    var base64string: String = "",

    @SerializedName("BookedBy")
    var bookedBy: String = "",

    @SerializedName("City")
    var city: String = "",

    @SerializedName("CreatedBy")
    var createdBy: String = "",

    @SerializedName("CreatedDate")
    var createdDate: String = "",

    @SerializedName("CreatedOn")
    var createdOn: String = "",

    @SerializedName("Createdbyuser")
    var createdbyuser: String = "",

    @SerializedName("Customer")
    var customer: String = "",

    @SerializedName("DateTimeVechicleReq")
    var dateTimeVechicleReq: String = "",

    @SerializedName("DesignationJRL")
    var designationJRL: String = "",

    @SerializedName("DutyType")
    var dutyType: String = "",

    @SerializedName("EmailId")
    var emailId: String = "",

    @SerializedName("EndDate")
    var endDate: String = "",

    @SerializedName("FMSStatus")
    var fMSStatus: String = "",

    @SerializedName("FNAME")
    var fNAME: String = "",

    @SerializedName("ID")
    var iD: Int = 0,

    @SerializedName("Labels")
    var labels: String = "",

    @SerializedName("Location")
    var location: String = "",

    @SerializedName("MobileNo")
    var mobileNo: String = "",

    @SerializedName("ModelofVehicle")
    var modelofVehicle: String = "",

    @SerializedName("ModifiedBy")
    var modifiedBy: String = "",

    @SerializedName("ModifiedByUser")
    var modifiedByUser: String = "",

    @SerializedName("ModifiedDate")
    var modifiedDate: String = "",

    @SerializedName("ModifiedOn")
    var modifiedOn: String = "",

    @SerializedName("NameofUser")
    var nameofUser: String = "",

    @SerializedName("Passengers")
    var passengers: String = "",

    @SerializedName("PernerNo")
    var pernerNo: String = "",

    @SerializedName("PlaceVechicleReq")
    var placeVechicleReq: String = "",

    @SerializedName("PlacetoVisit")
    var placetoVisit: String = "",

    @SerializedName("ReasonofCancellation")
    var reasonofCancellation: String = "",

    @SerializedName("ReasonofCancellationUser")
    var reasonofCancellationUser: String = "",

    @SerializedName("Remarks")
    var remarks: String = "",

    @SerializedName("ReportingAddress")
    var reportingAddress: String = "",

    @SerializedName("ReportingTime")
    var reportingTime: String = "",

    @SerializedName("RequestApproved")
    var requestApproved: String = "",

    @SerializedName("SpecialComments")
    var specialComments: String = "",

    @SerializedName("StartDate")
    var startDate: String = "",

    @SerializedName("Title")
    var title: String = "",

    @SerializedName("TypeofVehicle")
    var typeofVehicle: String = "",

    @SerializedName("UniqueId")
    var uniqueId: String = "",

    @SerializedName("UserName")
    var userName: String = "",

    @SerializedName("UserStatus")
    var userStatus: String = "",

    @SerializedName("VechicleRequestedBy")
    var vechicleRequestedBy: String = "",

    @SerializedName("VechicleRequired")
    var vechicleRequired: String = "",

    @SerializedName("VehicleGroup")
    var vehicleGroup: String = "",

    @SerializedName("WorkingCompany")
    var workingCompany: String = "",

    @SerializedName("CompanyName")
    var companyName: String = "",

    @SerializedName("CostCenter")
    var costCenter: String = "",

    @SerializedName("GLAccount")
    var glAccount: String = "",

    @SerializedName("Cash")
    var cash: String = ""

):Serializable
