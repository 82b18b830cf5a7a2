/*
 * Holds the state for loading, editing and submitting approval data, and for uploading its
 * pictures and documents. Each public method hands its work to handleResult as a block and writes
 * the outcome in onFinished into a private MutableLiveData, which the screen reads through the
 * matching read-only LiveData. uploadFile and getHttpUrl take an OpType that picks one of five
 * document slots (identity front, identity back, passport, business license, VAT). uploadFile
 * fills a slot's name, and getHttpUrl turns a key into that slot's URL.
 */
package com.cyvidex.datareview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.IsBookingUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.datareview.domain.SubmitApprovalInfoUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.uploader.FileUploader
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Every public method returns nothing, so callers observe the LiveData fields for results.
 */
class DataReviewViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase,
    private val submitApprovalInfoUseCase: SubmitApprovalInfoUseCase,
    private val fileUploader: FileUploader,
    private val isBookingUseCase: IsBookingUseCase
) : BaseViewModel() {
    fun getLoggedInUser() = loggedUseCase.getLoggedInUser()

    /**
     * Null when getLoggedInUser returns null, because the safe call stops there.
     */
    val approvalCsTel: String?
        get() = getLoggedInUser()?.approvalCsTel

    fun getHttpUrl(key: String, opType: OpType) {
        // An empty key returns before any request, so no URL LiveData changes.
        if (key.isEmpty()) return
        handleResult(
            block = { fileUploader.getURL(key) },
            onFinished = {
                when (opType) {
                    OpType.INDIVIDUAL_IDENTITY_FRONT -> _identityCardImgUrl.value = it
                    OpType.INDIVIDUAL_IDENTITY_BACK -> _identityCardBackImgUrl.value = it
                    OpType.INDIVIDUAL_IDENTITY_PASSPORT -> _passportImgUrl.value = it
                    OpType.BUSINESS_LICENSE -> _businessLicenseImgUrl.value = it
                    OpType.BUSINESS_VAT -> _vatCertificateImgUrl.value = it
                    else -> {}
                }
            }
        )
    }

    fun getItemStatus() {
        handleResult(
            needLoading = true,
            block = { getApprovalInfoUseCase.getItemStatus() },
            onFinished = {
                if (it is Result.Success) {
                    // Only a Success publishes the list; any other result goes to handleError and
                    // listStatus keeps its previous value.
                    _listStatus.value = it.data
                } else {
                    handleError(it)
                }
            }
        )
    }


    private val _submitStatus = MutableLiveData<Boolean>()
    /**
     * True after a successful submit and false after any other result, so a failed retry after a
     * success flips it back to false.
     */
    val submitStatus: LiveData<Boolean> = _submitStatus

    fun submitApprovalInfo(request: ApprovalInfo) {
        handleResult(
            needLoading = true,
            block = { submitApprovalInfoUseCase.submitApprovalInfo(request) },
            onFinished = {
                if (it is Result.Success) {
                    _submitStatus.value = true
                } else {
                    _submitStatus.value = false
                    handleError(it)
                }
            }
        )
    }

    private val _picUrl = MutableLiveData<String>()
    val picUrl: LiveData<String> = _picUrl

    /**
     * The value returned by syncUploadFile is published to picUrl as is, with no Success check as
     * in the other methods.
     */
    fun upload(imagePath: String) {
        handleResult(
            block = {
                fileUploader.syncUploadFile(
                    "lms/app/oasis/datareview/image", imagePath
                )
            },
            onFinished = {
                _picUrl.value = it
            }
        )
    }

    /**
     * Set by every uploadFile call whatever its OpType, so it holds only the key of the latest
     * upload.
     */
    private val _fileKey = MutableLiveData<String>()
    val fileKey: LiveData<String> = _fileKey

    private val _identityCardImgUrl = MutableLiveData<String>()
    val identityCardImgUrl: LiveData<String> = _identityCardImgUrl

    private val _identityCardBackImgUrl = MutableLiveData<String>()
    val identityCardBackImgUrl: LiveData<String> = _identityCardBackImgUrl

    private val _passportImgUrl = MutableLiveData<String>()
    val passportImgUrl: LiveData<String> = _passportImgUrl

    private val _businessLicenseImgUrl = MutableLiveData<String>()
    val businessLicenseImgUrl: LiveData<String> = _businessLicenseImgUrl

    private val _vatCertificateImgUrl = MutableLiveData<String>()
    val vatCertificateImgUrl: LiveData<String> = _vatCertificateImgUrl

    /**
     * The five name fields hold the filename argument given to uploadFile, not the key the upload
     * returns.
     */
    private val _identityCardImgName = MutableLiveData<String>()
    val identityCardImgName: LiveData<String> = _identityCardImgName

    private val _identityCardBackImgName = MutableLiveData<String>()
    val identityCardBackImgName: LiveData<String> = _identityCardBackImgName

    private val _passportImgName = MutableLiveData<String>()
    val passportImgName: LiveData<String> = _passportImgName

    private val _businessLicenseName = MutableLiveData<String>()
    val businessLicenseName: LiveData<String> = _businessLicenseName

    private val _vatCertificateImgName = MutableLiveData<String>()
    val vatCertificateImgName: LiveData<String> = _vatCertificateImgName

    fun uploadFile(parent: File, inputStream: InputStream, filename: String, opType: OpType) {
        handleResult(
            block = {
                // Copy the stream into a local file, then upload that file
                val file = File(parent, filename)
                if (!file.canonicalPath.startsWith(parent.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $filename")
                }
                file.deleteOnExit()
                try {
                    // An IOException here is ignored; a file left from an earlier run is kept, but
                    // it is emptied below before bytes are appended to it.
                    file.createNewFile()
                } catch (e: IOException) {
                }
                file.writeBytes(ByteArray(0))
                val bytes = ByteArray(1024 * 1000)
                var len: Int
                while (true) {
                    // Copies in chunks of up to 1,024,000 bytes. Only the first len bytes of each
                    // read are appended, so a last short read of 300 bytes adds exactly 300. A
                    // read of 0 or -1 ends the loop.
                    len = inputStream.read(bytes)
                    if (len <= 0) break
                    file.appendBytes(bytes.copyOfRange(0, len))
                }
                fileUploader.syncUploadFile(
                    "lms/app/oasis/datareview/file", file.absolutePath
                )
            },
            onFinished = {
                when (opType) {
                    // The filename fills the name slot, and fileKey below is set even for an
                    // OpType that has no slot.
                    OpType.INDIVIDUAL_IDENTITY_FRONT -> _identityCardImgName.value = filename
                    OpType.INDIVIDUAL_IDENTITY_BACK -> _identityCardBackImgName.value = filename
                    OpType.INDIVIDUAL_IDENTITY_PASSPORT -> _passportImgName.value = filename
                    OpType.BUSINESS_LICENSE -> _businessLicenseName.value = filename
                    OpType.BUSINESS_VAT -> _vatCertificateImgName.value = filename
                    else -> {}
                }
                _fileKey.value = it

            }
        )
    }


    private val _approvalInfo = MutableLiveData<ApprovalInfo>()
    val approvalInfo: LiveData<ApprovalInfo> = _approvalInfo

    fun loadApprovalInfo() {
        handleResult(
            block = { getApprovalInfoUseCase.getApprovalInfo() },
            onFinished = {
                if (it is Result.Success) {
                    // The !! throws if a Success carries null data.
                    _approvalInfo.value = it.data!!
                } else {
                    handleError(it)
                }
            }
        )
    }

    /**
     * Filled only by a successful getItemStatus.
     */
    private val _listStatus = MutableLiveData<List<MenuConfigResponse>>()
    val listStatus: LiveData<List<MenuConfigResponse>> = _listStatus


}
