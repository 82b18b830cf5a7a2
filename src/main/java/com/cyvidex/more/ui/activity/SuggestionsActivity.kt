/*
 * Runs a feedback screen where the user types a suggestion, attaches up to three compressed
 * pictures and submits both to SuggestionsViewModel. A grid cell tap opens a bottom picker, and
 * showSelect either starts the camera or gallery through SelectPicManager or asks for permissions
 * first. Once permissions are granted, the request code brings control back to the same action.
 * The picked image path comes back through the manager callback and is compressed with Luban, then
 * added to the images list, which drives the adapter. The view model's LiveData handles loading,
 * errors and the final success toast that closes the screen.
 */
package com.cyvidex.more.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.dialog.BottomDialog
import com.cyvidex.more.adaper.GridImageAdapter
import com.cyvidex.more.databinding.MoreActivitySuggestionsBinding
import com.cyvidex.more.viewModel.SuggestionsViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.selectpic.SelectPicManager
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import java.io.File
import kotlin.collections.toList
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@Route(path = "/main/suggest")
class SuggestionsActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {


    companion object {
        private const val REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_ADD_PIC = 100001
        private const val REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC = 10002
        private const val REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC = 10003

        /**
         * Maximum suggestion length. The counter starts at this value and counts down as trimmed
         * text is typed.
         */
        private const val SUGGEST_MAX_COUNT = 200
    }

    /**
     * Assigned in initRootView. Every later access, including the one in onCreate, depends on that
     * having run first, or the lateinit read throws.
     */
    private lateinit var binding: MoreActivitySuggestionsBinding
    private var pickerDialog: BottomDialog<String>? = null
    private var selectPicManager: SelectPicManager? = null
    private val suggestionsViewModel: SuggestionsViewModel by viewModel()
    /**
     * Empty until initStrings fills it. Its order must match the positions handled in showPicker:
     * index 0 opens the camera and index 1 opens the gallery.
     */
    private var pickImageItems = emptyList<String>()
    val adapter = GridImageAdapter()
    /**
     * Picked and compressed files, capped at three by the check in onSuccess. The adapter shows
     * this list, plus a trailing File("") placeholder cell while there is room for more.
     */
    val images = mutableListOf<File>()
    override fun initRootView(): View {
        binding = MoreActivitySuggestionsBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * The permissions needed depend on the OS level. Android 14 and up accepts either full or
     * partial (selected photos) media access, 13 uses READ_MEDIA_IMAGES, and older versions use the
     * external storage pair. This list must stay covered by the one requested in showSelect, or the
     * check never passes after a grant.
     */
    private fun hasCameraAndStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hasCameraAndPhotoAccess()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initStrings() {
        binding.vToolbar.tvTitle.text = "S07M03_05_001".toLocalString()
        binding.tvDescTitle.text =
            "S07M03_05_011".toLocalString().startWithRedAsterisk()
        binding.tvDescHint.text = "S07M02_04_041".toLocalString()
        binding.etSuggest.hint = "S07M02_04_041".toLocalString()
        binding.tvCount.text = SUGGEST_MAX_COUNT.toString()
        binding.tvPictureTitle.text = "S07M03_05_014".toLocalString()
        binding.btnSubmit.text = "S07M01_03_020".toLocalString()
        pickImageItems = listOf(
            "S07M03_05_007".toLocalString(),
            "S07M03_05_006".toLocalString()
        )
    }

    private fun setupSelectPic() {
        selectPicManager = SelectPicManager(this).apply {
            this.setOnSelectPicCallback(object :SelectPicManager.OnSelectPicCallback{
                override fun onSelectPic(uri: Uri?, path: String) {
                    // Compress the picked image before adding it to the list
                    Luban.with(this@SuggestionsActivity)
                        .load(path)
                        .filter { file -> file.length > 0 }
                        .setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                // A compressed file is kept only when the picker returned a uri
                                // and fewer than three images are held. Results that arrive once
                                // the grid is full are dropped.
                                if (file != null && file.absolutePath != null && uri != null && images.size < 3) {
                                    images.add(file)
                                    val items = images.toList()
                                    // Worked example: after the second picture, items has 2
                                    // entries and the grid shows 3 cells (two pictures plus the
                                    // placeholder). After the third, it shows exactly 3 pictures
                                    // and no add cell.
                                    if (items.size < 3) {
                                        adapter.submitList(items.plus(File("")))
                                    } else {
                                        adapter.submitList(items)
                                    }
                                }
                            }

                            override fun onError(e: Throwable?) {

                            }

                            override fun onStart() {
                            }
                        }).launch()

                }

                override fun onError(exception: Exception?) {

                }
            })
        }
    }



    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.etSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counting uses the trimmed text, so leading and trailing spaces never count
                // toward the limit or the minimum.
                val content = s?.toString()?.trim()
                if (!content.isNullOrEmpty()) {
                    // Worked example: 25 trimmed characters shows 175 and enables submit, while 5
                    // characters shows 195 and keeps it disabled. Above 200, neither branch
                    // changes the button, so it keeps its last state.
                    val number = SUGGEST_MAX_COUNT - content.length
                    binding.tvCount.text = number.toString()
                    if (content.length < 10) {
                        binding.btnSubmit.isEnabled = false
                    } else if (content.length <= SUGGEST_MAX_COUNT) {
                        binding.btnSubmit.isEnabled = true
                    }

                } else {
                    binding.tvCount.text = SUGGEST_MAX_COUNT.toString()
                    binding.btnSubmit.isEnabled = false
                }
            }
        })
        setupSelectPic()
        binding.rvList.layoutManager =
            GridLayoutManager(this, 3)
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Calls Rect.set(left, top, right, bottom), giving every cell 10 pixels on the
                // left and right and no vertical offset.
                outRect[10, 0, 10] = 0
            }
        })
        // Every cell, including the placeholder, opens the picker. Whether the adapter restricts
        // this to the placeholder is up to the adapter.
        adapter.onItemClick = {
            showPicker()
        }
        adapter.onItemDeleteClick = {
            if (images.contains(it)) {
                images.remove(it)
                // After any removal there are at most two pictures, so the placeholder is always
                // appended again.
                adapter.submitList(images.plus(File("")))
            }
        }
        binding.rvList.adapter = adapter
        // The grid starts with only the placeholder cell, and tapping any cell opens the picker
        // through onItemClick.
        adapter.submitList(listOf(File("")))
        binding.btnSubmit.setOnClickListener { submitSuggest() }

    }

    private fun setupViewModel() {
        with(suggestionsViewModel) {
            // Only non-null error messages are shown. A successful proposal shows a toast and
            // closes the activity.
            loadingState.observe(this@SuggestionsActivity, getLoadingObserver())
            networkLost.observe(this@SuggestionsActivity) {
                showNetworkLostTips()
            }
            errorData.observe(this@SuggestionsActivity) {
                it?.let {
                    ToastUtils.show(this@SuggestionsActivity, it)
                }
            }
            addProposalState.observe(this@SuggestionsActivity) {
                if (it) {
                    ToastUtils.show(this@SuggestionsActivity,
                        "S07M03_05_012".toLocalString(),
                        success = true
                    )
                    finish()
                }
            }
        }
    }

    private fun showPicker() {
        // Any open dialog is dismissed before a new one is built, so at most one picker is on
        // screen. The dialog is rebuilt on every call with the current pickImageItems.
        pickerDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                pickerDialog = null
            }
        }
        pickerDialog = BottomDialog<String>(this, R.style.TransparentFrameWindowStyle).apply {
            this.setItems(pickImageItems)
        }
        pickerDialog?.setOnClickItemListener(object : BottomDialog.OnClickItemListener<String> {
            override fun onClickItem(position: Int, data: String, v: View) {
                // The dialog closes first. The chosen position then becomes a request code, which
                // later decides between camera and gallery.
                pickerDialog?.dismiss()
                when (position) {
                    0 -> {
                        // 拍照
                        showSelect(REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC)
                    }

                    1 -> {
                        // 图库
                        showSelect(REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC)
                    }
                }
            }
        })
    }
    private fun showSelect(requestCode: Int) {
        // With permissions already held, the action runs at once. Otherwise the same request code
        // is passed to the permission request, so onPermissionsGranted can finish the action.
        if (hasCameraAndStoragePermission()) {
            when (requestCode) {
                REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                    selectPicManager?.takePhoto()
                }

                REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> {
                    selectPicManager?.goToGallery()
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14 and up, both full and selected-photos media access are requested,
                // matching the either-or check in hasCameraAndStoragePermission.
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M05_01_053".toLocalString(),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding, so initRootView must have set it by this point.
        setContentView(binding.root)
        // setupView must run before any picker use, because it creates selectPicManager and fills
        // pickImageItems through initStrings.
        setupView()
        setupViewModel()
    }


    private fun submitSuggest() {
        // Sends the untrimmed text, while the counter and the enable rule work on the trimmed
        // length. The images list is handed over as currently held.
        val content = binding.etSuggest.text.toString()
        suggestionsViewModel.addProposal(content, images)
    }

    /**
     * Routes by the code given to requestPermissions in showSelect, continuing the camera or
     * gallery action the user chose. Any other code is ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                try {
                    // A failure to start the camera is caught and printed here, so it does not
                    // escape the permission callback.
                    selectPicManager?.takePhoto()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> {
                selectPicManager?.goToGallery()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial does nothing, so the user can tap again to be asked again. Only a
        // permanent denial sends the user to the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the raw result to EasyPermissions, which turns it into the onPermissionsGranted
        // and onPermissionsDenied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes camera and gallery results to SelectPicManager, which reports the picked image
        // through onSelectPic in setupSelectPic.
        selectPicManager?.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        // Releases the manager before the activity's own teardown.
        selectPicManager?.destroy()
        super.onDestroy()
    }

}
