/*
 * Maps one vehicle-model JSON object through Gson, keeping the key spellings such as
 * "ModelofVechicle" exactly as they are serialized. Only modelofVechicle is non-null, and it alone
 * forms the text representation.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName

data class VehicleModel(
    @field:SerializedName("CreatedBy")
    var createdBy: String? = "",
    @field:SerializedName("CreatedOn")
    var createdOn: String? = "",
    @field:SerializedName("ID")
    var iD: Int? = 0,
    @field:SerializedName("Location")
    var location: String? = "",
    @field:SerializedName("ModelofVechicle")
    var modelofVechicle: String = "",
    @field:SerializedName("ModifiedBy")
    var modifiedBy: String? = "",
    @field:SerializedName("ModifiedOn")
    var modifiedOn: String? = "",
    @field:SerializedName("Title")
    var title: String? = "",
    @field:SerializedName("VehicleType")
    var vehicleType: String? = ""
) {
    /**
     * Text form is the model name alone, so an unset model renders as an empty string.
     */
    override fun toString(): String {
        return modelofVechicle
    }
}
