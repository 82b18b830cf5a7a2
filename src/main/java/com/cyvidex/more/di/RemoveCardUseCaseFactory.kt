package com.cyvidex.more.di

import com.cyvidex.more.domain.RemoveCardUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a RemoveCardUseCase from factory.get's result for FlashRepository; the second argument is
 * never read.
 */
internal object RemoveCardUseCaseFactory : (Scope, ParametersHolder) -> RemoveCardUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): RemoveCardUseCase {
        return RemoveCardUseCase(
            factory.get(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
