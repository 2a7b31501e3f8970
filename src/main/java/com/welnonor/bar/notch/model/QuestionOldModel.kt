package com.welnonor.bar.notch.model

import com.google.gson.annotations.SerializedName

/**
 * isCheck is mutable so the selection can change in place.
 */
data class QuestionOldModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("isCheck")
    var isCheck: Boolean = false
)
