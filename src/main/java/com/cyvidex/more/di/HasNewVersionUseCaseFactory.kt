package com.cyvidex.more.di

import com.cyvidex.oasis.api.upgrade.UpgradeRepository
import com.cyvidex.upgrade.domain.HasNewVersionUseCase
import jc.a_2

/**
 * Builds a HasNewVersionUseCase from whatever factory.i returns for UpgradeRepository; the second
 * argument is never read.
 */
internal object HasNewVersionUseCaseFactory : (a_2, gc.a_2) -> HasNewVersionUseCase {

    override fun invoke(factory: a_2, it: gc.a_2): HasNewVersionUseCase {
        return HasNewVersionUseCase(
            factory.i(
                UpgradeRepository::class,
                null,
                null
            )
        )
    }
}
