package com.welnonor.bar.notch.model

import com.google.gson.annotations.SerializedName

/**
 * isChecked is mutable so the selection can change in place.
 */
data class QuestionOldModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("isCheck")
    var isChecked: Boolean = false
)
