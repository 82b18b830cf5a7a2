/*
 * Returns the Int count that ResourceRepository.queryResourceLanguageCount gives for a project,
 * version and language type, with no caching or adjustment.
 */
package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository

class QueryResourceLanguageCountUseCase(
    private val resourceRepository: ResourceRepository
) {
    fun queryResourceLanguageCount(
        project: String,
        version: String,
        langType: String
    ): Int {
        return resourceRepository.queryResourceLanguageCount(project, version, langType)
    }
}
