/*
 * Lets the user view and edit one item's details: item type, SKU, declared value, weight,
 * dimensions and one picture. When it opens, an optional AppPackageInfo extra fills the form, and
 * the view model supplies the country and weight configuration through LiveData observers. Every
 * edit, from the text watchers, pickers, bottom sheet or delete button, runs enabledSubmitIfCan,
 * and the save button's enabled state comes only from the buttonEnable observer. A picture comes
 * from the camera or gallery and is compressed with Luban, or is downloaded from an existing URL.
 * Either way its local path is stored in imagePath. On a successful commit the result goes back to
 * the caller under ARG_ITEM_INFO.
 */
package com.cyvidex.express.ui.fillorder

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.downloader.Downloader
import com.cyvidex.downloader.callback.FileDownloadCallback
import com.cyvidex.downloader.entity.DownloadParams
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityEditItemInfoBinding
import com.cyvidex.express.dialog.BottomDialog
import com.cyvidex.express.dialog.DeclaredValueBottomSheet
import com.cyvidex.express.ui.fillorder.adapter.ItemTypeListAdapter
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.selectpic.SelectPicManager
import com.cyvidex.uploader.FileUploader
import com.cyvidex.web.WebViewActivity

import java.io.File
import java.util.ArrayList
import java.util.UUID

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Implements EasyPermissions.PermissionCallbacks so that the permission result forwarded from
 * onRequestPermissionsResult comes back through onPermissionsGranted and onPermissionsDenied.
 */
class EditItemInfoActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * The same key is used to read the incoming AppPackageInfo in setupExtras and to return
         * the committed result in the commitSuccess observer.
         */
        const val ARG_ITEM_INFO = "arg_item_info"
        /**
         * These codes serve as permission request codes and also pick the action after a grant:
         * camera for this one, gallery for the next.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC = 1002
        private const val REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC = 1003
        /**
         * A subdirectory of the external cache. getDownloadPic empties it before each download, so
         * at most the latest downloaded picture is kept there.
         */
        private const val DOWNLOAD_PIC_CHILD_PATH = "/downloadPic/"
    }

    private val TAG = "EditItemInfoActivity"
    private val editItemInfoViewModel: EditItemInfoViewModel by viewModel()
    /**
     * Created in setupSelectPic. Activity results are forwarded to it, and it is destroyed in
     * onDestroy.
     */
    private var selectPicManager: SelectPicManager? = null
    private var pickerDialog: BottomDialog<String>? = null
    private val baseUrl: String by inject()
    lateinit var binding: ActivityEditItemInfoBinding
    private val fileUploader: FileUploader by inject()
    /**
     * Holds the extra passed in, or null. When its totalWeight is present, it takes priority over
     * the configured default weight in updateDefaultWeight.
     */
    private var appPackageInfo: AppPackageInfo? = null
    private val itemTypeListAdapter = ItemTypeListAdapter()
    private val mItemTypeList = ArrayList<ItemType>()
    /**
     * Filled in initView. The order of the entries must match the positions that showPicker
     * handles: 0 is the camera and 1 is the gallery.
     */
    private var pickImageItems: List<String> = emptyList()
    private val statisticSdk by inject<StatisticSdk>()
    /**
     * Absolute local path of the current picture, either compressed or downloaded. Null means no
     * picture; it is passed as-is to the submit check and turned into a File on commit.
     */
    private var imagePath: String? = null
    /**
     * Null until the countryConfig observer runs. While it is null, the weight getters fall back
     * to min "0", max "1" and default "1".
     */
    private var weightConfig: CountryConfig? = null
    /**
     * The declared value as a raw string, "" when none is set. It is separate from tvValue, which
     * also shows a currency after a space.
     */
    private var itemValue: String = ""
    private var startPageTime: Long? = null

    override fun initRootView(): View {
        binding = ActivityEditItemInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Forwarding is required because camera and gallery results reach the activity first; without
     * it the select-pic callback would never fire.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPicManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPageTime = System.currentTimeMillis()
        // setContentView reads the lateinit binding, so initRootView must already have run. This
        // method does not call it itself.
        setContentView(binding.root)
        // Order matters here. The extras fill the SKU, dimensions and value before setupView
        // registers the watchers on those fields, so those setText calls do not trigger submit
        // checks. Then setupViewModel starts the config loads whose observers fill the weight.
        setupItemNameAndValue()
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        selectPicManager?.destroy()
        Bundle().apply {
            startPageTime?.let {
                putString("v_time", ((System.currentTimeMillis() - it) / 1000.0F).toString())
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only a permanent denial of at least one permission opens the app settings dialog. A plain
     * denial does nothing, and the user can tap again to be asked again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * The action is chosen only by the request code, not by which permissions are in perms.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC -> {
                try {
                    // Exceptions from starting the camera are caught and printed, so a failed
                    // capture leaves the form unchanged.
                    selectPicManager?.takePhoto()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC -> {
                selectPicManager?.goToGallery()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the raw result to EasyPermissions, which then calls the PermissionCallbacks
        // methods above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Collects the current form state as raw strings, without parsing. The picture is turned into
     * a File only when imagePath is set. Validation and the request happen in the view model, and
     * success comes back through commitSuccess.
     */
    private fun commit() {
        val file = if (imagePath == null) {
            null
        } else {
            File(imagePath!!)
        }
        val weight = binding.rlPackageInfo.etWeight.text.toString()
        val length = binding.rlPackageInfo.llLength.etValue.text.toString()
        val width = binding.rlPackageInfo.llWidth.etValue.text.toString()
        val height = binding.rlPackageInfo.llHeight.etValue.text.toString()

        editItemInfoViewModel.commit(
            itemTypeListAdapter.selectedItemType,
            binding.etSku.text.toString(),
            itemValue,
            file,
            weight, length, width, height
        )
    }

    /**
     * Internal rather than private, but called from every input change in this class. It does not
     * return the result; the button is toggled only by the buttonEnable observer.
     */
    internal fun enabledSubmitIfCan() {
        val length = binding.rlPackageInfo.llLength.etValue.text.toString()
        val width = binding.rlPackageInfo.llWidth.etValue.text.toString()
        val height = binding.rlPackageInfo.llHeight.etValue.text.toString()
        val weight = binding.rlPackageInfo.etWeight.text.toString()
        try {
            // A bound that cannot be parsed throws here. The exception is caught and logged, so no
            // check runs for that edit and the button keeps its previous state.
            val min = getMinWeight()?.toDouble() ?: 0.0
            val max = getMaxWeight()?.toDouble() ?: 1.0
            editItemInfoViewModel.checkPossibleToSubmit(
                imagePath, binding.etSku.text.toString(),
                itemTypeListAdapter.selectedItemType,
                length, width, height, weight, itemValue, min, max
            )
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    /**
     * The "File" type uses the file-specific default and every other type uses firstWeight.
     * Without a config it returns "1". The result is only the fallback used by
     * updateDefaultWeight.
     */
    private fun getDefaultWeight(): String? {
        if (weightConfig == null) {
            return "1"
        }
        return if (itemTypeListAdapter.selectedItemType == "File") {
            weightConfig?.fileDefaultWeight.toString()
        } else {
            weightConfig?.firstWeight

        }
    }

    // Clears previously downloaded pictures and returns a fresh target file
    private fun getDownloadPic(): File {
        val downloadFilePath = File(applicationContext.externalCacheDir, DOWNLOAD_PIC_CHILD_PATH)
        if (downloadFilePath.exists()) {
            downloadFilePath.listFiles()?.forEach {
                if (it != null && it.exists()) {
                    it.delete()
                }
            }
        }
        // A random UUID name gives each download a new file, and mkdirs creates the cache
        // directory on the first run.
        val imagePath = File(downloadFilePath, UUID.randomUUID().toString() + ".jpg")
        if (imagePath.parentFile?.exists() == false) {
            imagePath.parentFile?.mkdirs()
        }
        return imagePath
    }

    private fun getMaxWeight(): String? {
        if (weightConfig == null) {
            return "1"
        }
        return if (itemTypeListAdapter.selectedItemType == "File") {
            weightConfig?.fileMaxWeight.toString()
        } else {
            weightConfig?.maxWeight

        }
    }

    /**
     * The lower bound follows the same type split as getMaxWeight. The result goes into the range
     * check in setupWeightUI and into the tvWeightTrip text.
     */
    private fun getMinWeight(): String? {
        if (weightConfig == null) {
            return "0"
        }
        return if (itemTypeListAdapter.selectedItemType == "File") {
            weightConfig?.fileMinWeight.toString()
        } else {
            weightConfig?.minWeight

        }
    }

    /**
     * The required set grows with the API level: 34+ accepts either full or partial (selected
     * photos) media access, 33 uses READ_MEDIA_IMAGES, and older versions use the external storage pair.
     * showSelect requests the same sets, so a grant always satisfies this check.
     */
    private fun hasCameraAndStoragePermission(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                hasCameraAndPhotoAccess()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            }

            else -> {
                EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Resolves the stored path to a URL through fileUploader and downloads it into a fresh cache
     * file while the loading state shows. It is used only for a picture that already comes with
     * the passed-in item.
     */
    private fun initImageUIByUrl(path: String) {
        val imageUrl = fileUploader.getURL(path)
        try {
            showLoading()
            val localPath: File = getDownloadPic()
            val downloadParams = DownloadParams(imageUrl, localPath.path)
            Downloader.getInstance(applicationContext)
                .download(
                    downloadParams,
                    object : FileDownloadCallback {
                        override fun started() {

                        }

                        override fun completed() {
                            // The UI is updated only if the file exists and the activity is still
                            // alive, because the callback can arrive after the user has left.
                            // Setting imagePath makes the downloaded picture count for the submit
                            // check.
                            if (localPath.exists() && !isDestroyed) {
                                val imagePaths: MutableList<String> = ArrayList()
                                imagePaths.add(localPath.absolutePath ?: "")
                                imagePath = localPath.absolutePath
                                enabledSubmitIfCan()
                                Glide.with(this@EditItemInfoActivity).load(localPath)
                                    .into(binding.ivAddImg)
                                binding.ivAdd.visibility = View.GONE
                                binding.ivDeleteImg.visibility = View.VISIBLE
                                binding.ivAddImg.visibility = View.VISIBLE
                            }
                            // hideLoading runs on completion, on error and in the outer catch, so
                            // the loading state ends however the download finishes.
                            hideLoading()
                        }

                        override fun error(throwable: Throwable) {
                            hideLoading()
                        }

                        override fun progress(read: Int, count: Int) {

                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    /**
     * Prefills the form from an existing item. The selected type decides whether the SKU row is
     * shown ("Parcel") or cleared and hidden ("File").
     */
    private fun initUIByAppPackageInfo(appPackage: AppPackageInfo) {
        // A null batteryType means "Parcel".
        itemTypeListAdapter.setItemType(appPackage.batteryType ?: "Parcel")
        if (itemTypeListAdapter.selectedItemType == "Parcel") {
            binding.etSku.setText(appPackage.sku)
            binding.etSku.setSelection(binding.etSku.length())
            binding.llSku.visibility = View.VISIBLE
            binding.viewDivideSku.visibility = View.VISIBLE
            binding.rlPackageInfo.etWeight.isEnabled = true
        } else if (itemTypeListAdapter.selectedItemType == "File") {
            binding.rlPackageInfo.etWeight.isEnabled = true
            binding.etSku.setText("")
            binding.llSku.visibility = View.GONE
            binding.viewDivideSku.visibility = View.GONE
        }
        // This source shows the currency from the item itself, while showValueBottomSheet shows
        // the logged-in user's currency.
        itemValue = appPackage.customerDeclaredValue.orEmpty()
        binding.tvValue.text =
            itemValue + " " + appPackage.customerDeclaredCurrency.orEmpty()
        // A non-integer string such as "12.5" or a missing value parses to null, then to 0, and
        // updateEditTextValue shows 0 as an empty field with its hint.
        appPackage.packageLength?.toIntOrNull().let {
            updateEditTextValue(binding.rlPackageInfo.llLength.etValue, it ?: 0)
        }
        appPackage.packageWidth?.toIntOrNull().let {
            updateEditTextValue(binding.rlPackageInfo.llWidth.etValue, it ?: 0)
        }
        appPackage.packageHigh?.toIntOrNull().let {
            updateEditTextValue(binding.rlPackageInfo.llHeight.etValue, it ?: 0)
        }
        // Called directly because the dimension and SKU watchers are not registered yet when this
        // runs from setupExtras.
        enabledSubmitIfCan()
    }

    /**
     * Sets localized labels, hints and suffixes. Required labels get a red asterisk from
     * appendRedAsterisk.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        editItemInfoViewModel.initViewOfCountry()
        pickImageItems = listOf(
            toLocalString("S07M03_05_007"),
            toLocalString("S07M03_05_006")
        )
        binding.tvItemTypeLabel.text = appendRedAsterisk(toLocalString("S07M05_01_011"))
        binding.tvRestrictedGoods.text = toLocalString("S07M05_01_013")
        binding.tvSkuTitle.text = appendRedAsterisk(toLocalString("S07M05_01_012"))
        binding.etSku.hint = toLocalString("S07M08_01_001")
        binding.tvItemPicLabel.text = appendRedAsterisk(toLocalString("S07M05_01_014").toString())
        binding.tvPicDesc.text = toLocalString("S07M05_01_016")
        // The currentCountry observer also sets this row's visibility, so whichever of the two
        // runs last decides it.
        if (editItemInfoViewModel.isMalaysia()) {
            binding.llUploadPictures.visibility = View.GONE
        }

        val weightSuffix = toLocalString("S07M05_01_058")
        val sizeSuffix = toLocalString("S07M05_01_060")
        val weightLabel = toLocalString("S07M02_03_003")
        spanUtils(
            weightLabel, weightSuffix,
            binding.rlPackageInfo.tvWeight
        )

        val sizeLabel = toLocalString("S07M05_01_019")
        spanUtils(
            sizeLabel, sizeSuffix,
            binding.rlPackageInfo.tvVolumeLabel
        )

        binding.rlPackageInfo.llLength.etValue.hint = toLocalString("S07M02_03_005")
        binding.rlPackageInfo.llWidth.etValue.hint = toLocalString("S07M02_03_006")
        binding.rlPackageInfo.llHeight.etValue.hint = toLocalString("S07M02_03_007")

        val volumeReminderDesc = toLocalString("S07M05_01_020") +
                ":" + toLocalString("S07M05_01_021")
        binding.rlPackageInfo.tvReminderDesc.text = volumeReminderDesc
    }

    /**
     * The config must be stored before updateDefaultWeight, because the weight getters read it.
     */
    private fun initWeightUI(data: CountryConfig?) {
        weightConfig = data
        updateDefaultWeight()
        binding.rlPackageInfo.etWeight.setSelection(binding.rlPackageInfo.etWeight.length())
    }

    private fun setupActionBarUI() {
        binding.layoutTitle.tvTitle.text = toLocalString("S07M02_02_008")
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setupExtras() {
        // Without the extra, appPackageInfo stays null and the form keeps its defaults.
        val appPackageInfo = intent.getParcelableExtra<AppPackageInfo>(ARG_ITEM_INFO)
        this.appPackageInfo = appPackageInfo
        appPackageInfo?.let {
            initUIByAppPackageInfo(it)
            // Only the first URL of itemImageUrl is loaded, and only if it is not empty.
            if (it.itemImageUrl != null && it.itemImageUrl!!.isNotEmpty()) {
                val imageUrl = it.itemImageUrl?.get(0)
                if (!imageUrl.isNullOrEmpty()) {
                    initImageUIByUrl(imageUrl)
                }
            }
        }
    }

    private fun setupItemImageUI() {
        // Tapping the picture area opens the camera/gallery chooser.
        binding.layoutItemPic.setOnClickListener {
            showPicker()
        }
        // Returns the picture area to its empty state and clears imagePath, so the next submit
        // check sees no picture.
        binding.ivDeleteImg.setOnClickListener {
            binding.ivAddImg.visibility = View.GONE
            binding.ivDeleteImg.visibility = View.GONE
            binding.ivAdd.visibility = View.VISIBLE
            imagePath = null
            enabledSubmitIfCan()
            statisticSdk.logEvent("e_booking_iteminfo_deletepicture")
        }
    }

    private fun setupItemNameAndValue() {
        // While the SKU field is empty it is start-aligned with RTL direction, and once it has
        // text the watcher below switches it to end-aligned LTR. Both the initial state here and
        // the watcher have to agree.
        binding.etSku.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.etSku.textDirection = View.TEXT_DIRECTION_RTL
        binding.etSku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.etSku.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    binding.etSku.textDirection = View.TEXT_DIRECTION_RTL
                } else {
                    binding.etSku.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    binding.etSku.textDirection = View.TEXT_DIRECTION_LTR
                }
            }
        })
        binding.llValue.setOnClickListener {
            showValueBottomSheet()
        }
    }

    private fun setupItemTypeUI() {
        // These ids are the only values, "Parcel" and "File", that the string comparisons
        // elsewhere in this class check for selectedItemType.
        mItemTypeList.addAll(
            listOf(
                ItemType("Parcel", toLocalString("S07M02_02_009")),
                ItemType("File", toLocalString("S07M02_02_010"))
            )
        )
        itemTypeListAdapter.setItems(mItemTypeList)
        // On a type change the SKU row is shown or cleared, then the submit check runs, and then
        // updateDefaultWeight resets the weight to totalWeight or to the new type's default.
        // Setting that weight text fires the weight watcher, which runs the check again.
        itemTypeListAdapter.onClickItemListener = { itemType, _ ->
            when {
                itemType.itemType == "Parcel" -> {
                    binding.llSku.visibility = View.VISIBLE
                    binding.viewDivideSku.visibility = View.VISIBLE
                    binding.rlPackageInfo.etWeight.isEnabled = true
                }

                itemType.itemType == "File" -> {
                    binding.rlPackageInfo.etWeight.isEnabled = true
                    binding.etSku.setText("")
                    binding.llSku.visibility = View.GONE
                    binding.viewDivideSku.visibility = View.GONE
                }
            }
            enabledSubmitIfCan()
            updateDefaultWeight()
        }
        // If no user is logged in, an empty country string is passed.
        binding.layoutRestrictedGoods.setOnClickListener {
            WebViewActivity.goRestrictedGoods(
                this,
                baseUrl,
                editItemInfoViewModel.loggedInUser?.country ?: ""
            )
        }
        // A second watcher on the SKU field, separate from the alignment watcher, that rechecks
        // submit state on every edit, including the clear on switching to "File".
        binding.etSku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enabledSubmitIfCan()
            }
        })
        // The type options are laid out three per row.
        binding.rvItemType.layoutManager = GridLayoutManager(this, 3)
        binding.rvItemType.adapter = itemTypeListAdapter
    }

    private fun setupSelectPic() {
        // Picks an image from the camera or gallery and delivers its path to the callback below.
        selectPicManager = SelectPicManager(this)

        selectPicManager?.setOnSelectPicCallback(object : SelectPicManager.OnSelectPicCallback {
            override fun onSelectPic(uri: Uri?, path: String) {
                // The filter skips empty paths.
                Luban.with(this@EditItemInfoActivity).load(path)
                    .filter { it.isNotEmpty() }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // Shows the compressed file and stores its path. A null file or a failed
                        // compression leaves imagePath unchanged.
                        override fun onSuccess(file: File?) {
                            file?.absolutePath?.let {
                                Glide.with(this@EditItemInfoActivity).load(it)
                                    .into(binding.ivAddImg)
                                binding.ivAdd.visibility = View.GONE
                                binding.ivAddImg.visibility = View.VISIBLE
                                binding.ivDeleteImg.visibility = View.VISIBLE
                                imagePath = it
                                enabledSubmitIfCan()
                            }
                        }

                        override fun onError(e: Throwable?) {
                        }
                    }).launch()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * initView must run before setupSelectPic and showPicker use pickImageItems, and the field
     * watchers are registered after setupExtras has already prefilled their fields.
     */
    @SuppressLint("SetTextI18n")
    private fun setupView() {
        initView()
        setupSelectPic()
        setupActionBarUI()
        setupItemTypeUI()
        setupItemImageUI()
        setupWeightUI()
        setupVolumeUI()

        // Clicks are possible only while buttonEnable allows it.
        binding.btnSave.setOnClickListener {
            statisticSdk.logEvent("e_booking_iteminfo_save")
            commit()
        }
    }

    /**
     * Starts the config loads, then binds each LiveData to this activity's lifecycle so the UI
     * reacts to the results.
     */
    private fun setupViewModel() {
        editItemInfoViewModel.getConfigData()
        editItemInfoViewModel.getMasHeavyBubble()
        editItemInfoViewModel.loadingState.observe(this, loadingObserver)
        editItemInfoViewModel.networkLost.observe(
            this
        ) {
            showNetworkLostTips()
        }

        editItemInfoViewModel.errorData.observe(this) { errorMsg ->
            ToastUtils.show(this, errorMsg)
        }

        // The only place where the save button's enabled state is set.
        editItemInfoViewModel.buttonEnable.observe(this) {
            binding.btnSave.setEnabled(it)
        }

        // Returns the committed value to the caller under the same key used for input, then closes
        // the screen.
        editItemInfoViewModel.commitSuccess.observe(this) {
            val data = Intent()
            data.putExtra(ARG_ITEM_INFO, it)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // Each config emission replaces weightConfig and resets the weight field to its default.
        editItemInfoViewModel.countryConfig.observe(this) {
            initWeightUI(it)
        }
        // "UAE" marks the three dimensions as required and hides the weight marker. "MAS" does the
        // reverse and also hides the picture upload. Any other country shows the upload and hides
        // all required markers.
        editItemInfoViewModel.currentCountry.observe(this) {
            when {
                it == "UAE" -> {
                    binding.tvValueTitle.text = startWithRedAsterisk(toLocalString("S07M09_01_040"))
                    binding.llUploadPictures.visibility = View.VISIBLE
                    binding.rlPackageInfo.tvRequired.visibility = View.VISIBLE
                    binding.rlPackageInfo.llLength.tvRequired.visibility = View.VISIBLE
                    binding.rlPackageInfo.llWidth.tvRequired.visibility = View.VISIBLE
                    binding.rlPackageInfo.llHeight.tvRequired.visibility = View.VISIBLE
                    binding.rlPackageInfo.tvWeightRequired.visibility = View.GONE
                }

                it == "MAS" -> {
                    binding.tvValueTitle.text = toLocalString("S07M09_01_051")
                    binding.llUploadPictures.visibility = View.GONE
                    binding.rlPackageInfo.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llLength.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llWidth.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llHeight.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.tvWeightRequired.visibility = View.VISIBLE
                }

                else -> {
                    binding.tvValueTitle.text = startWithRedAsterisk(toLocalString("S07M09_01_040"))
                    binding.llUploadPictures.visibility = View.VISIBLE
                    binding.rlPackageInfo.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llLength.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llWidth.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.llHeight.tvRequired.visibility = View.GONE
                    binding.rlPackageInfo.tvWeightRequired.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each dimension field rechecks submit state after every edit, so the button tracks the values
     * as they are typed.
     */
    private fun setupVolumeUI() {
        binding.rlPackageInfo.llLength.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enabledSubmitIfCan()
            }
        })
        binding.rlPackageInfo.llWidth.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enabledSubmitIfCan()
            }
        })
        binding.rlPackageInfo.llHeight.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enabledSubmitIfCan()
            }
        })

    }

    /**
     * Trims the weight to two decimals as it is typed, flags values outside the current range, and
     * rechecks submit state.
     */
    private fun setupWeightUI() {
        binding.rlPackageInfo.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Keeps at most two decimal places in the weight input
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Worked example: "12.345" has its dot at index 2 and three digits after it, so it
                // is cut to subSequence(0, 5), giving "12.34". That setText fires this watcher
                // again, but with two decimals nothing is cut the second time.
                val content = s.toString()
                if (content.contains(".")) {
                    val prefix = content.indexOf(".")
                    val length = content.length - 1 - prefix
                    if (length > 2) {
                        val newStr = content.subSequence(0, prefix + 2 + 1).toString()
                        binding.rlPackageInfo.etWeight.setText(newStr)
                        binding.rlPackageInfo.etWeight.setSelection(newStr.length)
                    }
                }
            }

            // Range check example: with min 0.1 and max 30, typing "35" shows tvWeightTrip and "5"
            // hides it. The hint is hidden first so that only an out-of-range value shows it.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val value = StringUtils.toDouble(s.toString())
                    val min = getMinWeight()?.toDouble() ?: 0.0
                    val max = getMaxWeight()?.toDouble() ?: 1.0
                    binding.rlPackageInfo.tvWeightTrip.visibility = View.GONE
                    if (value < min) {
                        binding.rlPackageInfo.tvWeightTrip.visibility = View.VISIBLE
                    } else if (value > max) {
                        binding.rlPackageInfo.tvWeightTrip.visibility = View.VISIBLE
                    }
                    // Keeps the cursor at the end after programmatic text changes such as the trim
                    // above or updateDefaultWeight.
                    binding.rlPackageInfo.etWeight.setSelection(binding.rlPackageInfo.etWeight.length())
                    enabledSubmitIfCan()
                } catch (e: Exception) {
                    Log.e(TAG, e.message ?: "")
                }
            }
        })
    }

    /**
     * Builds a new chooser dialog on each call, first dismissing any previous one that is still
     * showing.
     */
    private fun showPicker() {
        val pickImageItems: List<String> = pickImageItems
        if (pickerDialog != null) {
            if (pickerDialog?.isShowing == true) {
                pickerDialog?.dismiss()
                pickerDialog = null
            }
        }

        pickerDialog = BottomDialog(this, R.style.TransparentFrameWindowStyle)
        pickerDialog?.setItems(pickImageItems)
        pickerDialog?.setOnClickItemListener(object : BottomDialog.OnClickItemListener<String> {
            override fun onClickItem(position: Int, data: String, view: View) {
                pickerDialog?.dismiss()
                // The positions follow the order of pickImageItems: 0 asks for the camera and 1
                // for the gallery.
                when (position) {
                    0 -> {
                        showSelect(REQUEST_CODE_CAMERA_PERMISSIONS_FOR_PIC)
                    }

                    1 -> {
                        showSelect(REQUEST_CODE_STORAGE_PERMISSIONS_FOR_PIC)
                    }
                }
            }
        })
    }

    /**
     * With access already granted, it acts immediately. Otherwise it requests permissions with the
     * same code, and the action then runs from onPermissionsGranted.
     */
    private fun showSelect(requestCode: Int) {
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
            // API 34+ also asks for READ_MEDIA_VISUAL_USER_SELECTED so that partial photo access
            // is possible, and versions below 33 ask for the external storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                EasyPermissions.requestPermissions(
                    this,
                    toLocalString("S07M09_01_048"),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                    this,
                    toLocalString("S07M09_01_048"),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    toLocalString("S07M05_01_053"),
                    requestCode,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Opens the sheet prefilled with the current value. On save it updates itemValue and the
     * label, then rechecks submit state.
     */
    @SuppressLint("SetTextI18n")
    private fun showValueBottomSheet() {
        val sheet = DeclaredValueBottomSheet.newInstance(itemValue)
        sheet.onSaveClick = { value ->
            itemValue = value
            binding.tvValue.text = itemValue + " " + editItemInfoViewModel.loggedInUser?.currency
            enabledSubmitIfCan()
        }
        sheet.show(supportFragmentManager, "DeclaredValueBottomSheet")
    }

    // Colors the label part of "label suffix" with the primary text color
    private fun spanUtils(label: String, suffix: String, view: TextView) {
        // Example: a 6-character label with suffix "x" gives a 8-character string. The span covers
        // indices 0 to 6, so the space and the suffix keep the view's default color.
        val str = label + " " + suffix
        val ss = SpannableString(str)

        ss.setSpan(
            ForegroundColorSpan(resources.getColor(com.cyvidex.core.R.color.color_text_primary)),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = ss
    }

    /**
     * Called when the config arrives and on every type change. It overwrites whatever weight the
     * user typed, and it refreshes the range hint text with the current bounds.
     */
    private fun updateDefaultWeight() {
        // Precedence is the item's totalWeight, then the type default from config, then "1".
        val weight = appPackageInfo?.totalWeight ?: getDefaultWeight() ?: "1"
        binding.rlPackageInfo.etWeight.setText(weight)
        binding.rlPackageInfo.tvWeightTrip.text = toLocalString(
            "S07M09_01_061", getMinWeight() ?: "0", getMaxWeight() ?: "1"
        )
    }

    /**
     * Zero or negative values give an empty field, so the hint shows. The cursor is then moved to
     * the end of the text.
     */
    private fun updateEditTextValue(text: EditText, value: Int) {
        if (value <= 0) {
            text.setText("")
        } else {
            text.setText("$value")
        }
        text.setSelection(text.length())
    }
}
