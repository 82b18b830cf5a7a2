/*
 * Suspending pass-through that hands each STS call and request to the repository unchanged; Koin
 * builds a fresh instance for every injection.
 */
package com.cyvidex.uploader.domain

import com.cyvidex.oasis.api.sts.StsRepository
import com.cyvidex.oasis.api.sts.model.GetServiceAuthInfoRequest

internal class StsUseCase(private val stsRepository: StsRepository) {
    suspend fun getAesAlgorithmInfo() = stsRepository.getAesAlgorithmInfo()

    suspend fun getServiceAuthInfo(request: GetServiceAuthInfoRequest) =
        stsRepository.getServiceAuthInfo(request)

    suspend fun getStsSignature() = stsRepository.getStsSignature()
}
