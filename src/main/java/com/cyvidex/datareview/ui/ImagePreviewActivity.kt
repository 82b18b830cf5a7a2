/*
 * Displays one image whose address arrives as the "url" intent extra, loading it with Glide into
 * the preview view. setupExtras must run before setupView, because setupView reads the url field
 * that setupExtras fills. As in the other screens, binding is lateinit, so initRootView must have
 * run before onCreate uses it.
 */
package com.cyvidex.datareview.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.datareview.databinding.DatareviewActivityImagePreviewBinding

@Route(path = "/datareview/imagePreview")
class ImagePreviewActivity : BaseActivity() {

    private lateinit var binding: DatareviewActivityImagePreviewBinding

    private var url: String? = null

    override fun initRootView(): View {
        binding = DatareviewActivityImagePreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupExtras()
        setupView()
    }

    private fun setupExtras() {
        url = intent?.getStringExtra("url")
    }

    private fun setupView() {
        // A null intent or a missing extra leaves url null, and the preview view then stays empty.
        url?.let { url1 ->
            Glide.with(this)
                .load(url1)
                .into(binding.ivPreview)
        }
    }
}
