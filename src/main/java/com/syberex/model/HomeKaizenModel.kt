/*
 * Holds one kaizen record as Gson reads it from or writes it to JSON, with each SerializedName
 * fixing the exact key so that renaming a Kotlin property does not change the wire format. Every
 * string defaults to empty and the document bytes default to null, so a record can be built with
 * no arguments and then filled in field by field. Equality and hashing are written by hand so that
 * the byte array is compared by content, and the two methods must cover the same fields to stay
 * consistent.
 */
package com.syberex.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM, which Gson can use, so keys absent from the JSON keep their defaults. By default
 * Gson writes documentsUploaded as a JSON array of numbers.
 */
data class HomeKaizenModel(
    @SerializedName("BenefitsLookup")
    var benefitsLookup: String = "",
    @SerializedName("BenefitsLookupId")
    var benefitsLookupId: String = "",
    @SerializedName("BusinessLookup")
    var businessLookup: String = "",
    @SerializedName("BusinessLookupId")
    var businessLookupId: String = "",
    @SerializedName("CompletionDate")
    var completionDate: String = "",
    @SerializedName("DepartmentLookup")
    var departmentLookup: String = "",
    @SerializedName("DepartmentLookupId")
    var departmentLookupId: String = "",
    @SerializedName("Description")
    var description: String = "",
    @SerializedName("DocumentsUploaded")
    var documentsUploaded: ByteArray? = null,
    @SerializedName("Email")
    var email: String = "",
    @SerializedName("FinancialYearLookup")
    var financialYearLookup: String = "",
    @SerializedName("FinancialYearLookupId")
    var financialYearLookupId: String = "",
    @SerializedName("Ideadescindetailbenefitoforg")
    var ideadescindetailbenefitoforg: String = "",
    @SerializedName("IdentificationDate")
    var identificationDate: String = "",
    @SerializedName("ImpactAreaLookup")
    var impactAreaLookup: String = "",
    @SerializedName("ImpactAreaLookupId")
    var impactAreaLookupId: String = "",
    @SerializedName("KaizenTitle")
    var kaizenTitle: String = "",
    @SerializedName("LocationLookup")
    var locationLookup: String = "",
    @SerializedName("LocationLookupId")
    var locationLookupId: String = "",
    @SerializedName("Processowner")
    var processowner: String = "",
    @SerializedName("ProcessownerId")
    var processownerId: String = "",
    @SerializedName("SectorLookup")
    var sectorLookup: String = "",
    @SerializedName("SectorLookupId")
    var sectorLookupId: String = "",
    @SerializedName("SupportDeptIntervention")
    var supportDeptIntervention: String = "",
    @SerializedName("TeamMembers")
    var teamMembers: String = "",
    @SerializedName("TeamMembersId")
    var teamMembersId: String = "",
    @SerializedName("UploadDate")
    var uploadDate: String = "",
    @SerializedName("CostAmount")
    var costAmount: String = "",
    @SerializedName("SequreLookupId")
    var sequreLookupId: String = "",
    @SerializedName("CreatedByNameLookupId")
    var createdByNameLookupId: String = ""
) {
    // Compares the uploaded document by content; sequreLookupId and createdByNameLookupId are not compared.
    override fun equals(other: Any?): Boolean {
        // A record is always equal to itself.
        if (this === other) return true
        // Rejects null and every other type; a data class is final, so no subclass can reach the
        // field checks.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here, because the class check above already passed.
        other as HomeKaizenModel

        if (benefitsLookup != other.benefitsLookup) return false
        if (benefitsLookupId != other.benefitsLookupId) return false
        if (businessLookup != other.businessLookup) return false
        if (businessLookupId != other.businessLookupId) return false
        if (completionDate != other.completionDate) return false
        if (departmentLookup != other.departmentLookup) return false
        if (departmentLookupId != other.departmentLookupId) return false
        if (description != other.description) return false
        // A null array and an empty array count as different. Null against empty returns false on
        // the next line, and hashCode agrees by giving 0 for null but 1 for an empty array.
        if (documentsUploaded != null) {
            if (other.documentsUploaded == null) return false
            // The generated data-class equals would compare arrays by reference, so two records
            // parsed from identical JSON would be unequal. contentEquals compares the arrays
            // element by element instead.
            if (!documentsUploaded.contentEquals(other.documentsUploaded)) return false
        } else if (other.documentsUploaded != null) return false
        if (email != other.email) return false
        if (financialYearLookup != other.financialYearLookup) return false
        if (financialYearLookupId != other.financialYearLookupId) return false
        if (ideadescindetailbenefitoforg != other.ideadescindetailbenefitoforg) return false
        if (identificationDate != other.identificationDate) return false
        if (impactAreaLookup != other.impactAreaLookup) return false
        if (impactAreaLookupId != other.impactAreaLookupId) return false
        if (kaizenTitle != other.kaizenTitle) return false
        if (locationLookup != other.locationLookup) return false
        if (locationLookupId != other.locationLookupId) return false
        if (processowner != other.processowner) return false
        if (processownerId != other.processownerId) return false
        if (sectorLookup != other.sectorLookup) return false
        if (sectorLookupId != other.sectorLookupId) return false
        if (supportDeptIntervention != other.supportDeptIntervention) return false
        if (teamMembers != other.teamMembers) return false
        if (teamMembersId != other.teamMembersId) return false
        if (uploadDate != other.uploadDate) return false
        // Any new constructor field that should affect equality must be checked here and also
        // folded into hashCode. Otherwise equal records could hash differently and be lost in
        // hash-based collections.
        if (costAmount != other.costAmount) return false

        return true
    }

    // Folds the same fields that equals checks, multiplying the running value by 31 before adding
    // each field's hash; Int overflow simply wraps. Two records that differ only in sequreLookupId
    // get the same hash and compare equal, so a HashSet keeps only the first one added.
    override fun hashCode(): Int {
        var result = benefitsLookup.hashCode()
        result = 31 * result + benefitsLookupId.hashCode()
        result = 31 * result + businessLookup.hashCode()
        result = 31 * result + businessLookupId.hashCode()
        result = 31 * result + completionDate.hashCode()
        result = 31 * result + departmentLookup.hashCode()
        result = 31 * result + departmentLookupId.hashCode()
        result = 31 * result + description.hashCode()
        // Uses a content hash to match the contentEquals check, so two distinct arrays with the
        // same bytes hash alike.
        result = 31 * result + (documentsUploaded?.contentHashCode() ?: 0)
        result = 31 * result + email.hashCode()
        result = 31 * result + financialYearLookup.hashCode()
        result = 31 * result + financialYearLookupId.hashCode()
        result = 31 * result + ideadescindetailbenefitoforg.hashCode()
        result = 31 * result + identificationDate.hashCode()
        result = 31 * result + impactAreaLookup.hashCode()
        result = 31 * result + impactAreaLookupId.hashCode()
        result = 31 * result + kaizenTitle.hashCode()
        result = 31 * result + locationLookup.hashCode()
        result = 31 * result + locationLookupId.hashCode()
        result = 31 * result + processowner.hashCode()
        result = 31 * result + processownerId.hashCode()
        result = 31 * result + sectorLookup.hashCode()
        result = 31 * result + sectorLookupId.hashCode()
        result = 31 * result + supportDeptIntervention.hashCode()
        result = 31 * result + teamMembers.hashCode()
        result = 31 * result + teamMembersId.hashCode()
        result = 31 * result + uploadDate.hashCode()
        // costAmount is the last field hashed, mirroring the last check in equals; the two lookup
        // ids declared after it are left out of both methods.
        result = 31 * result + costAmount.hashCode()
        return result
    }
}
