/*
 * Holds one record's field values as Gson reads them from JSON, each property tied to its JSON key
 * by SerializedName. The class also computes a Pending or Completed label from isPending on each
 * read; nothing about that label is stored.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("ActionStatus")
    var actionStatus: String = "",
    @SerializedName("Attachments")
    var attachments: String = "",
    @SerializedName("AuthorLookupId")
    var authorLookupId: String = "",
    @SerializedName("BusinessLookupId")
    var businessLookupId: String = "",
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
    @SerializedName("CustomIdeaFormIDLookupId")
    var customIdeaFormIDLookupId: String = "",
    @SerializedName("DepartmentLookupId")
    var departmentLookupId: String = "",
    @SerializedName("Edit")
    var edit: String = "",
    @SerializedName("EditorLookupId")
    var editorLookupId: String = "",
    @SerializedName("FolderChildCount")
    var folderChildCount: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("IsPending")
    var isPending: String = "",
    @SerializedName("ItemChildCount")
    var itemChildCount: String = "",
    @SerializedName("LastActionStatus")
    var lastActionStatus: String = "",
    @SerializedName("LastStatus")
    var lastStatus: String = "",
    @SerializedName("LinkTitle")
    var linkTitle: String = "",
    @SerializedName("LinkTitleNoMenu")
    var linkTitleNoMenu: String = "",
    @SerializedName("Modified")
    var modified: String = "",
    @SerializedName("MonthName")
    var monthName: String = "",
    @SerializedName("@odata.etag")
    var odataEtag: String = "",
    @SerializedName("Remarks")
    var remarks: String = "",
    @SerializedName("SectorLookupId")
    var sectorLookupId: String = "",
    @SerializedName("Status")
    var status: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("_UIVersionString")
    var uIVersionString: String = ""
) {
    /** "yes" in any case gives "Pending"; anything else, "" included, gives "Completed". */
    val activityStatus: String
        get() = if (isPending.equals("yes", ignoreCase = true)) {
            "Pending"
        } else {
            "Completed"
        }
}
