package com.cyvidex.more.di

import com.cyvidex.more.domain.UpdateCardUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import jc.a_2

/**
 * Builds an UpdateCardUseCase from factory.i's result for FlashRepository; the second argument is
 * never read.
 */
internal object UpdateCardUseCaseFactory : (a_2, gc.a_2) -> UpdateCardUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): UpdateCardUseCase {
        return UpdateCardUseCase(
            factory.i(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
