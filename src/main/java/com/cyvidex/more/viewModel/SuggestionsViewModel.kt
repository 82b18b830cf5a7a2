/*
 * Submits a suggestion with optional image files. The upload and the proposal call run one after
 * the other inside the block given to handleResult. The result callback then either posts true to
 * addProposalState or passes the failure to handleError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.AddProposalUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.uploader.FileUploader
import java.io.File

class SuggestionsViewModel(
    private val addProposalUseCase: AddProposalUseCase,
    private val fileUploader: FileUploader
) : BaseViewModel() {
    /**
     * Only ever set to true, so a failed submission leaves it unchanged.
     */
    private val _addProposalState = MutableLiveData<Boolean>()
    val addProposalState: LiveData<Boolean> = _addProposalState

    fun addProposal(proposalContent: String, files: List<File>?) {
        handleResult(true, block = {
            // Upload the attached images first and pass their comma-joined results along
            val updateFiles = if (files.isNullOrEmpty()) {
                // A null or empty list skips the upload, so the proposal is sent with
                // pictureContent null.
                null
            } else {
                fileUploader.syncBatchUploadFiles("lms/app/oasis/proposal/image", files)
                    .joinToString(separator = ",")
            }
            addProposalUseCase.proposalAdd(
                proposalContent = proposalContent,
                pictureContent = updateFiles
            )
        }) {
            if (it is Result.Success<Unit>) {
                _addProposalState.value = true
            } else
                handleError(it)
        }
    }
}
