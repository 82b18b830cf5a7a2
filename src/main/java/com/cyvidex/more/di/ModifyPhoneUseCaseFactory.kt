package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import jc.a_2

/**
 * Builds a ModifyPhoneUseCase from factory.i's result for HermesRepository; the second argument is
 * never read.
 */
internal object ModifyPhoneUseCaseFactory : (a_2, gc.a_2) -> ModifyPhoneUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): ModifyPhoneUseCase {
        return ModifyPhoneUseCase(
            factory.i(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
