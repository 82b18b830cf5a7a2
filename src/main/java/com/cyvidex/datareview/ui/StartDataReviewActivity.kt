/*
 * Runs the data review screen from DataReviewViewModel LiveData. loadApprovalInfo answers through
 * showApprovalInfo, which decides whether the form is editable, picks the status panels and
 * redraws every upload slot. A slot tap opens a bottom picker: camera and album go through
 * EasyPermissions, SelectPicManager, Luban compression and upload, while the folder choice reads a
 * PDF via ACTION_GET_CONTENT. Uploaded keys come back through LiveData and are written into
 * approvalInfo for the slot held in opType; image slots then request a preview URL that Glide
 * loads. approvalInfo is the shared state from which the slot views, the submit button's enabled
 * state and the submitted request are all derived.
 */
package com.cyvidex.datareview.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cyvidex.core.extension.goToImagePreview
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.datareview.R
import com.cyvidex.datareview.databinding.DatareviewActivityStartDataReviewBinding
import com.cyvidex.datareview.utils.RealPathFromUriUtils
import com.cyvidex.express.dialog.BottomDialog
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.ApprovalStatus
import com.cyvidex.oasis.api.flash.model.CertificateType
import com.cyvidex.oasis.api.flash.model.UserType
import com.cyvidex.oasis.resource.Strings
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.selectpic.SelectPicManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.UUID

/**
 * Data review (KYC) of a user: shows the review status of the stored ApprovalInfo and, while it
 * may be edited, lets the user pick a credential type, upload its photos or PDF (and, for business
 * users, the business licence and VAT certificate) and submit them for review.
 */
@Route(path = "/datareview/start")
class StartDataReviewActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * The two picture codes double as EasyPermissions request codes and select the action in
     * onPermissionsGranted. FILE_REQUEST_CODE marks the PDF picker result; every other successful
     * result is passed on to SelectPicManager.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC = 10002
        private const val REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC = 10003
        private const val FILE_REQUEST_CODE = 10000
    }

    /**
     * The views of one upload slot: the image frame with its delete icon, and the file row shown
     * instead of it for a PDF.
     */
    private class Slot(
        val root: View, val flImage: View, val image: ImageView, val imageDelete: View, val llFile: View,
        val tvFilename: TextView, val fileDelete: View, val tvTitle: TextView, val tvDesc: TextView, val tvTips: TextView
    )

    /**
     * Assigned in initRootView. onCreate reads binding.root right after super.onCreate, so that
     * assignment must already have happened by then.
     */
    private lateinit var binding: DatareviewActivityStartDataReviewBinding
    private val dataReviewViewModel: DataReviewViewModel by viewModel()
    private lateinit var selectPicManager: SelectPicManager
    private var pickerDialog: BottomDialog<String>? = null
    /**
     * Lazy because it reads binding, which does not exist when the activity is constructed. mapOf
     * keeps insertion order, so slots are always visited in the order front, back, passport,
     * licence, VAT.
     */
    private val slots by lazy {
        mapOf(
            OpType.INDIVIDUAL_IDENTITY_FRONT to binding.vIdCard.run {
                Slot(root, flImage, ivIdCard, ivIdCardDelete, llFile, tvFilename, ivFileDelete, tvTitle, tvDesc, tvTips)
            },
            OpType.INDIVIDUAL_IDENTITY_BACK to binding.vIdCardBack.run {
                Slot(root, flImage, ivIdCard, ivIdCardDelete, llFile, tvFilename, ivFileDelete, tvTitle, tvDesc, tvTips)
            },
            OpType.INDIVIDUAL_IDENTITY_PASSPORT to binding.vPassport.run {
                Slot(root, flImage, ivPassport, ivPassportDelete, llFile, tvFilename, ivFileDelete, tvTitle, tvDesc, tvTips)
            },
            OpType.BUSINESS_LICENSE to binding.vBusiness.run {
                Slot(root, flImage, ivBusiness, ivBusinessDelete, llFile, tvFilename, ivFileDelete, tvTitle, tvDesc, tvTips)
            },
            OpType.BUSINESS_VAT to binding.vVat.run {
                Slot(root, flImage, ivVat, ivVatDelete, llFile, tvFilename, ivFileDelete, tvTitle, tvDesc, tvTips)
            },
        )
    }

    /** The slot the picker was last opened for; uploads that finish land there. */
    private var opType: OpType? = null

    /** The record to submit: the stored one, with the documents changed here. */
    private var approvalInfo = ApprovalInfo()
    /**
     * Starts as identity card until showApprovalInfo replaces it with the stored type. It decides
     * which credential slots are visible, what enables submit and which documents submit clears.
     */
    private var certificateType = CertificateType.IDENTITY_CARD

    /** Preview URLs of the uploaded images, by slot. */
    private val imageUrls = mutableMapOf<OpType, String>()

    /** False while the submitted documents are under review or approved: they are then only shown. */
    private var editable = true

    override fun initRootView(): View {
        binding = DatareviewActivityStartDataReviewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupViewModel comes last because it ends by starting loadApprovalInfo. By then the slot
     * listeners, labels and picker callback are already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupSelectPic()
        setupViewModel()
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        // Card and passport taps are ignored while the record is locked for review or already
        // approved.
        binding.vFormRadio.llIdCard.setOnClickListener { if (editable) selectCertificateType(CertificateType.IDENTITY_CARD) }
        binding.vFormRadio.llPassport.setOnClickListener { if (editable) selectCertificateType(CertificateType.PASSPORT) }
        // CertificateType knows two kinds only, so the visa choice of the layout is not offered.
        binding.vFormRadio.llVisaId.visibility = View.GONE
        // A slot with a known preview URL opens the preview even when the record is locked.
        // Otherwise, while editable, the tap stores the slot in opType and opens the picker. Until
        // its URL has arrived, a filled slot therefore behaves like an empty one.
        slots.forEach { (type, slot) ->
            slot.flImage.setOnClickListener {
                val url = imageUrls[type]
                if (url != null) {
                    goToImagePreview(url)
                } else if (editable) {
                    opType = type
                    showPicker()
                }
            }
            // Both delete icons clear the slot's key and name. They are visible only while
            // editable (see showDocument), which keeps locked records from being changed.
            slot.imageDelete.setOnClickListener { removeDocument(type) }
            slot.fileDelete.setOnClickListener { removeDocument(type) }
        }
        binding.btnReview.setOnClickListener { submit() }
        // Draws the default identity-card layout before any record has loaded.
        selectCertificateType(certificateType)
    }

    /**
     * All visible text comes from toLocalString keys. titles.getValue throws if a slot type ever
     * lacks a title entry here.
     */
    private fun initStrings() {
        binding.vToolbar.tvTitle.text = toLocalString(Strings.More.DATA_REVIEW)
        binding.tvNotification.text = toLocalString(Strings.DataReview.AFTER_THE_REVIEW_IS_APPROVED_YOU_CAN_PLACE_THE_ORDER_SUCCESSFULLY)
        binding.vDocumentType.tvTitle.text = toLocalString(Strings.DataReview.CREDENTIAL_TYPE)
        binding.vFormRadio.tvIdCard.text = toLocalString(Strings.DataReview.RESIDENCE_CARD)
        binding.vFormRadio.tvPassport.text = toLocalString(Strings.DataReview.PASSPORT)
        binding.tvMessage.text = toLocalString(Strings.DataReview.DESENSITIZATION_AND_ENCRYPTION_OF_USERS_PRIVATE_DATA_WILL_)
        binding.btnReview.text = toLocalString(Strings.SUBMIT)
        val titles = mapOf(
            OpType.INDIVIDUAL_IDENTITY_FRONT to Strings.DataReview.FRONT_OF_RESIDENCE_CARD,
            OpType.INDIVIDUAL_IDENTITY_BACK to Strings.DataReview.BACK_OF_RESIDENCE_CARD,
            OpType.INDIVIDUAL_IDENTITY_PASSPORT to Strings.DataReview.FIRST_PAGE_OF_YOUR_PASSPORT,
            OpType.BUSINESS_LICENSE to Strings.DataReview.TRADE_LICENSE_OR_COMMERCIAL_REGISTRATION,
            OpType.BUSINESS_VAT to Strings.DataReview.TAX_REGISTRATION_CERTIFICATE,
        )
        slots.forEach { (type, slot) ->
            slot.tvTitle.text = toLocalString(titles.getValue(type))
            // The VAT certificate is the one optional document.
            slot.tvDesc.text = toLocalString(
                if (type == OpType.BUSINESS_VAT) Strings.DataReview.OPTIONAL_JPG_PNG_PDF_LESS_THAN_10MB
                else Strings.DataReview.REQUIRED_JPG_PNG_PDF_LESS_THAN_10MB
            )
            slot.tvTips.text = toLocalString(Strings.DataReview.CLICK_TO_UPLOAD)
        }
    }

    /**
     * Camera and gallery results both arrive in onSelectPic. Luban compresses the file at
     * targetPath, skipping an empty path through its filter, and the compressed file's path is
     * uploaded.
     */
    private fun setupSelectPic() {
        selectPicManager = SelectPicManager(this).apply {
            setOnSelectPicCallback(object : SelectPicManager.OnSelectPicCallback {
                override fun onSelectPic(sourcePath: Uri, targetPath: String) {
                    // The picked image is compressed before it is uploaded.
                    Luban.with(this@StartDataReviewActivity).load(targetPath).filter { path -> path.isNotEmpty() }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File) {
                                // The upload's key comes back later through picUrl and is applied
                                // to whichever slot opType holds at that moment.
                                dataReviewViewModel.upload(file.absolutePath)
                            }

                            override fun onError(e: Throwable) {
                            }
                        }).launch()
                }

                override fun onError(e: Exception) {
                }
            })
        }
    }

    private fun setupViewModel() {
        dataReviewViewModel.loadingState.observe(this, getLoadingObserver())
        dataReviewViewModel.networkLost.observe(this) { showNetworkLostTips() }
        // A null error message shows no toast.
        dataReviewViewModel.errorData.observe(this) {
            if (it != null) {
                ToastUtils.show(this, it)
            }
        }
        dataReviewViewModel.approvalInfo.observe(this) { showApprovalInfo(it) }
        // Only a true value is acted on; a false one changes nothing on screen.
        dataReviewViewModel.submitStatus.observe(this) { success ->
            if (success) {
                ToastUtils.show(this, toLocalString(Strings.DataReview.SUBMIT_SUCCESS), success = true)
                // Reloading shows the record as under review.
                dataReviewViewModel.loadApprovalInfo()
            }
        }
        // An uploaded image: its key is kept for the slot and its preview URL fetched.
        dataReviewViewModel.picUrl.observe(this) { key ->
            val type = opType ?: return@observe
            // The name is the key's last path segment: a key ending in /ab12.jpg is named
            // ab12.jpg. Unless the key itself ends in .pdf, showDocument therefore treats the slot
            // as an image.
            setDocument(type, key, key.substringAfterLast('/'))
            showDocument(type)
        }
        // An uploaded PDF: the view model has set the slot's file name just before the key.
        dataReviewViewModel.fileKey.observe(this) { key ->
            val type = opType ?: return@observe
            // The name must end in .pdf for showDocument to show the file row. Otherwise the slot
            // is drawn as an image and a preview URL is requested for it.
            setDocument(type, key, uploadedFileName(type))
            showDocument(type)
        }
        // One LiveData per slot carries the preview URL requested by getHttpUrl; this map ties
        // each one back to its slot.
        val imageUrlData = mapOf(
            OpType.INDIVIDUAL_IDENTITY_FRONT to dataReviewViewModel.identityCardImgUrl,
            OpType.INDIVIDUAL_IDENTITY_BACK to dataReviewViewModel.identityCardBackImgUrl,
            OpType.INDIVIDUAL_IDENTITY_PASSPORT to dataReviewViewModel.passportImgUrl,
            OpType.BUSINESS_LICENSE to dataReviewViewModel.businessLicenseImgUrl,
            OpType.BUSINESS_VAT to dataReviewViewModel.vatCertificateImgUrl,
        )
        imageUrlData.forEach { (type, data) ->
            data.observe(this) { url ->
                // A URL arriving after the document was removed is not shown.
                if (documentKey(type) == null) return@observe
                // Storing the URL is what makes a later tap on the slot open the preview instead
                // of the picker.
                imageUrls[type] = url
                Glide.with(this).load(url).into(slots.getValue(type).image)
            }
        }
        // Starts the first load; its result arrives through the approvalInfo observer above.
        dataReviewViewModel.loadApprovalInfo()
    }

    private fun showApprovalInfo(info: ApprovalInfo) {
        // The working record is replaced wholesale, so uploads not yet submitted are dropped.
        // Clearing imageUrls makes every slot wait for fresh URLs.
        approvalInfo = info
        imageUrls.clear()
        val passed = info.approvalStatus == ApprovalStatus.PASS
        val denied = info.approvalStatus == ApprovalStatus.DENY
        // A record still waiting that already holds a credential has been submitted: under review.
        val underReview = info.approvalStatus == ApprovalStatus.WAIT &&
                (info.identityCardImg != null || info.passportImg != null)
        // A few cases: WAIT with no credential is editable with no status panel. WAIT with
        // passportImg set is under review, with the submit card hidden. DENY is editable and shows
        // the failure panel. PASS is locked, with the notification hidden and the success panel
        // shown.
        editable = !passed && !underReview
        // Without a customer service number, the three panels show an empty string in its place.
        val csTel = dataReviewViewModel.approvalCsTel ?: ""

        binding.llNotification.visibility = if (passed) View.GONE else View.VISIBLE
        binding.cvSubmit.visibility = if (editable) View.VISIBLE else View.GONE
        binding.llProcessing.container.visibility = if (underReview) View.VISIBLE else View.GONE
        binding.llProcessing.tvSubtitle.text = toLocalString(Strings.DataReview.PLEASE_BE_PATIENT)
        binding.llProcessing.tvSubtitle1.text = toLocalString(Strings.DataReview.THANK_YOU_FOR_CHOOSING_CYVIDEX)
        binding.llProcessing.tvSubtitle2.text = toLocalString(Strings.DataReview.IF_YOU_HAVE_ANY_QUESTIONS_CALL_X, csTel)
        binding.llFailed.container.visibility = if (denied) View.VISIBLE else View.GONE
        // The reason shown comes from the record itself; a null approvalContent leaves the line
        // empty.
        binding.llFailed.tvSubtitle.text = info.approvalContent
        binding.llFailed.tvSubtitle1.text = toLocalString(Strings.DataReview.PLEASE_REMODIFY_AND_SUBMIT_THANK_YOU_FOR_CHOOSING_CYVIDEX)
        binding.llFailed.tvSubtitle2.text = toLocalString(Strings.DataReview.IF_YOU_HAVE_ANY_QUESTIONS_CALL_X, csTel)
        binding.llSuccess.container.visibility = if (passed) View.VISIBLE else View.GONE
        binding.llSuccess.tvSubtitle.text = toLocalString(Strings.DataReview.APPROVAL)
        binding.llSuccess.tvSubtitle1.text = toLocalString(Strings.DataReview.THANK_YOU_FOR_CHOOSING_CYVIDEX)
        binding.llSuccess.tvSubtitle2.text = toLocalString(Strings.DataReview.IF_YOU_HAVE_ANY_QUESTIONS_CALL_X, csTel)

        // The business documents are asked of business users only.
        val businessVisibility = if (isBusiness()) View.VISIBLE else View.GONE
        binding.vBusiness.root.visibility = businessVisibility
        binding.vVat.root.visibility = businessVisibility
        // Any stored code other than the passport's, null included, falls back to identity card.
        selectCertificateType(
            if (info.certificateType == CertificateType.PASSPORT.code) CertificateType.PASSPORT
            else CertificateType.IDENTITY_CARD
        )
        // Every slot is redrawn, hidden ones included, so delete icons, placeholders and URL
        // requests all match the new record.
        slots.keys.forEach { showDocument(it) }
    }

    private fun isBusiness() = approvalInfo.userType == UserType.BUSINESS

    /**
     * Switching type only changes which slots are visible. Documents already set for the other
     * credential stay in approvalInfo until submit leaves them out.
     */
    private fun selectCertificateType(type: CertificateType) {
        certificateType = type
        val identityCard = type == CertificateType.IDENTITY_CARD
        binding.vFormRadio.ivIdCard.setImageResource(if (identityCard) com.cyvidex.core.R.drawable.ic_check else com.cyvidex.core.R.drawable.ic_uncheck)
        binding.vFormRadio.ivPassport.setImageResource(if (identityCard) com.cyvidex.core.R.drawable.ic_uncheck else com.cyvidex.core.R.drawable.ic_check)
        binding.vDocumentType.tvValue.text =
            toLocalString(if (identityCard) Strings.DataReview.RESIDENCE_CARD else Strings.DataReview.PASSPORT)
        binding.vIdCard.root.visibility = if (identityCard) View.VISIBLE else View.GONE
        binding.vIdCardBack.root.visibility = if (identityCard) View.VISIBLE else View.GONE
        binding.vPassport.root.visibility = if (identityCard) View.GONE else View.VISIBLE
        updateSubmitEnabled()
    }

    /**
     * Gives the storage key of a slot's document; null means the slot is empty. This null check
     * drives the placeholder, the submit rule and the filtering of late URLs.
     */
    private fun documentKey(type: OpType): String? = when (type) {
        OpType.INDIVIDUAL_IDENTITY_FRONT -> approvalInfo.identityCardImg
        OpType.INDIVIDUAL_IDENTITY_BACK -> approvalInfo.identityCardBackImg
        OpType.INDIVIDUAL_IDENTITY_PASSPORT -> approvalInfo.passportImg
        OpType.BUSINESS_LICENSE -> approvalInfo.businessLicenseImg
        OpType.BUSINESS_VAT -> approvalInfo.vatCertificateImg
    }

    /**
     * Gives the stored file name; only its .pdf suffix affects how the slot is drawn.
     */
    private fun documentName(type: OpType): String? = when (type) {
        OpType.INDIVIDUAL_IDENTITY_FRONT -> approvalInfo.identityCardImgName
        OpType.INDIVIDUAL_IDENTITY_BACK -> approvalInfo.identityCardBackImgName
        OpType.INDIVIDUAL_IDENTITY_PASSPORT -> approvalInfo.passportImgName
        OpType.BUSINESS_LICENSE -> approvalInfo.businessLicenseImgName
        OpType.BUSINESS_VAT -> approvalInfo.vatCertificateImgName
    }

    /**
     * Reads each name's current value without observing it, so it returns whatever the view model
     * stored last for that slot.
     */
    private fun uploadedFileName(type: OpType): String? = when (type) {
        OpType.INDIVIDUAL_IDENTITY_FRONT -> dataReviewViewModel.identityCardImgName.value
        OpType.INDIVIDUAL_IDENTITY_BACK -> dataReviewViewModel.identityCardBackImgName.value
        OpType.INDIVIDUAL_IDENTITY_PASSPORT -> dataReviewViewModel.passportImgName.value
        OpType.BUSINESS_LICENSE -> dataReviewViewModel.businessLicenseName.value
        OpType.BUSINESS_VAT -> dataReviewViewModel.vatCertificateImgName.value
    }

    /**
     * Key and name are always written together, so a slot never keeps the name of an earlier
     * document. Passing null for both empties the slot.
     */
    private fun setDocument(type: OpType, key: String?, name: String?) {
        when (type) {
            OpType.INDIVIDUAL_IDENTITY_FRONT -> { approvalInfo.identityCardImg = key; approvalInfo.identityCardImgName = name }
            OpType.INDIVIDUAL_IDENTITY_BACK -> { approvalInfo.identityCardBackImg = key; approvalInfo.identityCardBackImgName = name }
            OpType.INDIVIDUAL_IDENTITY_PASSPORT -> { approvalInfo.passportImg = key; approvalInfo.passportImgName = name }
            OpType.BUSINESS_LICENSE -> { approvalInfo.businessLicenseImg = key; approvalInfo.businessLicenseImgName = name }
            OpType.BUSINESS_VAT -> { approvalInfo.vatCertificateImg = key; approvalInfo.vatCertificateImgName = name }
        }
    }

    /**
     * Only approvalInfo is changed; nothing is sent until submit, and a reload restores the stored
     * document.
     */
    private fun removeDocument(type: OpType) {
        setDocument(type, null, null)
        showDocument(type)
    }

    /**
     * Shows a slot's document: a PDF as its file name, an image through its preview URL, nothing
     * as the placeholder.
     */
    private fun showDocument(type: OpType) {
        val slot = slots.getValue(type)
        val key = documentKey(type)
        // A slot counts as a PDF only when it has a key and its name ends in .pdf in any letter
        // case, e.g. Licence.PDF. A name without a key still draws as empty.
        val isFile = key != null && documentName(type)?.endsWith(".pdf", ignoreCase = true) == true
        // The old URL is dropped first, so a tap before the new URL arrives does not preview the
        // replaced document.
        imageUrls.remove(type)
        slot.flImage.visibility = if (isFile) View.GONE else View.VISIBLE
        slot.llFile.visibility = if (isFile) View.VISIBLE else View.GONE
        slot.tvFilename.text = documentName(type)
        // Delete icons appear only while editable; the image icon also requires an image key.
        slot.imageDelete.visibility = if (key != null && !isFile && editable) View.VISIBLE else View.GONE
        slot.fileDelete.visibility = if (isFile && editable) View.VISIBLE else View.GONE
        if (key == null) {
            slot.image.setImageResource(R.mipmap.datareview_ic_default)
        } else if (!isFile) {
            // The URL arrives asynchronously through that slot's LiveData; PDFs never get a
            // preview.
            dataReviewViewModel.getHttpUrl(key, type)
        }
        updateSubmitEnabled()
    }

    /**
     * The chosen credential's documents are required (front and back of the card, or the
     * passport), and for business users the business licence too.
     */
    private fun updateSubmitEnabled() {
        // For example, a business user with the card front and back but no licence still sees the
        // button disabled. The VAT certificate never counts toward this rule.
        val credential = if (certificateType == CertificateType.PASSPORT) {
            approvalInfo.passportImg != null
        } else {
            approvalInfo.identityCardImg != null && approvalInfo.identityCardBackImg != null
        }
        binding.btnReview.isEnabled = credential && (!isBusiness() || approvalInfo.businessLicenseImg != null)
    }

    /**
     * copy leaves approvalInfo itself untouched, so the other credential's documents survive in
     * the form. certificateType is set on the copy only.
     */
    private fun submit() {
        // Only the chosen credential's documents are sent.
        val request = if (certificateType == CertificateType.PASSPORT) {
            approvalInfo.copy(
                identityCardImg = null, identityCardImgName = null,
                identityCardBackImg = null, identityCardBackImgName = null
            )
        } else {
            approvalInfo.copy(passportImg = null, passportImgName = null)
        }
        request.certificateType = certificateType.code
        dataReviewViewModel.submitApprovalInfo(request)
    }

    private fun showPicker() {
        // Any picker still showing is dismissed first, so two dialogs never stack; a new dialog is
        // built on every call.
        if (pickerDialog?.isShowing == true) {
            pickerDialog?.dismiss()
        }
        // setItems shows the dialog.
        pickerDialog = BottomDialog<String>(this, com.cyvidex.express.R.style.TransparentFrameWindowStyle).apply {
            setItems(
                listOf(
                    toLocalString(Strings.DataReview.TAKE_PICTURES),
                    toLocalString(Strings.DataReview.SELECT_FROM_ALBUM),
                    toLocalString(Strings.DataReview.SELECT_FROM_FOLDER),
                )
            )
        }
        pickerDialog?.setOnClickItemListener(object : BottomDialog.OnClickItemListener<String> {
            override fun onClickItem(position: Int, item: String, view: View) {
                pickerDialog?.dismiss()
                // Positions follow the item order: 0 is the camera, 1 the album and 2 a PDF file.
                // The first two pass through the permission check.
                when (position) {
                    0 -> showSelect(REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC)
                    1 -> showSelect(REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC)
                    2 -> goToFileManager()
                }
            }
        })
    }

    /**
     * Offers only PDFs that can be opened as a stream. If no app handles the intent,
     * startActivityForResult throws and the exception message is shown as a toast.
     */
    private fun goToFileManager() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, FILE_REQUEST_CODE)
        } catch (ex: Exception) {
            ToastUtils.show(this, ex.message ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is dropped for every request, including SelectPicManager's.
        if (resultCode != RESULT_OK) return
        if (requestCode != FILE_REQUEST_CODE) {
            selectPicManager.onActivityResult(requestCode, resultCode, data)
            return
        }
        val fileUri = data?.data ?: return
        // Without a remembered slot, the picked file is ignored.
        val type = opType ?: return
        try {
            // A null stream ends quietly. An exception while opening the stream, resolving the
            // path or calling uploadFile shows the PDF failure toast instead.
            val inputStream = contentResolver.openInputStream(fileUri) ?: return
            // Without a resolvable path the file gets a random name.
            val filePath = RealPathFromUriUtils.getFileAbsolutePath(this, fileUri)
            // A resolved path such as …/Download/licence.pdf yields licence.pdf. A resolved name
            // without the .pdf suffix is later drawn as an image.
            val name = filePath?.substringAfterLast('/') ?: "${UUID.randomUUID()}.pdf"
            // The result of this upload comes back through fileKey.
            dataReviewViewModel.uploadFile(filesDir, inputStream, name, type)
        } catch (ex: Exception) {
            ToastUtils.show(this, toLocalString(Strings.DataReview.FAILED_TO_GET_PDF))
        }
    }

    /**
     * type is both the EasyPermissions request code and the action to run once granted.
     */
    private fun showSelect(type: Int) {
        // The set depends on the API level: 34 and up adds the partial-photos permission, 33 uses
        // READ_MEDIA_IMAGES, and older versions use the external storage pair. CAMERA is in every
        // set, even for the album.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )

            else -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // From API 34 the partial "selected photos" grant suffices in place of READ_MEDIA_IMAGES.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hasCameraAndPhotoAccess()
        } else EasyPermissions.hasPermissions(this, *permissions)
        // When already granted, the same handler EasyPermissions would call runs at once, with the
        // full requested list.
        if (granted) {
            onPermissionsGranted(type, permissions.toList())
        } else {
            // The rationale key is chosen by API level and resolved through toLocalString.
            val rationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "S07M09_01_048" else "S07M05_01_053"
            EasyPermissions.requestPermissions(this, rationale.toLocalString(), type, *permissions)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                try {
                    // A takePhoto failure only has its stack trace printed; the screen is left as
                    // it was.
                    selectPicManager.takePhoto()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The gallery choice comes back through onActivityResult and the SelectPicManager
            // callback.
            REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> selectPicManager.goToGallery()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A plain denial does nothing. Once a permission is permanently denied, the system no
        // longer prompts for it, so the settings dialog is offered instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }
}
