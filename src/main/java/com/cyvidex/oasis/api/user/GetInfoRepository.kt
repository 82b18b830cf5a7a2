/*
 * Delegates getInfo unchanged to GetInfoRemoteDataSource, so callers receive its Result as is.
 */
package com.cyvidex.oasis.api.user

class GetInfoRepository(private val getInfoRemoteDataSource: GetInfoRemoteDataSource) {

    suspend fun getInfo() = getInfoRemoteDataSource.getInfo()

}
