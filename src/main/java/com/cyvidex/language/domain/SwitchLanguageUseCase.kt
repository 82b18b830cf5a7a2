/*
 * Wraps the flash repository's language switch as a suspend call, returning its Result unchanged.
 */
package com.cyvidex.language.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

class SwitchLanguageUseCase(private val flashRepository: FlashRepository) {
    suspend fun switchLanguage(): Result<Unit> {
        return flashRepository.switchLanguage()
    }
}
