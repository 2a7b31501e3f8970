/*
 * Keeps app settings and saved lists in the package-named private SharedPreferences, reached
 * through a lazily created singleton whose sharePreferences field must be assigned before any
 * companion method runs. Strings go through MySharePreferences and booleans go straight through
 * its context. Lists are written by putList as a Gson JSON array and read back one element at a
 * time by a GsonBuilder that carries the matching model adapter. Reads that hit a JSONException
 * return null or a partial list instead of throwing.
 */
package com.welnonor.bar.notch.sharepref

import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.model.ControlDetail
import com.welnonor.bar.notch.model.LanguageModel
import com.welnonor.bar.notch.model.UriAdapter
import com.welnonor.bar.notch.model.adapter.AppDetailModelTypeAdapter
import com.welnonor.bar.notch.model.adapter.ContactDetailModelTypeAdapter
import com.welnonor.bar.notch.model.adapter.ControlDetailModelTypeAdapter
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DataLocalManager {
    /**
     * getInstance leaves this unset, so companion methods that touch it throw
     * UninitializedPropertyAccessException until it is assigned.
     */
    lateinit var sharePreferences: MySharePreferences

    /**
     * The same package-named preferences as sharePreferences, or null before they are set.
     */
    val mySharedPreferences: MySharePreferences?
        get() = if (this::sharePreferences.isInitialized) sharePreferences else null

    companion object {
        @JvmField
        var instance: DataLocalManager? = null

        /**
         * Creates the instance on first use and returns the same one afterwards.
         */
        fun getInstance(): DataLocalManager {
            if (instance == null) {
                instance = DataLocalManager()
            }
            return instance as DataLocalManager
        }

        fun getLanguage(): LanguageModel? {
            // The !! assumes getString gives a non-null value, which holds for a missing key
            // because its default is "".
            val language = getInstance().sharePreferences.getString("CURRENT_LANGUAGE")!!
            var response: LanguageModel? = null
            try {
                // A missing key yields "", which JSONObject rejects, so the result is null, and
                // text that is not a JSON object ends the same way.
                val jsonObject = JSONObject(language)
                response = Gson().fromJson(jsonObject.toString(), object : TypeToken<LanguageModel?>() {

                }.type
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return response
        }

        /**
         * Missing keys read as false.
         */
        fun getBooleanPref(key: String): Boolean {
            return getInstance().sharePreferences.context.getSharedPreferences(
                getInstance().sharePreferences.context.getPackageName(),
                Context.MODE_PRIVATE
            ).getBoolean(key, false)
        }

        fun getBoolean(key: String): Boolean {
            return getBooleanPref(key)
        }

        fun putBoolean(key: String, value: Boolean) {
            val editor = getInstance().sharePreferences.context.getSharedPreferences(
                getInstance().sharePreferences.context.getPackageName(),
                Context.MODE_PRIVATE
            ).edit()
            editor.putBoolean(key, value)
            // apply updates the in-memory values at once and writes to disk in the background.
            editor.apply()
        }

        fun getListAppDetail(key: String): ArrayList<AppDetail> {
            val arrayList = ArrayList<AppDetail>()
            val gson = GsonBuilder()
                .registerTypeAdapter(AppDetail::class.java, AppDetailModelTypeAdapter() as Any)
                .create()
            try {
                // With no saved list the string is "", so JSONArray throws and an empty list comes
                // back, while a non-object element stops the loop and keeps the earlier items.
                val jsonArray = JSONArray(getInstance().sharePreferences.getString(key))
                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    arrayList.add(
                        gson.fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            object : TypeToken<AppDetail?>() {

                            }.type
                        )
                    )
                    i++
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return arrayList
        }

        fun getListControlDetail(): ArrayList<ControlDetail> {
            val arrayList = ArrayList<ControlDetail>()
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    ControlDetail::class.java,
                    ControlDetailModelTypeAdapter() as Any
                ).create()
            try {
                // Reads the list stored under this fixed key, with the same empty and partial
                // results as getListAppDetail.
                val jsonArray = JSONArray(getInstance().sharePreferences.getString("SELECTED_CONTROLS_V1"))
                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    arrayList.add(
                        gson.fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            object : TypeToken<ControlDetail?>() {

                            }.type
                        )
                    )
                    i++
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return arrayList
        }

        fun getListContact(): ArrayList<ContactModel> {
            val arrayList = ArrayList<ContactModel>()
            val gson = GsonBuilder()
                .registerTypeAdapter(ContactModel::class.java, ContactDetailModelTypeAdapter() as Any)
                .registerTypeAdapter(Uri::class.java, UriAdapter() as Any)
                .create()
            try {
                // Reads the fixed contacts key, and a missing or malformed value gives the same
                // empty or partial list as the other readers.
                val jsonArray = JSONArray(getInstance().sharePreferences.getString("SELECTED_CONTACTS_V1"))
                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    arrayList.add(
                        gson.fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            object : TypeToken<ContactModel?>() {

                            }.type
                        )
                    )
                    i++
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return arrayList
        }

        /**
         * Uses a plain Gson, so each element is written as an object of its fields, the same form
         * the model adapters read back, and any list type is accepted.
         */
        fun putList(key: String, list: ArrayList<*>) {
            getInstance().sharePreferences.putString(key, Gson().toJson(list).toString())
        }
    }
}
