/*
 * Fetches one ResourceLanguage for a project, version and language type by delegating to
 * ResourceRepository. The arguments keep their order, and the nullable result is returned
 * unchanged, so callers must handle null.
 */
package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository
import com.cyvidex.oasis.db.entity.ResourceLanguage

class QueryResourceLanguageByLangTypeUseCase(
    private val resourceRepository: ResourceRepository
) {
    fun queryResourceLanguageByLangType(
        project: String,
        version: String,
        langType: String
    ): ResourceLanguage? {
        return resourceRepository.queryResourceLanguageByLangType(project, version, langType)
    }
}
