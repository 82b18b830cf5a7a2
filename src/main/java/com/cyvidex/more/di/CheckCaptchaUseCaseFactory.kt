package com.cyvidex.more.di

import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.oasis.api.message.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a CheckCaptchaUseCase from factory.get's result for MessageRepository; the second argument
 * is never read here.
 */
internal object CheckCaptchaUseCaseFactory : (Scope, ParametersHolder) -> CheckCaptchaUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): CheckCaptchaUseCase {
        return CheckCaptchaUseCase(
            factory.get(
                MessageRepository::class,
                null,
                null
            )
        )
    }
}
