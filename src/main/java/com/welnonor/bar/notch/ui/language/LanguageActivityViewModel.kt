/*
 * Builds the list of languages for the language screen from the flag images in the assets folder
 * "flag_language" and publishes it through a state flow. getAllLanguage maps each file name to a
 * Locale and a display name, and marks the row whose name matches the stored language. It then
 * adds a row for the system language if no row shares its language code. The finished list is
 * emitted once, so uiState moves from Loading to Success.
 */
package com.welnonor.bar.notch.ui.language

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnonor.bar.notch.TPApp
import com.welnonor.bar.notch.model.LanguageModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.base.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageActivityViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as Loading and changes only inside getAllLanguage; uiState below exposes it
     * read-only.
     */
    private val mutableUiState = MutableStateFlow<UiState<List<LanguageModel>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<LanguageModel>>> = mutableUiState

    fun getAllLanguage() {
        viewModelScope.launch {

            // Holds the stored model's name, which is later compared to each row's display name
            // rather than to a locale code; it is empty when nothing is stored.
            var currentLanguageCode = DataLocalManager.getLanguage()?.name ?: ""

            // if app has show back then show current selected language else change isSelected value to false
            if (!DataLocalManager.getBooleanPref("IS_SHOW_BACK")) currentLanguageCode = ""


            // Only the language part of the first system locale is used, for example "en" with no
            // country.
            val systemLanguageCode = Resources.getSystem().configuration.locales[0].language// lấy thông tin ngôn ngữ hệ thống đang dùng là gì

            var isInSystemLanguage = false
            val listLanguage = ArrayList<LanguageModel>()

            // A null asset listing throws at the !! before the flow below exists, so the catch
            // there cannot turn it into an Error state.
            TPApp.ctx.assets.list("flag_language")!!.forEach {
                // The checks run in order and the first substring match wins, so "italian" also
                // matches "italia"; any other name falls back to English with no country.
                val localLanguage = when {
                    it.lowercase(Locale.ROOT).contains("french") -> Locale.FRANCE
                    it.lowercase(Locale.ROOT).contains("hindi") -> Locale("hi", "IN")
                    it.lowercase(Locale.ROOT).contains("portuguese") -> Locale("pt", "PT")
                    it.lowercase(Locale.ROOT).contains("spanish") -> Locale("es", "ES")
                    it.lowercase(Locale.ROOT).contains("german") -> Locale.GERMAN
                    it.lowercase(Locale.ROOT).contains("japan") -> Locale.JAPAN
                    it.lowercase(Locale.ROOT).contains("korea") -> Locale.KOREA
                    it.lowercase(Locale.ROOT).contains("italia") -> Locale.ITALY
                    it.lowercase(Locale.ROOT).contains("vietnam") -> Locale("vi", "VN")
                    else -> Locale.ENGLISH
                }

                var nameCountry = it.replace(".webp", "")
                // Every asset name needs at least four characters. For "xyz_english.webp",
                // removeString is "xyz_" and replace removes each occurrence, leaving "english".
                val removeString = it.substring(startIndex = 0, endIndex = 4)
                val actualName = nameCountry.replace(removeString, "")
                // Throws if nothing is left after the prefix is removed; otherwise "english"
                // becomes "English".
                val actualNameFirstCharacter = actualName.substring(0, 1)
                val afterReplaced = actualName.replaceFirst(actualNameFirstCharacter, actualNameFirstCharacter.uppercase())
                nameCountry = afterReplaced
                val data = LanguageModel(
                    nameCountry,
                    "flag_language/$it",
                    localLanguage,
                    currentLanguageCode == nameCountry)
                listLanguage.add(data)
            }

            listLanguage.forEach { itemLanguageModel ->
                //kiểm tra xem trong hệ thống có chưa ngôn ngữ đang sử dụng không
                if (itemLanguageModel.locale.language == systemLanguageCode) {
                    isInSystemLanguage = true
                }
            }

            // Inserting at index 3 needs at least three rows already in the list. The Locale uses
            // the code as both language and upper-cased country, so "th" gives th_TH, and this row
            // is never pre-selected.
            if (!isInSystemLanguage) listLanguage.add(
                3,
                LanguageModel(
                    "Your current Language",
                    "flag_language/other.webp",
                    Locale(
                        systemLanguageCode,
                        systemLanguageCode.uppercase()),
                    false
                ))
            // The list is already complete, so the flow emits it once, and collect turns that
            // single emission into Success.
            flow {
                emit(listLanguage)
            }
                .catch {
                    mutableUiState.value = UiState.Error(it.message.toString())
                }
                .collect {
                    mutableUiState.value = UiState.Success(it)
                }
        }
    }

}
