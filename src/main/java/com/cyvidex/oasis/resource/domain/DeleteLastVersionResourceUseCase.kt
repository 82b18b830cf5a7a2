/*
 * Hands the current version string, unchanged, to ResourceRepository.deleteLastVersionResource and
 * returns nothing; any choice based on the version happens in the repository.
 */
package com.cyvidex.oasis.resource.domain

import com.cyvidex.oasis.api.resource.ResourceRepository

class DeleteLastVersionResourceUseCase(
    private val resourceRepository: ResourceRepository
) {
    fun deleteLastVersionResource(currentVersion: String) {
        resourceRepository.deleteLastVersionResource(currentVersion)
    }
}
