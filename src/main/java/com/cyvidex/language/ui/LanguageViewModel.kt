/*
 * Exposes the supported languages to the UI and starts a language switch, running both through the
 * base class's handleResult helper. getLanguages publishes its result through the LiveData pair.
 * switchLanguage passes an empty callback, so its result changes no state here.
 */
package com.cyvidex.language.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.language.domain.SwitchLanguageUseCase
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.resource.ResourceMessageManager

class LanguageViewModel(
    private val switchLanguageUseCase: SwitchLanguageUseCase
) : BaseViewModel() {

    /**
     * Private mutable backing field. Only getLanguages writes it, and observers see only the
     * read-only languageListResult.
     */
    private val _languageListResult = MutableLiveData<List<ResourceLanguage>>()
    val languageListResult: LiveData<List<ResourceLanguage>> = _languageListResult

    fun getLanguages() {
        // Loads the supported languages through handleResult with needLoading = true. On success, the
        // list is delivered to the lambda below.
        handleResult(needLoading = true, block = {
            ResourceMessageManager.getInstance().getSupportLanguage()
        }) {
            // Assigning value calls setValue, which LiveData only allows on the main thread.
            _languageListResult.value = it
        }
    }


    fun switchLanguage() {
        // needLoading is not passed, so handleResult's default for it applies.
        handleResult(block = {
            switchLanguageUseCase.switchLanguage()
        }) { _ ->

        }
    }
}
