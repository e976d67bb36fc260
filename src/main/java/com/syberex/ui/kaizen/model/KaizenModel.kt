/*
 * Gson maps one JSON record onto a Kotlin object whose fields are all nullable, mutable strings.
 * Nothing is parsed or checked here, so dates, lookups and the base64 payload stay raw text. Any
 * code that reads these fields must handle null.
 */
package com.syberex.ui.kaizen.model

import com.google.gson.annotations.SerializedName

data class KaizenModel(
    @SerializedName("AttachmentValue")
    var attachmentValue: String?,
    @SerializedName("Attachments")
    var attachments: String?,
    @SerializedName("Author")
    var author: String?,
    @SerializedName("base64string")
    var base64string: String?,
    @SerializedName("BenefitsLookup")
    var benefitsLookup: String?,
    @SerializedName("BusinessLookup")
    var businessLookup: String?,
    @SerializedName("CompletionDate")
    var completionDate: String?,
    @SerializedName("DepartmentLookup")
    var departmentLookup: String?,
    @SerializedName("Description")
    var description: String?,
    @SerializedName("DocId")
    var docId: String?,
    @SerializedName("DocumentsUploaded")
    var documentsUploaded: String?,
    @SerializedName("Email")
    var email: String?,
    @SerializedName("FNAME")
    var fNAME: String?,
    @SerializedName("FinancialYearLookup")
    var financialYearLookup: String?,
    @SerializedName("ID")
    var iD: String?,
    @SerializedName("IdentificationDate")
    var identificationDate: String?,
    @SerializedName("ImpactAreaLookup")
    var impactAreaLookup: String?,
    @SerializedName("KaizenTitle")
    var kaizenTitle: String?,
    @SerializedName("ListName")
    var listName: String?,
    @SerializedName("LocationLookup")
    var locationLookup: String?,
    @SerializedName("Message")
    var message: String?,
    @SerializedName("Processowner")
    var processowner: String?,
    @SerializedName("SectorLookup")
    var sectorLookup: String?,
    @SerializedName("Status")
    var status: String?,
    @SerializedName("TeamMembers")
    var teamMembers: String?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("UploadDate")
    var uploadDate: String?
)
