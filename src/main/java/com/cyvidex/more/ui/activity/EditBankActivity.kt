/*
 * Lets the user enter or edit a payee's bank card: bank name, card number, payee name, phone,
 * email and a photo of the card. On creation it calls getLastBankCard on the view model and fills
 * the fields from whatever card that view model publishes. A photo goes through a permission
 * check, the picker dialog, Luban compression and an upload, and the view model's picture value is
 * then turned into a URL that Glide shows. Save copies the inputs into a BankCard and calls add or
 * update on the view model, depending on whether a card was already held. A true add or update
 * state sets RESULT_OK and closes the screen.
 */
package com.cyvidex.more.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreActivityEditBankBinding
import com.cyvidex.more.ui.BankListBottomSheet
import com.cyvidex.more.viewModel.EditBankViewModel
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.selectpic.SelectPicManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class EditBankActivity : BaseActivity(), EasyPermissions.PermissionCallbacks{

    companion object {
        /**
         * The permission request and onPermissionsGranted both use this code, so the picker dialog
         * opens after a grant only while the two match.
         */
        private const val REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC = 10001
        const val REQUEST_CODE_WITHDRAWAL_EDIT_BANK = 10002
    }

    private val editBankViewModel: EditBankViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Assigned only in initRootView; onCreate reads binding.root right after super.onCreate, so
     * initRootView must have run by then or this throws.
     */
    lateinit var binding: MoreActivityEditBankBinding

    /**
     * Stays null until the card picture is first tapped, so onActivityResult and
     * onPermissionsGranted do nothing for it before that.
     */
    private var selectPicManager: SelectPicManager? = null
    /**
     * Null means no card has been loaded or created, which makes the next save an ADD; it is also
     * replaced by the loaded card and by the item picked in the bank sheet.
     */
    private var bankCard: BankCard? = null
    /**
     * Decided again in the save handler on every tap, from whether bankCard is null.
     */
    private var bankOp: BankOp? = null

    enum class BankOp {
        ADD,
        UPDATE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // Releases the picker before the activity is torn down.
        selectPicManager?.destroy()
        super.onDestroy()
    }

    override fun initRootView(): View {
        binding = MoreActivityEditBankBinding.inflate(layoutInflater)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every result to the picker created in showSelectPic; nothing is forwarded while it
        // is still null.
        selectPicManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 初始化文字
     */
    private fun initStrings() {
        binding.vToolbar.tvTitle.setText("S07M03_01_034".toLocalString())
        binding.tilBankName.hint = "S07M03_01_022".toLocalString().appendRedAsterisk()
        // Removing the key listener stops typing in this field, so the bank name comes only from
        // the bank sheet or the loaded card.
        binding.tvBankName.keyListener = null
        binding.tilBankNo.hint = "S07M01_03_018".toLocalString().appendRedAsterisk()
        binding.tilPayeeUsername.hint = "S07M03_01_024".toLocalString().appendRedAsterisk()
        binding.tilPayeePhone.hint = "S07M03_01_023".toLocalString().appendRedAsterisk()
        binding.tilPayeeEmail.hint = "S07M03_01_025".toLocalString().appendRedAsterisk()

        binding.vBank.tvTitle.text = "S07M03_01_054".toLocalString()
        binding.vBank.tvDesc.text = "S07M03_01_043".toLocalString()

        binding.btnSave.text = "S07M01_02_010".toLocalString()

    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
            statisticSdk.logEvent("e_me_payee_back")
        }

        binding.tvBankName.setOnClickListener {
            showBankListSheet()
        }

        binding.vBank.ivBank.setOnClickListener {
            showSelectPic()
        }

        binding.vBank.ivBankDelete.setOnClickListener {
            binding.vBank.ivBankDelete.visibility = View.GONE
            binding.vBank.ivBank.setImageResource(R.mipmap.more_bg_bank)
            // Clears the picture held by the view model as well, so a later save reads the cleared
            // values and not the deleted image.
            editBankViewModel.deleteBankPic()
        }

        binding.btnSave.setOnClickListener {
            // Example: with no card loaded, the first tap creates an empty BankCard and uses ADD;
            // that card is kept, so a second tap on the same screen uses UPDATE.
            when (bankCard) {
                null -> {
                    bankCard = BankCard()
                    bankOp = BankOp.ADD
                }

                else -> {
                    bankOp = BankOp.UPDATE
                }
            }
            // Fields are overwritten from the inputs on every tap; the picture values are whatever
            // the view model holds at that moment and may be null if nothing was uploaded.
            bankCard?.apply {
                payeeName = binding.etPayeeUsername.text?.toString()
                payeePhone = binding.etPayeePhone.text?.toString()
                payeeEmail = binding.etPayeeEmail.text?.toString()
                bankName = binding.tvBankName.text?.toString()
                bankNo = binding.etBankNo.text?.toString()
                bankPicture = editBankViewModel.bankPicture.value
                bankPictureUrl = editBankViewModel.bankPictureUrl.value
                // bankOp is a nullable property, so this when needs the else branch even though
                // bankOp was just set.
                when (bankOp) {
                    BankOp.ADD -> {
                        editBankViewModel.addBankCard(this)
                    }

                    BankOp.UPDATE -> {
                        editBankViewModel.updateBankCard(this)
                    }

                    else -> {}
                }
            }
            statisticSdk.logEvent("e_me_payee_save")
        }
    }

    /**
     * 设置viewModel，用于和管理的数据交互
     */
    private fun setupViewModel() {
        // The request is issued before the observers are attached; LiveData still hands its latest
        // value to an observer when it starts observing.
        editBankViewModel.getLastBankCard()
        editBankViewModel.loadingState.observe(this, loadingObserver)
        editBankViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        editBankViewModel.errorData.observe(this) {
            // Null messages are ignored.
            ToastUtils.show(this, it ?: return@observe)
        }
        editBankViewModel.bankCard.observe(this) {
            // A null emission keeps the card already held.
            bankCard = it ?: return@observe
            bankCard?.apply {
                // Only non-null fields replace the inputs, so empty card fields leave the current
                // text in place.
                payeeName?.let { binding.etPayeeUsername.setText(it) }
                payeePhone?.let { binding.etPayeePhone.setText(it) }
                payeeEmail?.let { binding.etPayeeEmail.setText(it) }
                bankName?.let { binding.tvBankName.setText(it) }
                bankNo?.let { binding.etBankNo.setText(it) }
                // Starts the URL lookup for the stored picture; the result arrives through the
                // bankPictureUrl observer below.
                bankPicture?.let { editBankViewModel.getHttpUrl(it) }
            }
        }
        // Each new non-null picture value triggers a URL lookup, so the image shown follows the
        // latest upload.
        editBankViewModel.bankPicture.observe(this) {
            editBankViewModel.getHttpUrl(it ?: return@observe)
        }
        editBankViewModel.bankPictureUrl.observe(this) {
            // A null or empty URL leaves the current image as it is.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            Glide.with(this)
                .load(it)
                .centerCrop()
                .error(com.cyvidex.selectpic.R.drawable.selectpic_ic_error)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide still place the error drawable into the view;
                        // the delete icon and spinner are updated either way.
                        binding.vBank.ivBankDelete.visibility = View.VISIBLE
                        binding.vBank.pbLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.vBank.ivBankDelete.visibility = View.VISIBLE
                        binding.vBank.pbLoading.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.vBank.ivBank)
            binding.vBank.pbLoading.visibility = View.VISIBLE
        }
        // Only true closes the screen; false keeps the user on the form.
        editBankViewModel.addBankCardState.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        editBankViewModel.updateBankCardState.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showBankListSheet() {
        BankListBottomSheet.newInstance(true).apply {
            show(supportFragmentManager, "BankListBottomSheet")
            // The callback writes the picked bank's description into the field and keeps the
            // picked card as the card to save.
            onItemClick = {
                this@EditBankActivity.binding.tvBankName.setText(it.bankNameDesc)
                this@EditBankActivity.bankCard = it
            }
        }
    }

    /**
     * 展示选择图片弹窗
     */
    private fun showSelectPic() {
        // One manager and one callback are built per activity and reused on later taps.
        if (selectPicManager == null) {
            selectPicManager = SelectPicManager(this).apply {
                setOnSelectPicCallback(object : SelectPicManager.OnSelectPicCallback {
                    override fun onSelectPic(uri: Uri?, path: String) {
                        Luban.with(this@EditBankActivity)
                            .load(path)
                            .filter { !it.isEmpty() }
                            .setCompressListener(object : OnCompressListener {
                                override fun onError(throwable: Throwable?) {
                                    Log.i("TAG", "compress error=${throwable?.message}")
                                }

                                override fun onStart() {
                                    Log.i("TAG", "compress start")
                                }

                                override fun onSuccess(file: File?) {
                                    Log.i("TAG", "compress success")
                                    file?.absolutePath?.let {
                                        // The compressed file, not the original, is uploaded; a
                                        // null file uploads nothing.
                                        editBankViewModel.upload(it)
                                    }
                                }
                            })
                            .launch()
                    }

                    override fun onError(e: Exception?) {
                    }
                })
            }
        }
        // With both permissions granted the dialog opens at once; otherwise it opens later from
        // onPermissionsGranted.
        if (hasCameraAndStoragePermission()) {
            selectPicManager?.showPicDialog()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(com.cyvidex.express.R.string.permission_camera_and_storage_rationale),
                REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun hasCameraAndStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /**
         * 通过EasyPermissions将请求结果回调给 EasyPermissions的方法实现
         * 获取权限状态在 [.onRequestPermissionsResult]
         */
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only this request code reopens the picker; other codes are ignored.
        when (requestCode) {
            REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC -> {
                selectPicManager?.showPicDialog()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only when a permission is permanently denied; a plain denial
        // does nothing, and tapping the picture asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }
    }
}
