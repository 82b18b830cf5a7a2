package com.cyvidex.more.di

import com.cyvidex.more.domain.ChangePasswordWithOldPwdUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import jc.a_2

/**
 * Builds a ChangePasswordWithOldPwdUseCase from factory.i's result for HermesRepository; the
 * second argument is never read here.
 */
internal object ChangePasswordWithOldPwdUseCaseFactory :
    (a_2, gc.a_2) -> ChangePasswordWithOldPwdUseCase {

    override fun invoke(factory: a_2, it: gc.a_2):
            ChangePasswordWithOldPwdUseCase {
        return ChangePasswordWithOldPwdUseCase(
            factory.i(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
