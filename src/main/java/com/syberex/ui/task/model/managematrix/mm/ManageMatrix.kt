/*
 * Holds one JSON record decoded by Gson, with each @SerializedName key, including the
 * underscore-prefixed ones, mapped onto a camel-case Kotlin property. Approver, CommonApprover and
 * HOD entries arrive as nested lists, while the timestamps and child counts stay as raw strings,
 * so any parsing happens in the code that reads them.
 */
package com.syberex.ui.task.model.managematrix.mm

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON leaves its property null and
 * callers must null-check before use. Being a data class, equals, hashCode and copy cover all 22
 * properties.
 */
data class ManageMatrix(
    @SerializedName("Approver")
    var approver: List<Approver>?,
    @SerializedName("Attachments")
    var attachments: Boolean?,
    @SerializedName("AuthorLookupId")
    var authorLookupId: String?,
    @SerializedName("CommonApprover")
    var commonApprover: List<CommonApprover>?,
    @SerializedName("_ComplianceFlags")
    var complianceFlags: String?,
    @SerializedName("_ComplianceTag")
    var complianceTag: String?,
    @SerializedName("_ComplianceTagUserId")
    var complianceTagUserId: String?,
    @SerializedName("_ComplianceTagWrittenTime")
    var complianceTagWrittenTime: String?,
    @SerializedName("ContentType")
    var contentType: String?,
    @SerializedName("Created")
    var created: String?,
    @SerializedName("DepartmentLookupId")
    var departmentLookupId: String?,
    @SerializedName("Edit")
    var edit: String?,
    @SerializedName("EditorLookupId")
    var editorLookupId: String?,
    @SerializedName("FolderChildCount")
    var folderChildCount: String?,
    @SerializedName("HOD")
    var hOD: List<HOD>?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("ItemChildCount")
    var itemChildCount: String?,
    @SerializedName("LinkTitle")
    var linkTitle: String?,
    @SerializedName("LinkTitleNoMenu")
    var linkTitleNoMenu: String?,
    @SerializedName("Modified")
    var modified: String?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("_UIVersionString")
    var uIVersionString: String?
)
