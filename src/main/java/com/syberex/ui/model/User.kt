/*
 * Holds one user record parsed from JSON by Gson, where each property is bound to its JSON key
 * through its annotation.
 */
package com.syberex.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Only businessPhones lacks a default, so constructing it directly requires that argument;
 * displayName is the only non-nullable property.
 */
data class User(
    @SerializedName("businessPhones")
    var businessPhones: List<Any?>?,
    @SerializedName("displayName")
    var displayName: String = "",
    @SerializedName("givenName")
    var givenName: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("jobTitle")
    var jobTitle: String? = "",
    @SerializedName("mail")
    var mail: String? = "",
    @SerializedName("mobilePhone")
    var mobilePhone: String? = "",
    @SerializedName("@odata.context")
    var odataContext: String? = "",
    @SerializedName("@odata.id")
    var odataId: String? = "",
    @SerializedName("officeLocation")
    var officeLocation: String? = "",
    @SerializedName("preferredLanguage")
    var preferredLanguage: String? = "",
    @SerializedName("surname")
    var surname: String? = "",
    @SerializedName("userPrincipalName")
    var userPrincipalName: String? = ""
) {
    /**
     * Yields two lines, display name then mail; a null mail prints as "null".
     */
    override fun toString(): String {
        return "$displayName\n$mail"
    }
}
