/*
 * Converts ContactModel values to and from Gson JSON trees, and hands both directions to a fresh
 * Gson that maps fields by default reflection instead of using the caller's context.
 */
package com.welnonor.bar.notch.model.adapter

import com.welnonor.bar.notch.model.ContactModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Stores a ContactModel as a JSON object of its fields, which deserialize reads back.
 */
class ContactDetailModelTypeAdapter : JsonSerializer<Any?>, JsonDeserializer<Any?> {
    override fun serialize(
        src: Any?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Using a fresh Gson rather than context avoids re-entering this serializer, and the cast
        // throws if src is null or of another type.
        return Gson().toJsonTree(src as ContactModel)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        var contactModel: ContactModel? = null
        try {
            if (json.toString().length > 0) {
                // Any failure, including the cast of a JSON null result, is printed and leaves
                // contactModel null.
                contactModel = Gson().fromJson(json.toString(), object : TypeToken<ContactModel?>() {

                }.type
                ) as ContactModel
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return contactModel
    }
}
