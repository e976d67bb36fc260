/*
 * Holds one action record as the server sends and receives it, with Gson mapping each capitalised
 * JSON key to a nullable string property. Serializable lets a whole record be handed between
 * components.
 */
package com.soldafen.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every parameter defaulted, the class has a no-argument constructor, so a key missing from
 * the JSON stays "" while an explicit JSON null becomes null.
 */
data class Atr(
    @SerializedName("AssignedTo") var assignedTo: String? ="",
    @SerializedName("Id") var id: String?="",
    @SerializedName("InitialDescription") var initialDescription: String?="",
    @SerializedName("ManagersName") var managersName: String?="",
    @SerializedName("Priority") var priority: String?="",
    @SerializedName("StartDate") var startDate: String?="",
    @SerializedName("TargetDate") var targetDate: String?="",
    @SerializedName("Title") var title: String?="",
    @SerializedName("UserName") var userName: String?="",
    @SerializedName("Status") var status: String?="",
    @SerializedName("ActionTaken") var actionTaken: String?="",
    @SerializedName("PercentageComplete") var percentageComplete: String?="",
    @SerializedName("Author") var author: String?=""
): Serializable
