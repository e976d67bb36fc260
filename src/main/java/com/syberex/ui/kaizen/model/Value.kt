/*
 * Holds one user record parsed from JSON by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package com.syberex.ui.kaizen.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("businessPhones") var businessPhones: List<Any>?,
    @SerializedName("displayName") var displayName: String?,
    @SerializedName("givenName") var givenName: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("jobTitle") var jobTitle: String?,
    @SerializedName("mail") var mail: String?,
    @SerializedName("mobilePhone") var mobilePhone: String?,
    @SerializedName("@odata.id") var odataId: String?,
    @SerializedName("officeLocation") var officeLocation: String?,
    @SerializedName("preferredLanguage") var preferredLanguage: String?,
    @SerializedName("surname") var surname: String?,
    @SerializedName("userPrincipalName") var userPrincipalName: String?
)
