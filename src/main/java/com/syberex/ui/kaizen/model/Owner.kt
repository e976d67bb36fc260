/*
 * Gson mapping of an OData-style reply, where the "value" array becomes a list of User objects.
 */
package com.syberex.ui.kaizen.model

import com.google.gson.annotations.SerializedName
import com.syberex.ui.model.User

data class Owner(
    @SerializedName("@odata.context")
    var odataContext: String?,
    @SerializedName("value")
    var value: List<User>?
)
