/*
 * Holds the state of an enterprise approval form: identity card images, business license
 * attachments, the loaded approval info and the submit outcome. Each piece is exposed as read-only
 * LiveData over a private mutable copy. Every remote call runs through handleResult with a block
 * and an onFinished callback. Upload results become preview URLs or are appended to the license
 * list, which is capped at five entries. fetchKaApprovalInfo loads saved data, and
 * submitKaApprovalInfo reports success or an error message through submitStatus.
 */
package com.cyvidex.datareview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.datareview.domain.GetKaApprovalInfoUseCase
import com.cyvidex.datareview.domain.SubmitKaApprovalInfoUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.KaApprovalFile
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.uploader.FileUploader
import java.io.File
import java.io.InputStream

class EnterpriseFormViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getKaApprovalInfoUseCase: GetKaApprovalInfoUseCase,
    private val submitKaApprovalInfoUseCase: SubmitKaApprovalInfoUseCase,
    private val fileUploader: FileUploader
) : BaseViewModel() {

    private val _picUrl = MutableLiveData<String>()
    val picUrl: LiveData<String> = _picUrl

    private val _identityCardImgName = MutableLiveData<String>()
    val identityCardImgName: LiveData<String> = _identityCardImgName

    private val _identityCardImgUrl = MutableLiveData<String>()
    val identityCardImgUrl: LiveData<String> = _identityCardImgUrl

    private val _identityCardBackImgUrl = MutableLiveData<String>()
    val identityCardBackImgUrl: LiveData<String> = _identityCardBackImgUrl

    private val _identityCardBackImgName = MutableLiveData<String>()
    val identityCardBackImgName: LiveData<String> = _identityCardBackImgName

    private val _kaApprovalInfo = MutableLiveData<KaApprovalInfo>()
    val kaApprovalInfo: LiveData<KaApprovalInfo> = _kaApprovalInfo

    private val _submitStatus = MutableLiveData<Pair<Boolean, String?>>()
    val submitStatus: LiveData<Pair<Boolean, String?>> = _submitStatus

    /**
     * Starts as an empty list rather than null, so the ?.let in addBusinessLicenseKaApprovalFile
     * runs on the first add. Each change assigns a new list, so observers receive a fresh value.
     */
    private val _businessLicenses = MutableLiveData<List<KaApprovalFile>>(emptyList())

    val businessLicenses: LiveData<List<KaApprovalFile>> = _businessLicenses

    fun addBusinessLicenseKaApprovalFile(fileKey: String, filename: String) {
        _businessLicenses.value?.let {
            // Additions past five are dropped silently, so with five files the list stays
            // unchanged. Duplicate keys or names are not filtered.
            if (it.size < 5) {
                _businessLicenses.value = it.plus(KaApprovalFile(filename, fileKey))
            }
        }
    }

    fun getApprovalCsTel(): String? {
        return getLoggedInUser()?.approvalCsTel
    }

    fun getHttpUrl(key: String, opType: EnterPriseOpType) {
        // An empty key skips the lookup and leaves both identity URL fields as they were.
        if (key.isEmpty()) {
            return
        }
        handleResult(
            block = { fileUploader.getURL(key) },
            onFinished = {
                when (opType) {
                    EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT -> {
                        _identityCardImgUrl.value = it
                    }

                    EnterPriseOpType.ENTERPRISE_IDENTITY_BACK -> {
                        _identityCardBackImgUrl.value = it
                    }

                    else -> {}
                }
            }
        )
    }

    fun getLicenses(): List<KaApprovalFile> {
        return _businessLicenses.value ?: listOf()
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    fun isUAE(): Boolean {
        // Exact, case-sensitive match; a null user gives false.
        return getLoggedInUser()?.country == "UAE"
    }

    fun isValidLicenses(): Boolean {
        // True only for one to five entries; a null or empty list gives false.
        return !_businessLicenses.value.isNullOrEmpty() && (_businessLicenses.value?.size
            ?: 0) <= 5
    }

    fun removeBusinessLicenseKaApprovalFile(kaApprovalFile: KaApprovalFile) {
        // minus removes the first element equal to the argument, so matching relies on
        // KaApprovalFile equality. A null list stays null.
        _businessLicenses.value = _businessLicenses.value?.minus(kaApprovalFile)
    }

    fun resetBackImage() {
        // Nulls are posted even though the type is String, so observers must accept null after a
        // reset.
        _identityCardBackImgName.value = null
        _identityCardBackImgUrl.value = null
    }

    fun resetFrontImage() {
        _identityCardImgName.value = null
        _identityCardImgUrl.value = null
    }

    fun submitKaApprovalInfo(request: KaApprovalInfo) {
        handleResult(
            true,
            block = { submitKaApprovalInfoUseCase.submitKaApprovalInfo(request) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // The first value is the success flag, and the second is the error message,
                    // which is null on success.
                    _submitStatus.value = Pair(true, null)
                } else {
                    handleError(result) {
                        // The message comes from the error's exception and may itself be null.
                        _submitStatus.value = Pair(false, (it as Result.Error).exception.message)
                    }
                }
            }
        )
    }

    fun upload(imagePath: String, type: EnterPriseOpType) {
        handleResult(
            block = {
                fileUploader.syncUploadFile(
                    path = "lms/app/oasis/datareview/image",
                    uploadPath = imagePath
                )
            },
            onFinished = {
                _picUrl.value = it
                val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                when (type) {
                    EnterPriseOpType.BUSINESS_LICENSE -> {
                        addBusinessLicenseKaApprovalFile(it, fileName)
                    }

                    else -> {}
                }
            }
        )
    }

    fun uploadFile(parent: File, inputStream: InputStream, filename: String) {
        handleResult(
            block = {
                val file = File(parent, filename)
                require(isInsideFolder(parent, file)) { "Invalid file name: $filename" }
                file.deleteOnExit()
                file.writeBytes(ByteArray(0))
                val buffer = ByteArray(1024 * 1000)
                var len: Int
                while (inputStream.read(buffer).also { len = it } > 0) {
                    // Copies only the len bytes just read, so a short final chunk does not append
                    // stale bytes from the roughly 1 MB buffer. The loop ends when read returns -1
                    // or 0.
                    file.appendBytes(buffer.copyOfRange(0, len))
                }
                fileUploader.syncUploadFile(
                    path = "lms/app/oasis/datareview/file",
                    uploadPath = file.absolutePath
                )
            },
            onFinished = {
                addBusinessLicenseKaApprovalFile(it, filename)
            }
        )
    }

    private fun isInsideFolder(parent: File, file: File): Boolean {
        val parentPath = parent.canonicalPath
        // The trailing separator stops "/data/app" from matching "/data/app2/x". The parent folder
        // itself fails the check, because its canonical path has no trailing separator.
        val base = if (parentPath.endsWith(File.separator)) parentPath else parentPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    fun fetchKaApprovalInfo() {
        handleResult(
            block = {
                getKaApprovalInfoUseCase.getKaApprovalInfo()
            },
            onFinished = { response ->
                if (response is Result.Success) {
                    _kaApprovalInfo.value = response.data
                } else {
                    // On failure, the previous kaApprovalInfo value stays in place.
                    handleError(result = response)
                }
            }
        )
    }
}
