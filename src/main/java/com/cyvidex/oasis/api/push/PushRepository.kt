/*
 * Forwards each push call unchanged to PushRemoteDataSource and returns its Result, with no
 * caching or checks of its own.
 */
package com.cyvidex.oasis.api.push

class PushRepository(
    private val pushRemoteDataSource: PushRemoteDataSource
) {
    suspend fun getPushSetting() = pushRemoteDataSource.getPushSetting()
    suspend fun pushLogout() = pushRemoteDataSource.pushLogout()
    suspend fun saveFcmToken(data: String?) = pushRemoteDataSource.saveFcmToken(data)
    /**
     * The arguments pass through in the same order that savePushSetting expects.
     */
    suspend fun savePushSetting(
        consignorCode: Int,
        consigneeCode: Int,
        doNotDisturb: Boolean,
        complaintOffset: Boolean
    ) = pushRemoteDataSource.savePushSetting(
        consignorCode,
        consigneeCode,
        doNotDisturb,
        complaintOffset
    )
}
