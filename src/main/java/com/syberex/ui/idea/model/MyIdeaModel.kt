/*
 * Describes one idea record as a flat set of text and number fields, read from and written to JSON
 * through Gson's SerializedName keys. Each key keeps the exact casing the JSON uses, such as
 * "FNAME", "base64string" and "DepartmentLookUp", so Gson matches them letter for letter while the
 * Kotlin property names stay camel case.
 */
package com.syberex.ui.idea.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class it gets equals, hashCode, toString and copy over all constructor fields, and
 * Serializable lets the whole object pass through Java serialization, which works because every
 * field is a String or Int; Attachment and DocId are the only Int fields.
 */
data class MyIdeaModel(

    @SerializedName("AlreadyImplemented") val alreadyImplemented: String,
    @SerializedName("AreaLookup") val areaLookup: String,
    @SerializedName("Attachment") val attachment: Int,
    @SerializedName("AttachmentValue") val attachmentValue: String,
    @SerializedName("base64string") val base64string: String,
    @SerializedName("BusinessLookup") val businessLookup: String,
    @SerializedName("CurrentSituation") val currentSituation: String,
    @SerializedName("DepartmentLookUp") val departmentLookUp: String,
    @SerializedName("DocId") val docId: Int,
    @SerializedName("DocumentsUploaded") val documentsUploaded: String,
    @SerializedName("Email") val email: String,
    @SerializedName("FNAME") val fNAME: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("Ideadescindetailbenefitoforg") val ideadescindetailbenefitoforg: String,
    @SerializedName("IdearelatedtoDept") val idearelatedtoDept: String,
    @SerializedName("IdeatorBusinessLookup") val ideatorBusinessLookup: String,
    @SerializedName("IdeatorDepartmentLookup") val ideatorDepartmentLookup: String,
    @SerializedName("IdeatorMobileNo") val ideatorMobileNo: String,
    @SerializedName("IdeatorSectorLookup") val ideatorSectorLookup: String,
    @SerializedName("ImpactAreaLookup") val impactAreaLookup: String,
    @SerializedName("ImpactAreaelementLookup") val impactAreaelementLookup: String,
    @SerializedName("ListName") val listName: String,
    @SerializedName("LocationLookup") val locationLookup: String,
    @SerializedName("Message") val message: String,
    @SerializedName("SectorLookup") val sectorLookup: String,
    @SerializedName("SupportDeptIntervention") val supportDeptIntervention: String,
    @SerializedName("Title") val title: String,
    @SerializedName("YearLookup") val yearLookup: String
): Serializable
