/*
 * Holds one quiz question read through Gson: text, four options each with a weightage string,
 * grouping and level fields, plus selectedOption for the answer chosen.
 */
package com.jaldedor.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With defaults on every property Kotlin also emits a no-argument constructor, which Gson uses, so
 * keys absent from the JSON stay "" instead of null.
 */
data class Question(
    @SerializedName("QuestionsId")
    var questionsId: String? = "",
    @SerializedName("Title")
    var title: String? = "",
    @SerializedName("Questions")
    var questions: String? = "",
    @SerializedName("OptionA")
    var optionA: String? = "",
    @SerializedName("OptionB")
    var optionB: String? = "",
    @SerializedName("OptionC")
    var optionC: String? = "",
    @SerializedName("OptionD")
    var optionD: String? = "",
    @SerializedName("WeightageOptA")
    var weightageOptA: String? = "",
    @SerializedName("WeightageOptB")
    var weightageOptB: String? = "",
    @SerializedName("WeightageOptC")
    var weightageOptC: String? = "",
    @SerializedName("WeightageOptD")
    var weightageOptD: String? = "",
    @SerializedName("QuestionSet1")
    var questionSet1: String? = "",
    @SerializedName("UserName")
    var userName: String? = "",
    @SerializedName("Level")
    var level: String? = "",
    var selectedOption: String? = ""
) : Serializable
