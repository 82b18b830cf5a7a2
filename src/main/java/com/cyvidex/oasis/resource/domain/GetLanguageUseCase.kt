package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository
import com.cyvidex.oasis.db.entity.ResourceLanguage

/**
 * Wraps the repository's language lookup behind a single use case.
 */
class GetLanguageUseCase(
    private val resourceRepository: ResourceRepository
) {
    /**
     * The version is passed through as is. includeDefault is forwarded unchanged, and the
     * repository decides what "default" means.
     */
    suspend fun getLanguage(version: String, includeDefault: Boolean): List<ResourceLanguage> {
        return resourceRepository.getLanguage(version, includeDefault)
    }
}
