/*
 * Carries one user's assessment record as a Gson-mapped model: per-attempt answers, dates and
 * percentages for four attempts, four question sets, profile fields such as designation, level,
 * location and sector, plus attempt count, overall feedback and status. Every property is a
 * mutable nullable var, so code holding an instance can update it in place.
 */
package com.jaldedor.model

import com.google.gson.annotations.SerializedName

data class ManagerData(
    @SerializedName("Attempt1Answers") var attempt1Answers: String? = "",
    @SerializedName("Attempt1Date") var attempt1Date: String? = "",
    @SerializedName("Attempt1Percentage") var attempt1Percentage: String? = "",
    @SerializedName("Attempt2Answers") var attempt2Answers: String? = "",
    @SerializedName("Attempt2Date") var attempt2Date: String? = "",
    @SerializedName("Attempt2Percentage") var attempt2Percentage: String? = "",
    @SerializedName("Attempt2Status") var attempt2Status: String? = "",
    @SerializedName("Attempt3Answers") var attempt3Answers: String? = "",
    @SerializedName("Attempt3Date") var attempt3Date: String? = "",
    @SerializedName("Attempt3Percentage") var attempt3Percentage: String? = "",
    @SerializedName("Attempt3Status") var attempt3Status: String? = "",
    @SerializedName("Attempt4") var attempt4: String? = "",
    @SerializedName("Attempt4Answers") var attempt4Answers: String? = "",
    @SerializedName("Attempt4Date") var attempt4Date: String? = "",
    @SerializedName("Attempt4Percentage") var attempt4Percentage: String? = "",
    @SerializedName("Designation") var designation: String? = "",
    @SerializedName("Level") var level: String? = "",
    @SerializedName("Location") var location: String? = "",
    @SerializedName("Noofattempts") var noofattempts: Int? = 0,
    @SerializedName("OverallFeedback") var overallFeedback: String? = "",
    @SerializedName("QuestionSet1") var questionSet1: String? = "",
    @SerializedName("QuestionSet2") var questionSet2: String? = "",
    @SerializedName("QuestionSet3") var questionSet3: String? = "",
    @SerializedName("QuestionSet4") var questionSet4: String? = "",
    @SerializedName("Sector") var sector: String? = "",
    @SerializedName("Status") var status: String? = "",
    @SerializedName("Title") var title: String? = "",
    @SerializedName("UserName") var userName: String? = "",
    @SerializedName("Istrained") var istrained: String? = ""
)
