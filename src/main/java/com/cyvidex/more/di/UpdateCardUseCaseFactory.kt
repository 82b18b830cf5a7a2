package com.cyvidex.more.di

import com.cyvidex.more.domain.UpdateCardUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an UpdateCardUseCase from factory.get's result for FlashRepository; the second argument is
 * never read.
 */
internal object UpdateCardUseCaseFactory : (Scope, ParametersHolder) -> UpdateCardUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): UpdateCardUseCase {
        return UpdateCardUseCase(
            factory.get(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
