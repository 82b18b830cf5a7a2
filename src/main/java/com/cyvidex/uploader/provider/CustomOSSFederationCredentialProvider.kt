/*
 * Supplies OSS federation tokens by fetching encrypted temporary credentials through the STS use
 * case and decrypting them with an AES key and IV. The AES settings are fetched once in the
 * background when the provider is built, with up to three attempts, and fall back to a built-in
 * config. Each token request waits for those settings, stores them in fields, then requests
 * force-refreshed credentials for the endpoint. A missing key, IV or response gives empty
 * credentials rather than an error.
 */
package com.cyvidex.uploader.provider

import android.text.TextUtils
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.sts.model.AesAlgorithmInfo
import com.cyvidex.oasis.api.sts.model.GetServiceAuthInfoRequest
import com.cyvidex.oasis.api.sts.model.OssUploaderConfig
import com.cyvidex.oasis.api.sts.model.ServiceAuthInfoResult
import com.cyvidex.uploader.domain.StsUseCase
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CustomOSSFederationCredentialProvider internal constructor(private val stsUseCase: StsUseCase) :
    OSSFederationCredentialProvider() {


    companion object {
        const val TAG = "OSSProvider"
        private const val SERVICE_TYPE = "ALI"
        private const val RETRY_TIMES = 3
    }

    /**
     * Starts at construction, not on the first token request; the result is kept, so later
     * getFederationToken calls await an already finished value.
     */
    private val getAesInfoDeferred =
        GlobalScope.async(Dispatchers.IO) { retry(RETRY_TIMES) { fetchAesAlgorithmInfo() } }
    private var endPoint: String? = null
    private var aesSecretKey: String? = null
    private var iv: String? = null

    /**
     * Returned as-is when every fetch attempt fails, and also supplies the endpoint and bucket
     * name after a successful fetch.
     */
    private var defaultConfig: OssUploaderConfig = OssUploaderConfig().apply {
        endpoint = "oss-cn-hangzhou.aliyuncs.com"
        bucketName = "cn-example-store"
        secretKey = "YOUR_AES_SECRET_KEY"
        iv = "0CoJyw8Um6QW8jux"
    }

    //日志中不输出密钥明文
    private fun mask(value: String?): String = if (value.isNullOrEmpty()) "" else "******"

    /**
     * Blocks the calling thread with runBlocking, both for the AES settings and for the auth
     * request.
     */
    override fun getFederationToken(): OSSFederationToken? {
        val mServiceAuthInfoResult = runBlocking {
            //必须先拿到aes信息
            val config = getAesInfoDeferred.await()
            endPoint = config.endpoint
            aesSecretKey = config.secretKey
            iv = config.iv
            // Any non-Success result becomes null, so all three credentials end up empty and the
            // one-minute default duration applies.
            val data = getServiceAuthInfoResult(GetServiceAuthInfoRequest(
                serviceType = SERVICE_TYPE,
                needForceRefresh = true,
                endPoint = endPoint,
            )).let { it as? Result.Success }?.data
            data
        }

        //服务端未返回时长时默认 1 分钟
        val childGetTime =
            mServiceAuthInfoResult?.durationTime
                ?: 1000 * 60L

        LogUtils.e(" aesSecretKey -----> ${mask(aesSecretKey)}")
        LogUtils.e(" iv -----> $iv")
        val accessKeyId: String
        val secretKey: String
        val signature: String
        // Decryption runs only when both key and IV are non-empty; a successful fetch whose data
        // was not AesAlgorithmInfo sets both to "", so every credential becomes empty.
        if (!TextUtils.isEmpty(aesSecretKey) && !TextUtils.isEmpty(iv)) {
            accessKeyId = mServiceAuthInfoResult?.accessKeyId
                ?.let { CryptoUtil.aesDecryptNew(aesSecretKey!!, iv!!, it) }
                ?: ""
            secretKey = mServiceAuthInfoResult?.secretKey
                ?.let { CryptoUtil.aesDecryptNew(aesSecretKey!!, iv!!, it) }
                ?: ""
            signature = mServiceAuthInfoResult?.signature
                ?.let { CryptoUtil.aesDecryptNew(aesSecretKey!!, iv!!, it) }
                ?: ""
        } else {
            accessKeyId = ""
            secretKey = ""
            signature = ""
        }
        LogUtils.e(" accessKeyId -----> $accessKeyId")
        LogUtils.e(" secretKey -----> ${mask(secretKey)}")
        LogUtils.e(" signature -----> ${mask(signature)}")
        //需要明文
        return OSSFederationToken(accessKeyId, secretKey, signature, childGetTime)
    }

    /**
     * On Success, keeps the default endpoint and bucket but takes key and IV from the response.
     * Any other result returns defaultConfig itself. Exceptions from the use case propagate to
     * retry.
     */
    internal suspend fun fetchAesAlgorithmInfo(): OssUploaderConfig {
        return (stsUseCase.getAesAlgorithmInfo() as? Result.Success)?.let {
            OssUploaderConfig().apply {
                endpoint = defaultConfig.endpoint
                bucketName = defaultConfig.bucketName
                secretKey = (it.data as? AesAlgorithmInfo)?.secretKey ?: ""
                iv = (it.data as? AesAlgorithmInfo)?.iv ?: ""
                LogUtils.e("success-----> ${mask(defaultConfig.secretKey)}")
            }
        } ?: defaultConfig.also { LogUtils.e("fail-----> ${mask(it.secretKey)}") }
    }

    private fun getServiceAuthInfoResult(
        request: GetServiceAuthInfoRequest,
    ): Result<ServiceAuthInfoResult> {
        // The inner async is awaited at once, so this acts as a plain blocking call to
        // getServiceAuthInfo.
        return runBlocking {
            async {
                stsUseCase.getServiceAuthInfo(
                    request
                )
            }.await()
        }
    }

    private suspend fun retry(
        times: Int,
        function: suspend () -> OssUploaderConfig,
    ): OssUploaderConfig {
        // Only thrown exceptions cause another attempt; a non-Success result has already become
        // defaultConfig and returns at once. With times = 3 there are at most two one-second
        // pauses, none after the last failure.
        repeat(times) { index ->
            try {
                return function()
            } catch (t: Throwable) {
                LogUtils.e(" Throwable -----> ${t.message}")
                LogUtils.e(" retry time -----> ${index + 1}")
                if (index + 1 < times) {
                    delay(1000)
                }
            }
        }
        LogUtils.e(" retry end times -----> $times")
        LogUtils.e("retry end -----> ${mask(defaultConfig.secretKey)}")
        return defaultConfig
    }
}
