/*
 * Runs an enterprise approval form: contact details, front and back identity photos, a yes/no COD
 * choice with bank fields, and up to five business-license PDFs or images, sent as a
 * KaApprovalInfo through EnterpriseFormViewModel. onCreate wires the views first, then fetches any
 * existing record and observes the view model's LiveData. A loaded record fills the form and shows
 * a status banner, locking every input when its approvalStatus is 0. Photos go from showPicker
 * through showSelect's permission check to SelectPicManager and Luban compression, while the
 * opType field records which slot the result belongs to. Every edit, pick or delete calls
 * enabledSubmitIfCan, so the submit button always reflects the current required fields.
 */
package com.cyvidex.datareview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.goToEnterpriseSuccess
import com.cyvidex.core.extension.goToImagePreview
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.datareview.R
import com.cyvidex.datareview.databinding.DatareviewActivityEnterpriseFormBinding
import com.cyvidex.datareview.dialog.SubmitFailedDialog
import com.cyvidex.datareview.utils.RealPathFromUriUtils
import com.cyvidex.express.dialog.BottomDialog
import com.cyvidex.oasis.api.flash.model.KaApprovalFile
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.selectpic.SelectPicManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import java.util.UUID

/**
 * Registers the screen with ARouter under this path, so it can be opened by route string as well
 * as by class.
 */
@Route(path = "/datareview/enterprise")
class EnterpriseFormActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * The three private codes serve both as EasyPermissions request codes and as the action
     * selector passed to showSelect, so each must stay unique.
     */
    companion object {
        /**
         * When granted, onPermissionsGranted opens SelectPicManager's own picture dialog for this
         * code rather than going straight to the camera or the gallery.
         */
        private const val REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC = 10001
        private const val REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC = 10002
        private const val REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC = 10003
        /**
         * onActivityResult treats this code as the PDF picker's result; every other request code
         * is passed on to SelectPicManager.
         */
        const val FILE_REQUEST_CODE = 10000
    }

    /**
     * Resolved by Koin; setupViewModel subscribes to its LiveData, and most user actions end in
     * one of its calls.
     */
    val enterpriseFormViewModel by viewModel<EnterpriseFormViewModel>()
    /**
     * Only one picker is kept: showPicker dismisses a showing dialog before building a new one.
     */
    private var pickerDialog: BottomDialog<String>? = null
    private lateinit var selectPicManager: SelectPicManager
    /**
     * Filled by initStrings. Index 0 is the camera and index 1 the gallery, matching the positions
     * checked in showPicker's click handler.
     */
    private var pickImageItems: List<String> = emptyList()
    /**
     * Same first two entries as pickImageItems, plus index 2, which opens the system file manager
     * for a PDF.
     */
    private var pickFileItems: List<String> = emptyList()
    /**
     * Target of the next pick. It is set just before showPicker, then read later by the picUrl
     * observer and updateUploadTypeUI, so a result is only matched to a slot while this value
     * still holds.
     */
    var opType: EnterPriseOpType? = null
    /**
     * Rebuilt on every submit with the front picture first and the back second.
     * initUIWithKaApprovalInfo reads a loaded list in the same order: index 0 is the front, index
     * 1 the back.
     */
    private val userIdCardPictures = arrayListOf<KaApprovalFile>()
    /**
     * Three states: null until a radio button is checked, which keeps submit disabled; true
     * requires the three bank fields; false sends no bank data.
     */
    private var haveOpenCod: Boolean? = null
    /**
     * Set by the picUrl observer or from a loaded record, and cleared by resetIdCardFrontImageUI;
     * submit needs it to be non-null.
     */
    private var frontKaApprovalFile: KaApprovalFile? = null
    private var backKaApprovalFile: KaApprovalFile? = null
    private val adapter = BusinessLicenseFileAdapter()
    /**
     * Created lazily on the first failure and then reused, with only its message replaced.
     */
    private var submitFailedDialog: SubmitFailedDialog? = null
    /**
     * Latest record from the view model. showDeleteViewIfCan reads its approvalStatus to decide
     * whether photo delete icons may appear.
     */
    private var kaApprovalInfo: KaApprovalInfo? = null


    /**
     * onCreate reads this right after super.onCreate, so initRootView must have inflated it by
     * then or the lateinit access throws.
     */
    lateinit var binding: DatareviewActivityEnterpriseFormBinding


    override fun initRootView(): View {
        binding = DatareviewActivityEnterpriseFormBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupView installs the listeners, the adapter and selectPicManager that the view-model
     * observers and the permission callbacks later rely on, so it runs first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.setupView()
        this.setupViewModel()
    }


    private fun setupView() {
        this.initStrings()
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Inside the binding apply blocks `this` is the binding, so this alias reaches the
        // activity's fields and methods.
        val activity = this@EnterpriseFormActivity
        binding.layoutBaseInformation.apply {
            // Each watcher uses only afterTextChanged, to recompute whether submit is allowed
            // after every edit, including programmatic setText calls.
            etContactPerson.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etCompanyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etContactNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etContactEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etContactPassportNumberIdNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            // Once a display URL for the front photo exists, a tap previews it. Otherwise the tap
            // marks the front slot as the target and opens the two-item image picker.
            ivFrontPhoto.setOnClickListener {
                val url = activity.enterpriseFormViewModel.identityCardImgUrl.value
                if (url != null) {
                    goToImagePreview(url)
                } else {
                    activity.opType = EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT
                    activity.showPicker(UploadType.IMAGE)
                }
            }
            // Clears the front photo in both the view model and the screen, so the next tap opens
            // the picker again.
            ivFrontPhotoDelete.setOnClickListener {
                activity.resetIdCardFrontImageUI()
            }
            ivBackPhoto.setOnClickListener {
                val url = activity.enterpriseFormViewModel.identityCardBackImgUrl.value
                if (url != null) {
                    goToImagePreview(url)
                } else {
                    activity.opType = EnterPriseOpType.ENTERPRISE_IDENTITY_BACK
                    activity.showPicker(UploadType.IMAGE)
                }
            }
            ivBackPhotoDelete.setOnClickListener {
                activity.resetIdCardBackImageUI()
            }
        }

        binding.layoutFinanceInformation.apply {
            // Only rb_yes and rb_no change haveOpenCod and the bank section. Any other id, such as
            // -1 after a cleared group, leaves both as they were but still recomputes submit.
            // Checking a button from code also passes through here.
            rgChoice.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_yes) {
                    activity.binding.layoutFinanceInformation.llCod.visibility = View.VISIBLE
                    activity.haveOpenCod = true
                } else if (checkedId == R.id.rb_no) {
                    activity.binding.layoutFinanceInformation.llCod.visibility = View.GONE
                    activity.haveOpenCod = false
                }
                activity.enabledSubmitIfCan()
            }
            etBankAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etBankNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
            etBankUser.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    activity.enabledSubmitIfCan()
                }
            })
        }

        // License uploads use the three-item picker, whose third entry leads to goToFileManager.
        binding.layoutBusinessInformation.btnFile.setOnClickListener {
            activity.opType = EnterPriseOpType.BUSINESS_LICENSE

            activity.showPicker(UploadType.FILE)
        }

        binding.list.adapter = adapter
        // Removal happens only in the view model; the businessLicenses observer then refreshes the
        // list, the upload button and the submit state.
        adapter.onDeleteItemClick = {
            enterpriseFormViewModel.removeBusinessLicenseKaApprovalFile(it)
        }

        binding.dragLayout.apply {
            setDragView(binding.ivCall)
        }

        // The call sheet opens only when the view model has a customer-service number; otherwise
        // the tap does nothing.
        binding.ivCall.setOnClickListener {
            val phoneNumber = activity.enterpriseFormViewModel.getApprovalCsTel()
            if (phoneNumber != null) {
                val dialog = CallBottomSheet2.newInstance(true, phoneNumber)
                dialog.show(supportFragmentManager, "CallBottomSheet2")
            }
        }

        // Checks fields in screen order and stops at the first failure, marking that field's
        // layout with an error and clearing errors on the fields already passed. Example: name
        // filled and company empty gives an error on the company field, and nothing later is
        // checked.
        binding.btnSubmit.setOnClickListener {
            // validate
            val p1 = activity.binding.layoutBaseInformation.etContactPerson.text?.toString()
            if (p1.isNullOrEmpty()) {
                activity.binding.layoutBaseInformation.tilContactPerson.error =
                    "S07M03_05_063".toLocalString()
                return@setOnClickListener
            } else {
                activity.binding.layoutBaseInformation.tilContactPerson.isErrorEnabled = false
            }

            val p2 = activity.binding.layoutBaseInformation.etCompanyName.text?.toString()
            if (p2.isNullOrEmpty()) {
                activity.binding.layoutBaseInformation.tilCompanyName.error =
                    "S07M03_05_065".toLocalString()
                return@setOnClickListener
            } else {
                activity.binding.layoutBaseInformation.tilCompanyName.isErrorEnabled = false
            }

            val p3 = activity.binding.layoutBaseInformation.etContactNumber.text?.toString()
            if (p3.isNullOrEmpty()) {
                activity.binding.layoutBaseInformation.tilContactNumber.error =
                    "S07M03_05_067".toLocalString()
                return@setOnClickListener
            } else {
                activity.binding.layoutBaseInformation.tilContactNumber.isErrorEnabled = false
            }

            val p4 = activity.binding.layoutBaseInformation.etContactEmail.text?.toString()
            if (p4.isNullOrEmpty()) {
                activity.binding.layoutBaseInformation.tilContactEmail.error =
                    "S07M03_05_069".toLocalString()
                return@setOnClickListener
            } else {
                activity.binding.layoutBaseInformation.tilContactEmail.isErrorEnabled = false
            }
            // Repeats the empty check and then applies RegexUtils, so a filled but malformed
            // address stops the submit with its own error text.
            if (!activity.isValidEmail()) {
                return@setOnClickListener
            }

            val p5 =
                activity.binding.layoutBaseInformation.etContactPassportNumberIdNumber.text?.toString()
            if (p5.isNullOrEmpty()) {
                activity.binding.layoutBaseInformation.tilContactPassportNumberIdNumber.error =
                    "S07M03_05_071".toLocalString()
                return@setOnClickListener
            } else {
                activity.binding.layoutBaseInformation.tilContactPassportNumberIdNumber.isErrorEnabled =
                    false
            }

            // A missing photo stops the submit without any message; the disabled button from
            // enabledSubmitIfCan is the only cue.
            if (activity.frontKaApprovalFile == null) {
                return@setOnClickListener
            }

            if (activity.backKaApprovalFile == null) {
                return@setOnClickListener
            }

            // Cleared first so that repeated taps do not add duplicate pictures; the
            // front-then-back order is what a loaded record relies on.
            activity.userIdCardPictures.clear()

            activity.userIdCardPictures.add(activity.frontKaApprovalFile!!)
            activity.userIdCardPictures.add(activity.backKaApprovalFile!!)

            // License validity is decided by the view model; a failure returns without a message.
            if (!activity.enterpriseFormViewModel.isValidLicenses()) {
                return@setOnClickListener
            }

            // haveOpenCod picks the payload. true validates the bank fields and sends openCod = 1
            // with bank data; false sends openCod = 2 with none; null matches neither branch, so
            // nothing is sent.
            if (activity.haveOpenCod == true) {
                val p6 = activity.binding.layoutFinanceInformation.etBankAddress.text?.toString()
                if (p6.isNullOrEmpty()) {
                    activity.binding.layoutFinanceInformation.tilBankAddress.error =
                        "S07M03_05_075".toLocalString()
                    return@setOnClickListener
                } else {
                    activity.binding.layoutFinanceInformation.tilBankAddress.isErrorEnabled = false
                }

                val p7 = activity.binding.layoutFinanceInformation.etBankNo.text?.toString()
                if (p7.isNullOrEmpty()) {
                    activity.binding.layoutFinanceInformation.tilBankNo.error =
                        "S07M03_05_077".toLocalString()
                    return@setOnClickListener
                } else {
                    activity.binding.layoutFinanceInformation.tilBankNo.isErrorEnabled = false
                }

                val p8 = activity.binding.layoutFinanceInformation.etBankUser.text?.toString()
                if (p8.isNullOrEmpty()) {
                    activity.binding.layoutFinanceInformation.tilBankUser.error =
                        "S07M03_05_079".toLocalString()
                    return@setOnClickListener
                } else {
                    activity.binding.layoutFinanceInformation.tilBankUser.isErrorEnabled = false
                }
                val submitVO = KaApprovalInfo(
                    principal = p1,
                    companyName = p2,
                    phone = p3,
                    mail = p4,
                    userIdCard = p5,
                    userIdCardPictures = activity.userIdCardPictures,
                    openCod = 1,
                    bankCard = p7,
                    bankCardUser = p8,
                    bankCreateAddress = p6,
                    businessLicenses = activity.enterpriseFormViewModel.getLicenses()
                )
                // The outcome comes back through the submitStatus observer, not as a return value.
                activity.enterpriseFormViewModel.submitKaApprovalInfo(submitVO)

            } else if (activity.haveOpenCod == false) {
                val submitVO = KaApprovalInfo(
                    principal = p1,
                    companyName = p2,
                    phone = p3,
                    mail = p4,
                    userIdCard = p5,
                    userIdCardPictures = activity.userIdCardPictures,
                    openCod = 2,
                    businessLicenses = activity.enterpriseFormViewModel.getLicenses()
                )
                activity.enterpriseFormViewModel.submitKaApprovalInfo(submitVO)
            }
        }

        setupSelectPic()
    }

    /**
     * Asks for openable PDF documents; the chosen document comes back to onActivityResult with
     * FILE_REQUEST_CODE. If starting the picker throws, for example when no app handles the
     * intent, the exception message is shown as a toast.
     */
    private fun goToFileManager() {

        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)

            // 启动选择文件管理器
            startActivityForResult(intent, FILE_REQUEST_CODE)
        } catch (ex: Exception) {
            ToastUtils.show(this, ex.message)
        }
    }

    /**
     * type is both the action and the permission request code. With the needed permissions it acts
     * at once; otherwise it requests them, and onPermissionsGranted performs the same action for
     * that code.
     */
    private fun showSelect(type: Int) {
        if (hasCameraAndStoragePermission()) {   //相机和存储
            when (type) {
                REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                    selectPicManager.takePhoto()
                }

                REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> {
                    selectPicManager.goToGallery()
                }

            }
            return
        } else {    // Do not have permissions, request them now
            // Requested sets differ by API level and must match the checks in
            // hasCameraAndStoragePermission. Level 34 and up adds partial photo access, level 33
            // uses READ_MEDIA_IMAGES, and older levels use the external storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    type,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M09_01_048".toLocalString(),
                    type,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M05_01_053".toLocalString(),
                    type,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Fills the form from a loaded record and sets each input's isEnabled to enable. Identity
     * photos are restored only when exactly two pictures exist, with index 0 as the front and
     * index 1 as the back. getHttpUrl resolves their display URLs, which return through the
     * identityCard URL observers.
     */
    private fun initUIWithKaApprovalInfo(
        kaApprovalInfo: KaApprovalInfo?,
        enable: Boolean,
    ) {
        binding.layoutBaseInformation.apply {
            etContactPerson.setText(kaApprovalInfo?.principal)
            etContactPerson.isEnabled = enable
            etCompanyName.setText(kaApprovalInfo?.companyName)
            etCompanyName.isEnabled = enable
            etContactNumber.setText(kaApprovalInfo?.phone)
            etContactNumber.isEnabled = enable
            etContactEmail.setText(kaApprovalInfo?.mail)
            etContactEmail.isEnabled = enable
            etContactPassportNumberIdNumber.setText(kaApprovalInfo?.userIdCard)
            etContactPassportNumberIdNumber.isEnabled = enable
            // userIdCardPictures
            if (kaApprovalInfo?.userIdCardPictures?.size == 2) {
                frontKaApprovalFile = kaApprovalInfo.userIdCardPictures!![0]
                backKaApprovalFile = kaApprovalInfo.userIdCardPictures!![1]
                frontKaApprovalFile?.imageUrl?.let {
                    enterpriseFormViewModel.getHttpUrl(it, EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT)
                }
                showDeleteViewIfCan(ivFrontPhotoDelete)

                // In locked mode, tapping a restored photo or its delete icon does nothing,
                // because the listeners installed by setupView are removed here.
                if (!enable) {
                    ivFrontPhoto.setOnClickListener(null)
                    ivFrontPhotoDelete.setOnClickListener(null)
                }

                backKaApprovalFile?.imageUrl?.let {
                    enterpriseFormViewModel.getHttpUrl(it, EnterPriseOpType.ENTERPRISE_IDENTITY_BACK)
                }
                showDeleteViewIfCan(ivBackPhotoDelete)

                if (!enable) {
                    ivBackPhoto.setOnClickListener(null)
                    ivBackPhotoDelete.setOnClickListener(null)
                }

            }
        }

        binding.layoutFinanceInformation.apply {
            // Only openCod == 1 shows and fills the bank section. Any other value, or no value,
            // checks rbNo. Checking a radio button here fires rgChoice's listener, which is what
            // sets haveOpenCod.
            val openCod = kaApprovalInfo?.openCod
            rbYes.isEnabled = enable
            rbNo.isEnabled = enable
            if (openCod != null) {
                if (openCod == 1) {
                    llCod.visibility = View.VISIBLE
                    etBankAddress.setText(kaApprovalInfo?.bankCreateAddress)
                    etBankAddress.isEnabled = enable
                    etBankNo.setText(kaApprovalInfo?.bankCard)
                    etBankNo.isEnabled = enable
                    etBankUser.setText(kaApprovalInfo?.bankCardUser)
                    etBankUser.isEnabled = enable
                    rbYes.isChecked = true
                } else {
                    llCod.visibility = View.GONE
                    rbNo.isChecked = true
                }
            } else {
                llCod.visibility = View.GONE
                rbNo.isChecked = true
            }
        }

        // Entries with an originalFileName are registered in the view model, while the adapter is
        // given the full list directly, so an entry without a name is shown here but not
        // registered.
        kaApprovalInfo?.businessLicenses?.forEach {
            val u = it.originalFileName
            if (u != null) {
                enterpriseFormViewModel.addBusinessLicenseKaApprovalFile(it.imageUrl, u)
            }
        }
        adapter.submitList(kaApprovalInfo?.businessLicenses)
        // Comes after all the setText calls, whose watchers recompute the submit state, so the
        // locked form ends this method with submit disabled. The adapter is redrawn after its
        // delete handler has been removed.
        if (!enable) {
            adapter.onDeleteItemClick = null
            adapter.notifyDataSetChanged()
            binding.layoutBusinessInformation.btnFile.isEnabled = false
            binding.btnSubmit.isEnabled = false
        }
    }

    /**
     * Hides the delete icon when the loaded approvalStatus is 0 or 1. Any other status, or no
     * loaded record at all, shows it.
     */
    private fun showDeleteViewIfCan(deleteView: View) {
        val disabled = kaApprovalInfo?.approvalStatus == 1 || kaApprovalInfo?.approvalStatus == 0
        if (disabled) {
            deleteView.visibility = View.GONE
        } else {
            deleteView.visibility = View.VISIBLE
        }
    }


    /**
     * Both banners are hidden before the status picks one, so a banner from an earlier record does
     * not stay visible.
     */
    private fun resetHeaderUI() {
        binding.layoutProcessing.container.visibility = View.GONE
        binding.layoutFailed.container.visibility = View.GONE
    }

    /**
     * Null URLs are ignored, so clearing a slot never loads an image here; the reset methods set
     * the placeholder themselves.
     */
    private fun setupImageUrlObserve() {
        enterpriseFormViewModel.identityCardImgUrl.observe(this) { url ->
            if (url != null) {
                Glide.with(this@EnterpriseFormActivity).load(url).into(binding.layoutBaseInformation.ivFrontPhoto)
                showDeleteViewIfCan(binding.layoutBaseInformation.ivFrontPhotoDelete)
            }
        }
        enterpriseFormViewModel.identityCardBackImgUrl.observe(this) { url ->
            if (url != null) {
                Glide.with(this@EnterpriseFormActivity).load(url).into(binding.layoutBaseInformation.ivBackPhoto)
                showDeleteViewIfCan(binding.layoutBaseInformation.ivBackPhotoDelete)
            }
        }
    }

    /**
     * picUrl is stored as the file's imageUrl and also resolved to a display URL through
     * getHttpUrl. An existing file object is updated in place, which keeps its other fields.
     * Example: a loaded front picture that is replaced keeps its object and receives the new
     * imageUrl. If opType is neither identity slot, the value is ignored.
     */
    private fun setupPicUrlObserve() {
        enterpriseFormViewModel.picUrl.observe(this@EnterpriseFormActivity) { picUrl ->
            if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT) {
                binding.layoutBaseInformation.ivFrontPhoto.visibility = View.VISIBLE
                enterpriseFormViewModel.getHttpUrl(picUrl, EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT)
                if (frontKaApprovalFile == null) {
                    frontKaApprovalFile = KaApprovalFile(imageUrl = picUrl)
                } else {
                    frontKaApprovalFile?.imageUrl = picUrl
                }
                enabledSubmitIfCan()
            } else if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_BACK) {
                binding.layoutBaseInformation.ivBackPhoto.visibility = View.VISIBLE
                enterpriseFormViewModel.getHttpUrl(picUrl, EnterPriseOpType.ENTERPRISE_IDENTITY_BACK)
                if (backKaApprovalFile == null) {
                    backKaApprovalFile = KaApprovalFile(imageUrl = picUrl)
                } else {
                    backKaApprovalFile?.imageUrl = picUrl
                }
                enabledSubmitIfCan()
            }
        }
    }
    /**
     * Re-submits the list, then allows more uploads only below five files. Example: four files
     * keeps the button enabled, five disables it.
     */
    private fun setupBusinessLicense() {
        enterpriseFormViewModel.businessLicenses.observe(this) { files ->
            adapter.submitList(files)
            adapter.notifyDataSetChanged()
            binding.layoutBusinessInformation.btnFile.isEnabled = files.size < 5
            enabledSubmitIfCan()
        }
    }

    /**
     * Requests the current record first; the observers registered below receive it, and later
     * updates, while the screen is active.
     */
    private fun setupViewModel() {
        enterpriseFormViewModel.fetchKaApprovalInfo()
        enterpriseFormViewModel.loadingState.observe(this, getLoadingObserver())
        enterpriseFormViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        enterpriseFormViewModel.errorData.observe(this@EnterpriseFormActivity) {
            if (it != null) {
                ToastUtils.show(this@EnterpriseFormActivity, it)
            }
        }
        // A null record means a new application, so only the title changes. With a record, status
        // 0 shows the processing banner and locks the form, and status 2 shows the failed banner
        // with approvalContent and an editable form. Any other status hides both banners and
        // leaves the fields unfilled by this observer.
        enterpriseFormViewModel.kaApprovalInfo.observe(this@EnterpriseFormActivity) { info ->
            this.kaApprovalInfo = info
            if (info == null) {
                binding.vToolbar.tvTitle.text = "S07M03_05_048".toLocalString()
            } else {
                binding.vToolbar.tvTitle.text = "S07M03_05_020".toLocalString()
                resetHeaderUI()
                when (info.approvalStatus) {
                    0 -> {
                        // 待审核
                        binding.layoutProcessing.container.visibility = View.VISIBLE
                        binding.layoutProcessing.tvSubtitle.text = "S07M03_05_096".toLocalString()
                        binding.layoutProcessing.tvSubtitle1.text = "S07M03_05_097".toLocalString()
                        // The key takes the customer-service number as its argument, with an empty
                        // string when the view model has none.
                        binding.layoutProcessing.tvSubtitle2.text =
                            "S07M03_05_098".toLocalString(enterpriseFormViewModel.getApprovalCsTel() ?: "")
                        initUIWithKaApprovalInfo(info, false)
                    }

                    2 -> {
                        // 拒绝
                        binding.layoutFailed.container.visibility = View.VISIBLE
                        binding.layoutFailed.tvSubtitle.text = info.approvalContent
                        binding.layoutFailed.tvSubtitle1.text = "S07M03_05_100".toLocalString()
                        binding.layoutFailed.tvSubtitle2.text =
                            "S07M03_05_098".toLocalString(enterpriseFormViewModel.getApprovalCsTel() ?: "")
                        initUIWithKaApprovalInfo(info, true)
                    }
                }
            }
        }
        // first reports success: the record is fetched again and the success screen opens. On
        // failure a dialog shows second, which is cast to String. A null second shows nothing.
        enterpriseFormViewModel.submitStatus.observe(this@EnterpriseFormActivity) {
            if (it.first) {
                enterpriseFormViewModel.fetchKaApprovalInfo()
                goToEnterpriseSuccess()
            } else {
                if (it.second != null) {
                    showSubmitFailedDialog(it.second as String)
                }
            }
        }

        setupPicUrlObserve()
        setupImageUrlObserve()
        setupBusinessLicense()
    }

    /**
     * Reuses one dialog, so repeated failures replace its message instead of stacking dialogs.
     */
    private fun showSubmitFailedDialog(msg: String) {
        if (submitFailedDialog == null) {
            submitFailedDialog = SubmitFailedDialog(this, com.cyvidex.core.R.style.AppDialogPrimaryStyle2)
        }
        submitFailedDialog?.setMessage(msg)
        submitFailedDialog?.show()
    }

    private fun showGetPdfFailedTips() {
        val msgRes = "S07M03_05_094".toLocalString()
        ToastUtils.show(this, msgRes)
    }

    /**
     * Covers the same required fields as the submit handler, in the same order, stopping at the
     * first gap, but without the email format check. Example: all fields set, haveOpenCod false
     * and valid licenses gives enabled; switching to true with an empty bank number gives
     * disabled.
     */
    private fun enabledSubmitIfCan() {
        if (binding.layoutBaseInformation.etContactPerson.text?.toString().isNullOrEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }
        if (binding.layoutBaseInformation.etCompanyName.text?.toString().isNullOrEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (binding.layoutBaseInformation.etContactNumber.text?.toString().isNullOrEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        }
        if (binding.layoutBaseInformation.etContactEmail.text?.toString().isNullOrEmpty()) {
            binding.btnSubmit.isEnabled = false
            return
        } else {
            // A non-empty email clears an earlier error while the user types; the format itself is
            // checked only at submit.
            binding.layoutBaseInformation.tilContactEmail.isErrorEnabled = false
        }
        if (binding.layoutBaseInformation.etContactPassportNumberIdNumber.text?.toString()
                .isNullOrEmpty()
        ) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (frontKaApprovalFile == null) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (backKaApprovalFile == null) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (haveOpenCod == null) {
            binding.btnSubmit.isEnabled = false
            return
        }

        if (haveOpenCod == true) {
            if (binding.layoutFinanceInformation.etBankAddress.text?.toString().isNullOrEmpty()) {
                binding.btnSubmit.isEnabled = false
                return
            }
            if (binding.layoutFinanceInformation.etBankNo.text?.toString().isNullOrEmpty()) {
                binding.btnSubmit.isEnabled = false
                return
            }
            if (binding.layoutFinanceInformation.etBankUser.text?.toString().isNullOrEmpty()) {
                binding.btnSubmit.isEnabled = false
                return
            }
        }

        if (!enterpriseFormViewModel.isValidLicenses()) {
            binding.btnSubmit.isEnabled = false
            return
        }

        binding.btnSubmit.isEnabled = true
    }

    /**
     * Clears the front file, asks the view model to reset its front image, hides the delete icon
     * and shows the upload placeholder, then recomputes submit.
     */
    private fun resetIdCardFrontImageUI() {
        if (frontKaApprovalFile != null) {
            frontKaApprovalFile = null
        }
        enterpriseFormViewModel.resetFrontImage()
        binding.layoutBaseInformation.ivFrontPhotoDelete.visibility = View.GONE
        binding.layoutBaseInformation.ivFrontPhoto.setImageResource(com.cyvidex.core.R.drawable.ic_upload)
        enabledSubmitIfCan()
    }

    /**
     * The back-side counterpart of resetIdCardFrontImageUI, with the same steps on the back slot.
     */
    private fun resetIdCardBackImageUI() {
        if (backKaApprovalFile != null) {
            backKaApprovalFile = null
        }
        enterpriseFormViewModel.resetBackImage()
        binding.layoutBaseInformation.ivBackPhotoDelete.visibility = View.GONE
        binding.layoutBaseInformation.ivBackPhoto.setImageResource(com.cyvidex.core.R.drawable.ic_upload)
        enabledSubmitIfCan()
    }


    /**
     * Forwarding the result lets EasyPermissions call onPermissionsGranted or onPermissionsDenied
     * with the original request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Performs the action that showSelect postponed for this code. An exception from takePhoto is
     * only printed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_STORAGE_PERMISSIONS_FOR_PIC -> {
                selectPicManager.showPicDialog()
            }

            REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                try {
                    selectPicManager.takePhoto()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> {
                selectPicManager.goToGallery()
            }
        }
    }

    /**
     * Only a permanent denial opens the app settings dialog; an ordinary denial does nothing, and
     * the user can tap again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        //拒绝授权
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //是否选择了拒绝并不在提示？
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Mirrors the API-level branches of showSelect, so a permission granted there is recognised
     * here on the next tap.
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

    /**
     * Must run before any use of the lateinit selectPicManager; it runs at the end of setupView,
     * before any click can happen.
     */
    private fun setupSelectPic() {
        selectPicManager = SelectPicManager(this).apply {
            setOnSelectPicCallback(object : SelectPicManager.OnSelectPicCallback {
                override fun onSelectPic(targetUri: Uri, targetPath: String) {
                    // Each picked photo is compressed by Luban, skipping empty paths, and the
                    // result is handed to SelectPicCallback together with this activity.
                    Luban.with(this@EnterpriseFormActivity).load(targetPath).filter { path -> path.isNotEmpty() }
                        .setCompressListener(SelectPicCallback(this@EnterpriseFormActivity)).launch()
                }

                override fun onError(e: Exception) {
                }
            })
        }
    }

    /**
     * Builds a new bottom dialog each time with the items for uploadType. The item handler
     * dismisses the dialog and then maps the position: 0 to the camera, 1 to the gallery, and, for
     * files only, 2 to the file manager.
     */
    private fun showPicker(uploadType: UploadType) {
        val items: List<String> = when (uploadType) {
            UploadType.IMAGE -> {
                pickImageItems
            }

            UploadType.FILE -> {
                pickFileItems
            }
        }
        if (pickerDialog != null) {
            if (pickerDialog!!.isShowing) {
                pickerDialog!!.dismiss()
                pickerDialog = null
            }
        }
        pickerDialog = BottomDialog<String>(this, com.cyvidex.express.R.style.TransparentFrameWindowStyle).apply {
            setItems(items)
        }
        pickerDialog?.setOnClickItemListener(object : BottomDialog.OnClickItemListener<String> {
            override fun onClickItem(position: Int, data: String, view: View) {
                pickerDialog?.dismiss()
                when (uploadType) {
                    UploadType.IMAGE -> {
                        if (position == 0) {
                            showSelect(REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC)
                        } else if (position == 1) {
                            showSelect(REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC)
                        }
                    }

                    UploadType.FILE -> {
                        if (position == 0) {
                            showSelect(REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC)
                        } else if (position == 1) {
                            showSelect(REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC)
                        } else if (position == 2) {
                            goToFileManager()
                        }
                    }
                }

            }
        })
    }

    /**
     * The PDF branch runs only for RESULT_OK with a non-null document Uri. For other codes, only
     * RESULT_OK results are passed to selectPicManager, and updateUploadTypeUI runs first, so the
     * delete icon appears before the upload finishes.
     */
    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // 处理返回的数据
                val fileUri = data.data
                if (fileUri != null) {
                    updateUploadTypeUI(UploadType.FILE)
                    try {
                        val fileInputStream = contentResolver.openInputStream(fileUri)
                        if (fileInputStream != null) {
                            // The name is the last path segment when a real path is found, or a
                            // random UUID plus .pdf otherwise. Example: a path ending in
                            // /docs/license.pdf gives license.pdf.
                            val filePath = RealPathFromUriUtils.getFileAbsolutePath(this, fileUri)
                            val name = if (filePath != null) {
                                filePath.substring(filePath.lastIndexOf("/") + 1)
                            } else {
                                "${UUID.randomUUID()}.pdf"
                            }
                            val fileDir = filesDir
                            // The open stream goes to the view model along with the app's private
                            // files directory. A failure to open the document or build the path
                            // shows the PDF failure toast instead.
                            enterpriseFormViewModel.uploadFile(fileDir, fileInputStream, name)
                        }
                    } catch (ex: Exception) {
                        showGetPdfFailedTips()
                    }
                }
            }
        } else {
            if (resultCode == RESULT_OK) {
                updateUploadTypeUI(UploadType.IMAGE)
                selectPicManager.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * For images, shows the delete icon of the slot named by opType; with any other opType no icon
     * changes.
     */
    private fun updateUploadTypeUI(uploadType: UploadType) {
        when (uploadType) {
            UploadType.IMAGE -> {
                if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT) {
                    binding.layoutBaseInformation.ivFrontPhotoDelete.visibility = View.VISIBLE
                } else if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_BACK) {
                    binding.layoutBaseInformation.ivBackPhotoDelete.visibility = View.VISIBLE
                }
            }

            UploadType.FILE -> {
                if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_FRONT) {
                } else if (opType == EnterPriseOpType.ENTERPRISE_IDENTITY_BACK) {
                }
            }
        }
    }

    /**
     * Loads the localized texts. The picker lists fix the position meanings used in showPicker,
     * and required fields get a red asterisk on their hint or label.
     */
    private fun initStrings() {
        pickImageItems = listOf(
            "S07M03_05_007".toLocalString(),
            "S07M03_05_006".toLocalString(),
        )
        pickFileItems = listOf(
            "S07M03_05_007".toLocalString(),
            "S07M03_05_006".toLocalString(),
            "S07M03_05_036".toLocalString(),
        )

        binding.layoutBaseInformation.apply {
            tvTitle.text = "S07M03_05_061".toLocalString()
            tilContactPerson.hint = "S07M03_05_062".toLocalString().appendRedAsterisk()
            tilCompanyName.hint = "S07M03_05_064".toLocalString().appendRedAsterisk()
            tilContactNumber.hint = "S07M03_05_066".toLocalString().appendRedAsterisk()
            tilContactEmail.hint = "S07M03_05_068".toLocalString().appendRedAsterisk()
            tilContactPassportNumberIdNumber.hint =
                "S07M03_05_070".toLocalString().appendRedAsterisk()
            tvContactPassportNumberIdNumberPhoto.text =
                "S07M03_05_090".toLocalString().appendRedAsterisk()
            tvFront.text = "S07M03_05_091".toLocalString()
            tvBack.text = "S07M03_05_092".toLocalString()
        }

        binding.layoutFinanceInformation.apply {
            tvTitle.text = "S07M03_05_072".toLocalString()
            tvHaveCod.text = "S07M03_05_099".toLocalString().appendRedAsterisk()
            rbYes.text = "S07M06_01_025".toLocalString()
            rbNo.text = "S07M06_01_024".toLocalString()
            tvCopTips.text = "S07M03_05_073".toLocalString()
            tilBankAddress.hint = "S07M03_05_074".toLocalString().appendRedAsterisk()
            tilBankNo.hint = "S07M03_05_076".toLocalString().appendRedAsterisk()
            tilBankUser.hint = "S07M03_05_078".toLocalString().appendRedAsterisk()
        }

        binding.layoutBusinessInformation.apply {
            tvTitle.text = "S07M03_05_080".toLocalString()
            tvSubtitle.text = "S07M03_05_093".toLocalString().appendRedAsterisk()
            btnFile.text = "S07M03_05_093".toLocalString()
            tvFileTips.text = "S07M03_05_094".toLocalString()
        }
        binding.btnSubmit.text = "S07M01_03_020".toLocalString()
    }

    /**
     * Returns false and sets an error on the email field when the field is empty or fails
     * RegexUtils.isValidEmail; otherwise it clears the error and returns true.
     */
    private fun isValidEmail(): Boolean {
        val contactEmail = binding.layoutBaseInformation.etContactEmail.text?.toString()
        if (contactEmail.isNullOrEmpty()) {
            binding.layoutBaseInformation.tilContactEmail.error =
                "S07M03_05_069".toLocalString()
            return false
        } else {
            binding.layoutBaseInformation.tilContactEmail.isErrorEnabled = false
        }

        if (!RegexUtils.isValidEmail(contactEmail)) {
            binding.layoutBaseInformation.tilContactEmail.error =
                "S07M03_01_045".toLocalString()
            return false
        }
        binding.layoutBaseInformation.tilContactEmail.isErrorEnabled = false
        return true
    }

}
