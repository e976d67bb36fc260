/*
 * Gson target for the fields of one list item, mapping JSON keys to properties that start as false
 * or an empty string. Gson matches keys by SerializedName, not by property name, so the
 * capitalised BusinessLookupLookupId property still binds normally.
 */
package com.syberex.ui.idea.model.sector

import com.google.gson.annotations.SerializedName

data class Fields(

    @SerializedName("Attachments")
    var attachments: Boolean=false,

    @SerializedName("SectorLookupLookupId")
    var sectorLookupLookupId: String="",

    @SerializedName("BusinessLookupLookupId")
    var BusinessLookupLookupId: String="",

    @SerializedName("IdeatorSectorLookupLookupId")
    var ideatorSectorLookupLookupId: String="",

    @SerializedName("IdeatorbusinessLookupLookupId")
    var ideatorBusinessLookupLookupId: String="",

    @SerializedName("ImpactAreaLookupLookupId")
    var impactAreaLookupLookupId: String="",

    @SerializedName("AuthorLookupId")
    var authorLookupId: String="",

    @SerializedName("EditorLookupId")
    var editorLookupId: String="",

    @SerializedName("id")
    var id: String="",

    @SerializedName("LinkTitle")
    var linkTitle: String="",

    @SerializedName("LinkTitleNoMenu")
    var linkTitleNoMenu: String="",

    @SerializedName("Title")
    var title: String=""
)
{
    /**
     * Returns only the title, so any list or combo box showing these objects displays the title,
     * and an item without a Title shows as blank.
     */
    override fun toString(): String {
        return title
    }
}
