package com.cyvidex.more.di

import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.oasis.api.message.MessageRepository
import jc.a_2

/**
 * Builds a CheckCaptchaUseCase from factory.i's result for MessageRepository; the second argument
 * is never read here.
 */
internal object CheckCaptchaUseCaseFactory : (a_2, gc.a_2) -> CheckCaptchaUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): CheckCaptchaUseCase {
        return CheckCaptchaUseCase(
            factory.i(
                MessageRepository::class,
                null,
                null
            )
        )
    }
}
