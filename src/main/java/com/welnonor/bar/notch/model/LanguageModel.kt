/*
 * Language choice holding a name, uri, Locale and a mutable isChecked selection flag.
 */
package com.welnonor.bar.notch.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
data class LanguageModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("uri")
    val uri: String,

    @SerializedName("locale")
    val locale: Locale,

    @SerializedName("isCheck")
    var isChecked: Boolean = false
) : java.io.Serializable
