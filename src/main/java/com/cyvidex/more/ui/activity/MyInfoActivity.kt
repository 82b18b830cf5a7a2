/*
 * Screen where the user edits payee and bank details and attaches a bank card picture. The view
 * model loads the stored MyInfo, which fills four input fields, and each field's text is mirrored
 * into a property that drives the save button through the view model. A bank picked from the
 * bottom sheet, a picture picked through SelectPicManager, compressed by Luban and uploaded, and
 * the current field text are merged into one MyInfo on save. A true update result closes the
 * screen. setupView runs before setupViewModel, so click and text listeners exist before any
 * loaded data reaches the fields.
 */
package com.cyvidex.more.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreActivityMyInfoBinding
import com.cyvidex.more.ui.BankListBottomSheet
import com.cyvidex.more.viewModel.MyInfoViewModel
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.selectpic.SelectPicManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import java.io.File

class MyInfoActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    companion object {

        /**
         * Shared by the request calls in showSelectPic and by onPermissionsGranted, so a grant
         * reopens the picture dialog only for this request.
         */
        private const val REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC = 10001

        /**
         * Starts the screen with no extras; it fetches its own data in setupViewModel.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyInfoActivity::class.java))
        }

    }

    private val statisticSdk: StatisticSdk by inject()
    private val myInfoViewModel by viewModel<MyInfoViewModel>()
    lateinit var binding: MoreActivityMyInfoBinding

    /**
     * Holds the last non-null MyInfo emitted by the view model, or a fresh one created on save;
     * the save click and the bank sheet write into this same object.
     */
    private var myInfo: MyInfo? = null
    private var selectPicManager: SelectPicManager? = null
    /**
     * These four mirror the current text of their input fields and are passed to the view model's
     * save-button check on every edit; null until a field changes or loaded data fills it.
     */
    private var payeeName: String? = null
    private var payeePhone: String? = null
    private var bankName: String? = null
    private var bankNo: String? = null
    private var email: String? = null
    /**
     * Stays null until the user picks a bank; once set, it is written to the MyInfo at save and
     * stops later loaded data from overwriting the bank name field.
     */
    private var pickedBankCode: String? = null

    /**
     * Inflates the binding that onCreate uses; onCreate reads binding after super.onCreate, so the
     * lateinit must already be set by then or the access throws.
     */
    override fun initRootView(): View {
        binding = MoreActivityMyInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Views are wired before the view model is observed, so loaded values land in fields whose
     * listeners are already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    /**
     * The picker is released before the activity's own teardown.
     */
    override fun onDestroy() {
        selectPicManager?.destroy()
        super.onDestroy()
    }

    /**
     * EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The full permission set is checked again because this callback can fire with only part of
     * the requested permissions granted; the dialog opens only when all are present.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC && hasCameraAndStoragePermission()) {
            selectPicManager?.showPicDialog()
        }
    }

    /**
     * Only a permanent denial leads to the system settings dialog; an ordinary denial does
     * nothing, and the user can tap the picture again to be asked again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Camera and gallery results are handed to the picker, which reports the chosen file through
     * the callback set in showSelectPic.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPicManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each required field's label gets a red asterisk, and the same localized text is reused
     * unmarked as the input hint.
     */
    private fun initStrings() {
        binding.vToolbar.tvTitle.text = "S07M03_05_010".toLocalString()
        "S07M03_01_024".toLocalString().also {
            binding.tvPayeeUsername.text = it.startWithRedAsterisk()
            binding.silPayeeUsername.setInputHint(it)
        }
        "S07M03_01_023".toLocalString().also {
            binding.tvPayeePhone.text = it.startWithRedAsterisk()
            binding.silPayeePhone.setInputHint(it)
        }
        "S07M03_01_022".toLocalString().also {
            binding.tvBankName.text = it.startWithRedAsterisk()
            binding.silBankName.setInputHint(it)
        }
        "S07M01_03_018".toLocalString().also {
            binding.tvBankNo.text = it.startWithRedAsterisk()
            binding.silBankNo.setInputHint(it)
        }
        binding.vBank.tvTitle.text = "S07M03_01_054".toLocalString()
        binding.vBank.tvDesc.text = "S07M03_01_043".toLocalString()
        binding.vBank.tvTips.text = "S07M03_05_105".toLocalString()
        binding.btnSave.text = "S07M01_02_010".toLocalString()
    }

    /**
     * 初始化View
     */
    private fun setupView() {
        initStrings()
        // The screen is finished first and the back event logged afterwards; nothing is saved.
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
            statisticSdk.logEvent("e_me_basic_back")
        }

        binding.silBankName.setOnInputClick {
            showBankListSheet()
        }
        // The phone prefix comes from the logged-in user's calling code and is empty when there is
        // no user or no code.
        binding.silPayeePhone.setPrefix(myInfoViewModel.loggedInUser?.countryCallingCode.orEmpty())
        binding.vBank.ivBank.setOnClickListener {
            showSelectPic()
        }
        // Deleting only resets the view to the placeholder and tells the view model; the save
        // click later reads bankPicture and bankPictureUrl from the view model, so it sends
        // whatever remains there.
        binding.vBank.ivBankDelete.setOnClickListener {
            binding.vBank.ivBankDelete.visibility = View.GONE
            binding.vBank.ivBank.setImageResource(R.mipmap.more_bg_bank)
            myInfoViewModel.deleteBankPic()
        }
        // Each edit updates the mirror property and asks the view model to re-evaluate the save
        // button.
        binding.silPayeeUsername.setAfterTextChanged {
            payeeName = it?.toString()
            checkSaveButton()
        }
        binding.silPayeePhone.setAfterTextChanged {
            payeePhone = it?.toString()
            checkSaveButton()
        }
        binding.silBankName.setAfterTextChanged {
            bankName = it?.toString()
            checkSaveButton()
        }
        binding.silBankNo.setAfterTextChanged {
            bankNo = it?.toString()
            checkSaveButton()
        }
        binding.btnSave.setOnClickListener {
            // When nothing was loaded yet, a fresh MyInfo is created so the save still sends the
            // form; a bank code picked earlier from the sheet is applied to it below.
            if (myInfo == null) {
                myInfo = MyInfo()
            }
            pickedBankCode?.let { myInfo?.bankCode = it }
            // The text currently in the fields always replaces the loaded values, including any
            // the user cleared.
            myInfo?.payeeName = binding.silPayeeUsername.getInputText()
            myInfo?.payeePhone = binding.silPayeePhone.getInputText()
            myInfo?.bankName = binding.silBankName.getInputText()
            myInfo?.bankNo = binding.silBankNo.getInputText()
            // The picture values are the view model's current LiveData values at click time and
            // may be null.
            myInfo?.bankPicture = myInfoViewModel.bankPicture.value
            myInfo?.bankPictureUrl = myInfoViewModel.bankPictureUrl.value
            myInfo?.let {
                myInfoViewModel.updateInfo(it)
            }
            statisticSdk.logEvent("e_me_basic_save")
        }
    }

    /**
     * The result comes back through enableSaveButton rather than being returned here.
     */
    private fun checkSaveButton() {
        myInfoViewModel.checkSaveButton(
            email, payeeName, payeePhone, bankName, bankNo
        )
    }


    /**
     * 初始化ViewModel
     */
    private fun setupViewModel() {
        // The fetch starts before the observers attach; LiveData delivers its latest value once
        // the activity's lifecycle makes the observers active.
        myInfoViewModel.getMyInfo()
        myInfoViewModel.loadingState.observe(this, getLoadingObserver())
        myInfoViewModel.networkLost.observe(this, Observer { showNetworkLostTips() })
        // Null error values are ignored, so no empty toast appears.
        myInfoViewModel.errorData.observe(this, Observer {
            ToastUtils.show(this, it ?: return@Observer)
        })
        myInfoViewModel.myInfo.observe(this, Observer {
            // A null emission keeps the previous MyInfo, and each field is written only when its
            // value is non-null, so a missing value leaves the field's text untouched.
            myInfo = it ?: return@Observer
            it.payeeName?.let { value ->
                payeeName = value
                binding.silPayeeUsername.setInputText(value)
            }
            it.payeePhone?.let { value ->
                payeePhone = value
                binding.silPayeePhone.setInputText(value)
            }
            // Once a bank was picked, a later emission with a different bank name is skipped, so
            // the picked description stays in the field while the stored name is not shown.
            it.bankName?.takeIf { pickedBankCode == null }?.let { value ->
                bankName = value
                binding.silBankName.setInputText(value)
            }
            it.bankNo?.let { value ->
                bankNo = value
                binding.silBankNo.setInputText(value)
            }
            // Runs after all fields are filled, so the button state reflects the loaded data even
            // when no text listener fired.
            checkSaveButton()
            // The stored picture value is turned into a URL by the view model; the result arrives
            // through the bankPictureUrl observer below.
            it.bankPicture?.let { value ->
                myInfoViewModel.getHttpUrl(value)
            }
        })
        myInfoViewModel.enableSaveButton.observe(this, Observer {
            binding.btnSave.isEnabled = it
        })
        // Any new picture value, including one from an upload, is also resolved into a display
        // URL.
        myInfoViewModel.bankPicture.observe(this, Observer {
            it ?: return@Observer
            myInfoViewModel.getHttpUrl(it)
        })
        myInfoViewModel.bankPictureUrl.observe(this, Observer {
            it ?: return@Observer
            // An empty URL is dropped before the spinner is shown, so the placeholder image stays.
            if (it.isEmpty()) {
                return@Observer
            }
            binding.vBank.pbLoading.visibility = View.VISIBLE
            Glide.with(this)
                .load(it)
                .centerCrop()
                .error(com.cyvidex.selectpic.R.drawable.selectpic_ic_error)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.vBank.ivBankDelete.visibility = View.VISIBLE
                            binding.vBank.pbLoading.visibility = View.GONE
                            // Returning false lets Glide still put the error drawable into the
                            // image view.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.vBank.ivBankDelete.visibility = View.VISIBLE
                            binding.vBank.pbLoading.visibility = View.GONE
                            // Returning false lets Glide set the loaded drawable itself.
                            return false
                        }
                    }
                )
                .into(binding.vBank.ivBank)
            // The spinner is shown before the request is started, and both listener callbacks hide
            // it again and reveal the delete icon, so a failed load ends in the same visible state
            // as a successful one apart from the error drawable.
        })
        // Only a true result closes the screen; false leaves the form as it is for another
        // attempt.
        myInfoViewModel.updateInfoState.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }

    private fun showBankListSheet() {
        val bankSheet = BankListBottomSheet.newInstance(true)
        bankSheet.show(supportFragmentManager, "CityBottomSheet")
        // The callback is set right after show; it fills the field with the bank's description,
        // falling back to empty text, and keeps the code apart from that text.
        bankSheet.onItemClick = {
            binding.silBankName.setInputText(it.bankNameDesc.orEmpty())
            // The bank code is kept and applied to the held MyInfo at save time; the text field
            // shows the description.
            pickedBankCode = it.bankCode
            myInfo?.bankCode = it.bankCode
        }
    }

    private fun showSelectPic() {
        // The manager and its callback are created once on the first tap and reused on later taps.
        if (selectPicManager == null) {
            selectPicManager = SelectPicManager(this)
            selectPicManager?.setOnSelectPicCallback(object : SelectPicManager.OnSelectPicCallback {
                override fun onSelectPic(uri: Uri?, file: String) {
                    // The picked file is compressed first; the filter drops empty paths, and only
                    // a successful compression with a non-null file triggers the upload of its
                    // absolute path.
                    Luban.with(this@MyInfoActivity)
                        .load(file)
                        .filter { it.isNotEmpty() }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {
                                file?.absolutePath?.let {
                                    // 压缩成功
                                    myInfoViewModel.upload(it)
                                }
                            }

                            // A compression failure is ignored, so the picture stays as it was.
                            override fun onError(e: Throwable?) {
                            }
                        })
                        .launch()
                }

                override fun onError(e: Exception?) {
                }
            })
        }
        // With permission the dialog opens at once; otherwise the request differs by API level: 34
        // and up also asks for partial photo access, 33 asks for READ_MEDIA_IMAGES, and older
        // versions ask for external storage with a different rationale string.
        if (hasCameraAndStoragePermission()) {
            selectPicManager?.showPicDialog()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M05_01_053".toLocalString(),
                    REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * The sets checked here match the sets requested in showSelectPic for each API level, so a
     * granted request passes this check; on 34 and up the check is done by the
     * hasCameraAndPhotoAccess extension.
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

}
