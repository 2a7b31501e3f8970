/*
 * Converts AppDetail values to and from Gson JSON trees for a GsonBuilder that registers this
 * adapter, and hands the field mapping to a separate plain Gson instance.
 */
package com.welnonor.bar.notch.model.adapter

import com.welnonor.bar.notch.model.AppDetail
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Stores an AppDetail as a JSON object of its fields, which deserialize reads back.
 */
class AppDetailModelTypeAdapter : JsonSerializer<Any?>, JsonDeserializer<Any?> {
    override fun serialize(
        src: Any?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A new Gson without this adapter keeps the call from coming back here, and a null or
        // non-AppDetail src makes the cast throw.
        return Gson().toJsonTree(src as AppDetail)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        var appDetail: AppDetail? = null
        try {
            if (json.toString().length > 0) {
                // A JSON null parses to null, so the cast throws, the catch prints the error and
                // null is returned.
                appDetail = Gson().fromJson(json.toString(), object : TypeToken<AppDetail?>() {

                }.type
                ) as AppDetail
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return appDetail
    }
}
