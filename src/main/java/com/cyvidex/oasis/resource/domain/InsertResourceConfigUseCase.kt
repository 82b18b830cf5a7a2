/*
 * Passes a ResourceConfig straight to ResourceRepository.insertResourceConfig with no checks, so
 * the repository decides what happens on duplicate or invalid configs.
 */
package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository
import com.cyvidex.oasis.db.entity.ResourceConfig

class InsertResourceConfigUseCase(
    private val resourceRepository: ResourceRepository
) {
    fun insertResourceConfig(resourceConfig: ResourceConfig) {
        resourceRepository.insertResourceConfig(resourceConfig)
    }
}
