/*
 * Holds the field set of one kaizen item as Gson reads it from JSON, with each property bound to
 * its JSON key through SerializedName rather than through its Kotlin name. Most of the data comes
 * in pairs: a lookup id such as BusinessLookupLookupId, and a matching lookup value such as
 * BusinessLookup. Dates, amounts and child counts are all kept as text, since Gson's string
 * adapter also accepts JSON numbers. Implementing Serializable lets the whole object, including
 * its attachment list, go through Java serialization.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fields(

    @SerializedName("Attachement")
    var attachement: List<Attachement>? = null,

    @SerializedName("Attachments")
    var attachments: Boolean? = null,

    @SerializedName("AuthorLookupId")
    var authorLookupId: String = "",

    @SerializedName("BenefitsLookupLookupId")
    var benefitsLookupLookupId: String = "",

    @SerializedName("BusinessLookupLookupId")
    var businessLookupLookupId: String = "",

    @SerializedName("CompletionDate")
    var completionDate: String = "",

    @SerializedName("_ComplianceFlags")
    var complianceFlags: String = "",

    @SerializedName("_ComplianceTag")
    var complianceTag: String = "",

    @SerializedName("_ComplianceTagUserId")
    var complianceTagUserId: String = "",

    @SerializedName("_ComplianceTagWrittenTime")
    var complianceTagWrittenTime: String = "",

    @SerializedName("ContentType")
    var contentType: String = "",

    @SerializedName("CostAmount")
    var costAmount: String = "",

    @SerializedName("Created")
    var created: String = "",

    @SerializedName("DepartmentLookupLookupId")
    var departmentLookupLookupId: String = "",

    @SerializedName("Description")
    var description: String = "",

    @SerializedName("Edit")
    var edit: String = "",

    @SerializedName("Email")
    var email: String = "",

    @SerializedName("FinancialYearLookupLookupId")
    var financialYearLookupLookupId: String = "",

    @SerializedName("FolderChildCount")
    var folderChildCount: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("IdentificationDate")
    var identificationDate: String = "",

    @SerializedName("ImpactAreaLookupLookupId")
    var impactAreaLookupLookupId: String = "",

    @SerializedName("ItemChildCount")
    var itemChildCount: String = "",

    @SerializedName("KaizenTitle")
    var kaizenTitle: String = "",

    @SerializedName("LocationLookupLookupId")
    var locationLookupLookupId: String = "",

    @SerializedName("Modified")
    var modified: String = "",

    @SerializedName("@odata.etag")
    var odataEtag: String = "",

    @SerializedName("ProcessownerLookupId")
    var processownerLookupId: String = "",

    @SerializedName("SectorLookupLookupId")
    var sectorLookupLookupId: String = "",

    @SerializedName("TeamMembersLookupId")
    var teamMembersLookupId: String = "",

    @SerializedName("_UIVersionString")
    var uIVersionString: String = "",

    @SerializedName("UploadDate")
    var uploadDate: String = "",

    @SerializedName("AreaLookup")
    var areaLookup: String = "",

    @SerializedName("BusinessLookup")
    var businessLookup: String = "",

    @SerializedName("DepartmentLookup")
    var departmentLookUp: String = "",


    // Ideator details start

    //ideator business info
     @SerializedName("IdeatorBusinessLookup")
     var ideatorBusinessLookup: String = "",

    @SerializedName("FinancialYearLookup")
    var financialYearLookup: String = "",

    //ideator Department Info
    @SerializedName("IdeatorDepartmentLookup")
    var ideatorDepartmentLookup: String = "",

    //Ideator sector info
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

    @SerializedName("YearLookup")
    var yearLookup: String = "",

    // Process Owner
    @SerializedName("Processowner")
    var processownerLookup: String = "",

    // Team Member
    @SerializedName("TeamMembers")
    var teamMembersLookup: String = "",

    // Benefit Lookup

    @SerializedName("BenefitsLookup")
    var benefitsLookup: String = "",

    // Sequre Lookup

    @SerializedName("SequreLookup")
    var sequreLookup: String = ""

) : Serializable
