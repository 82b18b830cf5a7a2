package com.cyvidex.more.di

import com.cyvidex.more.domain.DeleteUserUseCase
import com.cyvidex.oasis.api.flash.FlashRepository
import jc.a_2

/**
 * Builds a DeleteUserUseCase from factory.i's result for FlashRepository; the second argument is
 * never read.
 */
internal object DeleteUserUseCaseFactory : (a_2, gc.a_2) -> DeleteUserUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): DeleteUserUseCase {
        return DeleteUserUseCase(
            factory.i(
                FlashRepository::class,
                null,
                null
            )
        )
    }
}
