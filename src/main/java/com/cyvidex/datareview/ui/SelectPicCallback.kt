/*
 * Receives the compressed image from Luban, shows it in the front or back identity preview picked
 * by the owner's current opType, and passes its path to the view model for upload.
 */
package com.cyvidex.datareview.ui

import com.bumptech.glide.Glide
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * Shows the selected identity photo in the matching preview and uploads it.
 */
class SelectPicCallback(private val owner: EnterpriseFormActivity) : OnCompressListener {

    override fun onStart() {

    }

    override fun onSuccess(file: File?) {
        // A null file or path skips both the preview and the upload.
        file?.apply {
            absolutePath?.apply {
                if (owner.opType == EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT) {
                    Glide.with(owner).load(this).into(owner.binding.layoutBaseInformation.ivFrontPhoto)
                } else if (owner.opType == EnterPriseOpType.ENTERPRISE_IDENTITY_BACK) {
                    Glide.with(owner).load(this).into(owner.binding.layoutBaseInformation.ivBackPhoto)
                }
                // Uploads for any non-null opType, even those without a preview; a null opType
                // returns here, so nothing is uploaded.
                owner.enterpriseFormViewModel.upload(this, owner.opType ?: return)
            }
        }
    }

    override fun onError(e: Throwable) {

    }
}
