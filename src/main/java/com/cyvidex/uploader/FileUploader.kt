/*
 * Uploads local files to an Alibaba Cloud OSS bucket and signs URLs for stored objects. One OSS
 * client, built lazily from the endpoint, credential provider and a fixed ClientConfiguration, is
 * shared by every call. If building it throws, it stays null and the oss?. calls skip the request.
 * Each upload stores the file under a fresh random UUID key that keeps the original extension.
 * Errors are logged under TAG rather than thrown, so callers learn of failure only from the
 * returned key or list.
 */
package com.cyvidex.uploader

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvidex.core.utils.DateUtils
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID

class FileUploader(
    private val context: Context,
    private val endpoint: String,
    private val bucketName: String,
    private val credentialProvider: OSSFederationCredentialProvider
) {

    /**
     * by lazy creates the client on first use, and in its default synchronized mode only once even
     * if threads race. A null result is cached too, so a failed init is not retried.
     */
    private val oss: OSS? by lazy { initOSSClient() }

    /**
     * Returns the text after the last dot; for example, "/sdcard/a.b/photo.jpg" gives "jpg".
     */
    private fun getFileSuffix(path: String):String {
        try {
            return path.substring(path.lastIndexOf(".") + 1)
        }catch (e: Exception){
            Log.e(TAG, e.message ?: "")
        }
        return ""
    }

    private fun initOSSClient(): OSS? {
        return try{
            val conf = ClientConfiguration()
            // Both timeouts are in milliseconds, so 60 s each. Up to 5 requests run at once, and a
            // failed request is retried at most twice.
            conf.connectionTimeout = 60000
            conf.socketTimeout = 60000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            OSSClient(context, endpoint, credentialProvider, conf)
        }catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
            null
        }
    }

    /**
     * Returns [dir] with the current date (yyyy-MM-dd) appended.
     */
    fun getOssDir(dir: String) = dir + DateUtils.toString(Date(), "yyyy-MM-dd", Locale.US)

    /**
     * Returns a signed URL for the OSS object identified by [key], valid for 10 hours
     * (36000 s). Returns an empty string if the OSS client is unavailable or signing fails.
     */
    fun getURL(key: String): String {
        return try {
            // Expiry is relative: 36,000 s from now, which is 10 hours.
            val request = GeneratePresignedUrlRequest(bucketName, key, 36000L)
            oss?.presignConstrainedObjectURL(request) ?: ""
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
            ""
        }
    }

    /**
     * Uploads a list of files synchronously to OSS under [path].
     * Failed uploads are skipped and logged. Returns the list of OSS keys that succeeded.
     */
    fun syncBatchUploadFiles(path: String, uploadFiles: List<File>): List<String> {
        // Files are uploaded one after another, and keys are added in input order. A missing file
        // or a failed upload just leaves its key out, so the result can be shorter than
        // uploadFiles and the indexes need not line up.
        val resultList = mutableListOf<String>()

        for (file in uploadFiles) {
            if (file != null && file.exists()) {
                try {
                    // A new UUID per file means two uploads of the same file get different keys
                    // and never overwrite each other.
                    val ossFile = "$path/${UUID.randomUUID()}.${getFileSuffix(file.absolutePath)}"
                    val put = PutObjectRequest(bucketName, ossFile,file.absolutePath)
                    // putObject blocks until the upload finishes, so this must run off the main
                    // thread, where Android forbids network I/O.
                    oss?.putObject(put)
                    resultList.add(ossFile)
                    Log.d(TAG, "upload success:$ossFile")
                } catch (clientException: ClientException) {
                    Log.e(TAG, clientException.message ?: "")
                } catch (serviceException: ServiceException) {
                    // Service errors carry server-side request and error codes, logged together
                    // for tracing.
                    Log.e(TAG,
                        "RequestId:${serviceException.requestId} " +
                                "ErrorCode:${serviceException.errorCode} " +
                                "HostId:${serviceException.hostId} " +
                                "RawMessage:${serviceException.rawMessage}"
                    )
                }catch (e: Exception){
                    Log.e(TAG,e.message ?: "")
                }
            }
        }
        return resultList
    }

    /**
     * Uploads a single file synchronously to OSS under [path].
     * Returns the OSS key on success, or an empty string on failure.
     */
    fun syncUploadFile(path: String, uploadPath: String): String {
        try {
            // The key layout matches the batch upload: path, slash, random UUID, dot, suffix.
            val ossFile = "$path/${UUID.randomUUID()}.${getFileSuffix(uploadPath)}"
            val put = PutObjectRequest(bucketName, ossFile, uploadPath)
            oss?.putObject(put)
            Log.d(TAG, "upload success:$ossFile")
            return ossFile
        } catch (clientException: ClientException) {
            Log.e(TAG, clientException.message ?: "")
        } catch (serviceException: ServiceException) {
            Log.e(TAG,
                "RequestId:${serviceException.requestId} " +
                    "ErrorCode:${serviceException.errorCode} " +
                    "HostId:${serviceException.hostId} " +
                    "RawMessage:${serviceException.rawMessage}"
            )
        }catch (e: Exception){
            Log.e(TAG,e.message ?: "")
        }
        return ""
    }

    companion object {
        const val EXPRESS_OSS_PATH = "lms/app/oasis/express/"
        const val DATAREVIEW_OSS_PATH_FILE = "lms/app/oasis/datareview/file"
        const val DATAREVIEW_OSS_PATH_IMAGE = "lms/app/oasis/datareview/image"
        const val PROPOSAL_OSS_PATH_IMAGE = "lms/app/oasis/proposal/image"
    }




}
