/*
 * Holds one idea submission as a mutable record whose fields Gson reads and writes by the key
 * given in each SerializedName annotation, not by the Kotlin property name. For example, remark
 * travels as "Remarks" and departmentLookUp as "DepartmentLookUp". Most lookup values come in
 * pairs, a text field and a matching Id field, which are set independently. Every field has a
 * default, so an empty instance can be built first and filled in one field at a time.
 */
package com.syberex.ui.idea.model

import com.google.gson.annotations.SerializedName

/**
 * terminal and imageBase64 carry no annotation, so Gson uses their property names as the JSON
 * keys. Under Gson's default settings, documentsUploaded is written as a JSON array of numbers,
 * and it is left out of the output while it is null. The generated equals and hashCode compare
 * that ByteArray by reference, not by content.
 */
data class IdeaSubmitModel(
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("AlreadyImplemented")
    var alreadyImplemented: String = "",
    @SerializedName("AreaLookup")
    var areaLookup: String = "",
    @SerializedName("BusinessLookup")
    var businessLookup: String = "",
    @SerializedName("CurrentSituation")
    var currentSituation: String = "",
    @SerializedName("DepartmentLookUp")
    var departmentLookUp: String = "",
    @SerializedName("DocumentsUploaded")
    var documentsUploaded: ByteArray? = null,
    @SerializedName("Email")
    var email: String = "",
    @SerializedName("Ideadescindetailbenefitoforg")
    var ideadescindetailbenefitoforg: String = "",
    @SerializedName("IdearelatedtoDept")
    var idearelatedtoDept: String = "",
    @SerializedName("IdeatorBusinessLookup")
    var ideatorBusinessLookup: String = "",
    @SerializedName("IdeatorDepartmentLookup")
    var ideatorDepartmentLookup: String = "",
    @SerializedName("IdeatorMobileNo")
    var ideatorMobileNo: String = "",
    @SerializedName("IdeatorSectorLookup")
    var ideatorSectorLookup: String = "",
    @SerializedName("ImpactAreaLookup")
    var impactAreaLookup: String = "",
    @SerializedName("ImpactAreaelementLookup")
    var impactAreaelementLookup: String = "",
    @SerializedName("LocationLookup")
    var locationLookup: String = "",
    @SerializedName("SectorLookup")
    var sectorLookup: String = "",
    @SerializedName("SupportDeptIntervention")
    var supportDeptIntervention: String = "",
    @SerializedName("YearLookup")
    var yearLookup: String = "",
    @SerializedName("Remarks")
    var remark: String = "",
    @SerializedName("Status")
    var status: String = "",
    // Lookup ID fields
    @SerializedName("AreaLookupId")
    var areaLookupId: String = "",
    @SerializedName("BusinessLookupId")
    var businessLookupId: String = "",
    @SerializedName("DepartmentLookUpId")
    var departmentLookUpId: String = "",
    @SerializedName("IdeatorBusinessLookupId")
    var ideatorBusinessLookupId: String = "",
    @SerializedName("IdeatorDepartmentLookupId")
    var ideatorDepartmentLookupId: String = "",
    @SerializedName("IdeatorSectorLookupId")
    var ideatorSectorLookupId: String = "",
    @SerializedName("ImpactAreaLookupId")
    var impactAreaLookupId: String = "",
    @SerializedName("ImpactAreaelementLookupId")
    var impactAreaelementLookupId: String = "",
    @SerializedName("LocationLookupId")
    var locationLookupId: String = "",
    @SerializedName("SectorLookupId")
    var sectorLookupId: String = "",
    @SerializedName("YearLookupId")
    var yearLookupId: String = "",
    @SerializedName("CreatedByID")
    var createdByID: String = "",
    var terminal: String = "",
    var imageBase64: String = ""
)
