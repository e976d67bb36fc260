/*
 * Holds one item's set of fields as read from JSON with Gson, with each property bound to its
 * exact JSON key through @SerializedName, so Kotlin names can differ from keys such as the
 * underscore-prefixed compliance ones. Scalar values, including counts and timestamps, are kept as
 * raw strings, while approver, common approver and HOD entries arrive as nested lists of their own
 * model types.
 */
package com.syberex.ui.task.model.managematrix

import com.google.gson.annotations.SerializedName
import com.syberex.ui.task.model.managematrix.mm.Approver
import com.syberex.ui.task.model.managematrix.mm.CommonApprover
import com.syberex.ui.task.model.managematrix.mm.HOD

/**
 * Each string property defaults to an empty string when built in Kotlin code, but the three list
 * properties have no default and are nullable, so a direct constructor call must pass them and
 * readers must handle null.
 */
data class Fields(

    @SerializedName("ApproverLookupId")
    var approverLookupId: String = "",
    @SerializedName("Attachments")
    var attachments: String = "",
    @SerializedName("AuthorLookupId")
    var authorLookupId: String = "",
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
    @SerializedName("Created")
    var created: String = "",
    @SerializedName("DepartmentLookupId")
    var departmentLookupId: String = "",
    @SerializedName("Edit")
    var edit: String = "",
    @SerializedName("EditorLookupId")
    var editorLookupId: String = "",
    @SerializedName("FolderChildCount")
    var folderChildCount: String = "",
    @SerializedName("HODLookupId")
    var hODLookupId: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("ItemChildCount")
    var itemChildCount: String = "",
    @SerializedName("LinkTitle")
    var linkTitle: String = "",
    @SerializedName("LinkTitleNoMenu")
    var linkTitleNoMenu: String = "",
    @SerializedName("Modified")
    var modified: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("_UIVersionString")
    var uIVersionString: String = "",
    @SerializedName("CommonApprover")
    var commonApprover: List<CommonApprover>?,
    @SerializedName("Approver")
    var approver: List<Approver>?,
    @SerializedName("HOD")
    var hOD: List<HOD>?
)
