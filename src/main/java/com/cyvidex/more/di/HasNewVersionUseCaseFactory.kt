package com.cyvidex.more.di

import com.cyvidex.oasis.api.upgrade.UpgradeRepository
import com.cyvidex.upgrade.domain.HasNewVersionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a HasNewVersionUseCase from whatever factory.get returns for UpgradeRepository; the second
 * argument is never read.
 */
internal object HasNewVersionUseCaseFactory : (Scope, ParametersHolder) -> HasNewVersionUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): HasNewVersionUseCase {
        return HasNewVersionUseCase(
            factory.get(
                UpgradeRepository::class,
                null,
                null
            )
        )
    }
}
