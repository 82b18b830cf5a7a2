package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import jc.a_2

/**
 * Builds a ModifyPhoneBySmsUseCase from factory.i's result for HermesRepository; the second
 * argument is never read here.
 */
internal object ModifyPhoneBySmsUseCaseFactory : (a_2, gc.a_2) -> ModifyPhoneBySmsUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): ModifyPhoneBySmsUseCase {
        return ModifyPhoneBySmsUseCase(
            factory.i(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
