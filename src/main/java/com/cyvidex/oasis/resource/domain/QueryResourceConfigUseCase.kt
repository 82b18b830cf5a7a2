/*
 * Looks up a ResourceConfig by name through ResourceRepository and returns the nullable result as
 * it comes back, so callers must handle null.
 */
package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository
import com.cyvidex.oasis.db.entity.ResourceConfig

class QueryResourceConfigUseCase(
    private val resourceRepository: ResourceRepository
) {
    fun queryResourceConfig(name: String): ResourceConfig? {
        return resourceRepository.queryResourceConfig(name)
    }
}
