package com.cyvidex.more.di

import com.cyvidex.more.domain.RemoveCardUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import jc.a_2

/**
 * Builds a RemoveCardUseCase from factory.i's result for FlashRepository; the second argument is
 * never read.
 */
internal object RemoveCardUseCaseFactory : (a_2, gc.a_2) -> RemoveCardUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): RemoveCardUseCase {
        return RemoveCardUseCase(
            factory.i(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
