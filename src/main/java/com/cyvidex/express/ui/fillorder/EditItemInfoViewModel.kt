/*
 * Backs the item-info step of filling an order. It checks the form fields and publishes whether
 * the submit button may be enabled, turns the fields into an AppPackageInfo on commit (uploading
 * the picture first), and loads the country config and the Malaysian heavy-bubble limit. The
 * heavyBubble limit from getMasHeavyBubble is read by checkFileVolumeWeight, and until it arrives
 * that check is skipped. Country rules read the logged-in user on every call, so a null user makes
 * both the UAE and Malaysia checks false.
 */
package com.cyvidex.express.ui.fillorder

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.event.Event
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.uploader.FileUploader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class EditItemInfoViewModel constructor(
    private val getCountryConfigUseCase: GetCountryConfigUseCase,
    private val getFileOrderAgreeContractUseCase: GetFillOrderAgreeContractUseCase,
    val loggedUseCase: LoggedUseCase,
    private val fileUploader: FileUploader,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    /**
     * A getter rather than a stored value, so every country check and commit sees the user as
     * logged in at that moment.
     */
    val loggedInUser get() =  loggedUseCase.getLoggedInUser()
    private val _buttonEnable = MutableLiveData(false)
    val buttonEnable: LiveData<Boolean> get() = _buttonEnable

    private val _commitSuccess = MutableLiveData<AppPackageInfo>()
    val commitSuccess: LiveData<AppPackageInfo> get() = _commitSuccess

    private val _countryConfig = MutableLiveData<CountryConfig?>()
    val countryConfig: LiveData<CountryConfig?> get() = _countryConfig

    private val _currentCountry = MutableLiveData<String>()
    val currentCountry: LiveData<String> get() = _currentCountry

    /**
     * -1 means no limit is known yet, or none was returned, and checkFileVolumeWeight skips the
     * limit while it holds.
     */
    var heavyBubble: Int = -1

    private fun isUAE(): Boolean {
        return loggedInUser?.country.equals("UAE")
    }

    fun isMalaysia(): Boolean {
        return loggedInUser?.country.equals("MAS")
    }

    /**
     * Each rule that fails sets the button to false and returns at once, and only input that
     * passes every rule enables it; the File volume check may also post an error message along the
     * way.
     */
    fun checkPossibleToSubmit(
        picPath: String?,
        sku: String?,
        itemType: String?,
        length: String?,
        width: String?,
        height: String?,
        weight: String?,
        itemValue: String?,
        minWeight: Double,
        maxWeight: Double,
    ) {
        if (StringUtils.isEmpty(itemType)) {
            _buttonEnable.value = false
            return
        }
        // Only Parcel items need a SKU; File items get a fixed SKU in commit.
        if (itemType.equals("Parcel") && StringUtils.isEmpty(sku)) {
            _buttonEnable.value = false
            return
        }
        // The declared value is optional only for Malaysian users.
        if (StringUtils.isEmpty(itemValue) && !isMalaysia())  {
            _buttonEnable.value = false
            return
        }
        val weightValue = StringUtils.toDouble(weight)
        // Both bounds are inclusive: with min 0.1 and max 30, a weight of exactly 30 passes.
        if (weightValue > maxWeight) {
            _buttonEnable.value = false
            return
        }
        if (weightValue < minWeight) {
            _buttonEnable.value = false
            return
        }
        // Setting any one dimension above zero requires the other two to be set and positive as
        // well; for example, length 10 with an empty width fails. UAE users must fill in all three
        // dimensions.
        if (!length.isNullOrEmpty()) {
            if (StringUtils.toInt(length) > 0) {
                if (width == null || StringUtils.toInt(width) <= 0 || height == null || StringUtils.toInt(height) <= 0) {
                    _buttonEnable.value = false
                    return
                } else if (itemType.equals("File")) {
                    if (!checkFileVolumeWeight(length, width, height, weight)) {
                        _buttonEnable.value = false
                        return
                    }
                }
            }
        } else {
            if (isUAE()) {
                _buttonEnable.value = false
                return
            }
        }
        if (!width.isNullOrEmpty()) {
            if (StringUtils.toInt(width) > 0) {
                if (length == null || StringUtils.toInt(length) <= 0 || height == null || StringUtils.toInt(height) <= 0) {
                    _buttonEnable.value = false
                    return
                }
            }
        } else {
            if (isUAE()) {
                _buttonEnable.value = false
                return
            }
        }
        if (!height.isNullOrEmpty()) {
            if (StringUtils.toInt(height) > 0) {
                if (width == null || StringUtils.toInt(width) <= 0 || length == null || StringUtils.toInt(length) <= 0) {
                    _buttonEnable.value = false
                    return
                }
            }
        } else {
            if (isUAE()) {
                _buttonEnable.value = false
                return
            }
        }
        // Weight is required only in Malaysia; elsewhere it is only compared with the bounds
        // above.
        if (weight.isNullOrEmpty() && isMalaysia()) {
            _buttonEnable.value = false
            return
        }
        // A picture is required everywhere except Malaysia.
        if (picPath.isNullOrEmpty() && !isMalaysia()) {
            _buttonEnable.value = false
            return
        }
        _buttonEnable.value = true
    }

    // Volume per weight; in Malaysia it must not exceed the configured heavy-bubble limit
    fun checkFileVolumeWeight(
        length: String?,
        width: String?,
        height: String?,
        weight: String?
    ): Boolean {
        // Every dimension goes through integer conversion and the ratio is truncated to an integer;
        // for example, 30 x 20 x 10 over a weight of 4 gives 6000 / 4 = 1500.
        val volume = (StringUtils.toInt(length) * StringUtils.toInt(width) * StringUtils.toInt(height) / StringUtils.toDouble(weight)).toInt()
        if (isMalaysia()) {
            // With a limit of 1000, the existing example's 1500 fails and posts the limit in the
            // message, while a volume equal to the limit passes.
            if (heavyBubble != -1 && volume > heavyBubble) {
                _errorData.value = toLocalString("S07M09_01_056", heavyBubble.toString())
                return false
            }
        }
        return true
    }

    fun commit(
        itemType: String?,
        sku: String?,
        itemValue: String?,
        itemPic: File?,
        weight: String?,
        length: String?,
        width: String?,
        height: String?,
    ) {
        // The work runs on the computation dispatcher because the upload below is synchronous.
        // LiveData values are set only inside main-dispatcher blocks.
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                _loadingState.value = Event(true)
            }
            val itemInfo = AppPackageInfo()
            itemInfo.batteryType = itemType
            // batteryType keeps the raw type, and only File and Parcel get a localized label; any
            // other type leaves the label unset.
            if (itemType.equals("File")) {
                itemInfo.batteryTypeValue = toLocalString("S07M02_02_010")
            } else if (itemType.equals("Parcel")) {
                itemInfo.batteryTypeValue = toLocalString("S07M02_02_009")
            }

            if (itemType.equals("File")) {
                itemInfo.sku = "file"
            } else {
                itemInfo.sku = sku
            }
            itemInfo.customerDeclaredValue = itemValue
            itemInfo.customerDeclaredCurrency = loggedInUser?.currency
            // The upload blocks this coroutine, and its result is wrapped as a single-element
            // list; with no picture the URL list stays null.
            itemInfo.itemImageUrl = if (itemPic == null) null else {
                mutableListOf(fileUploader.syncUploadFile(fileUploader.getOssDir("lms/app/oasis/express/"),
                    itemPic.absolutePath))
            }
            itemInfo.totalWeight = weight
            // Dimensions are kept only when all three are non-null; if any one is null, all three
            // are cleared. Empty strings are still passed through.
            if (length == null || width == null || height == null) {
                itemInfo.packageLength = null
                itemInfo.packageWidth = null
                itemInfo.packageHigh = null
            } else {
                itemInfo.packageLength = length
                itemInfo.packageWidth = width
                itemInfo.packageHigh = height
            }
            // Loading is turned off and the result is published in the same main-thread step.
            withContext(dispatcherProvider.main) {
                _loadingState.value = Event(false)
                _commitSuccess.value = itemInfo
            }
        }
    }

    /**
     * With no logged-in user the query uses an empty country. On failure the old config is
     * replaced with null before the error is handled.
     */
    fun getConfigData() {
        handleResult(
            block = {
                getCountryConfigUseCase.getCountryConfig(loggedInUser?.country?:"")
            },
            onFinished = {
                if (it is Result.Success) {
                    _countryConfig.value = it.data
                } else {
                    _countryConfig.value = null
                    handleError(it)
                }
            }
        )
    }

    /**
     * Runs only for Malaysian users. A failed result leaves heavyBubble unchanged, and a success
     * with null data resets it to -1.
     */
    fun getMasHeavyBubble() {
        if (isMalaysia()) {
            handleResult(
                block = {
                    getFileOrderAgreeContractUseCase.getHeavyBubble("MAS","MAS")
                },
                onFinished = {
                    if (it is Result.Success) {
                        heavyBubble = it.data?:-1
                        Log.d("mira_mas_heavyBubble","count = $heavyBubble")
                    }
                }
            )
        }
    }

    /**
     * Falls back to an empty string when no user is logged in.
     */
    fun initViewOfCountry() {
        _currentCountry.value = loggedInUser?.country ?: ""
    }
}
