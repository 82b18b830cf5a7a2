package com.cyvidex.more.di

import com.cyvidex.more.domain.DeleteUserUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DeleteUserUseCase from factory.get's result for FlashRepository; the second argument is
 * never read.
 */
internal object DeleteUserUseCaseFactory : (Scope, ParametersHolder) -> DeleteUserUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): DeleteUserUseCase {
        return DeleteUserUseCase(
            factory.get(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
