/*
 * Lets the user pick a sender and a receiver city, enter a package weight and dimensions, and
 * request a fee estimate. onCreate builds the views and listeners first, then subscribes to the
 * view model. The country config delivered by the view model sets the weight limits and the
 * default weight. City choices and weight edits both go through enableConfirmIfNeed, whose
 * enableConfirm result drives the confirm button. Confirm requests calPackageFee, and the result
 * opens a bottom sheet. Its Book Now action checks the menu status and fetches approval info,
 * which chooses the next screen and closes this one.
 */
package com.cyvidex.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.cyvidex.address.ui.city.CityBottomSheet
import com.cyvidex.address.ui.city.CityType
import com.cyvidex.core.extension.goToContraband
import com.cyvidex.core.extension.goToDataReview
import com.cyvidex.core.extension.showAlertStyle1
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.ui.fillorder.FillOrderActivity
import com.cyvidex.home.databinding.HomeActivityEstimatedCostBinding
import com.cyvidex.home.ui.EstimatedResultBottomSheet
import com.cyvidex.home.ui.viewmodel.EstimatedCostViewModel
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuType
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EstimatedCostActivity : BaseActivity() {
    private val TAG = "EstimatedCostActivity"

    private val estimatedCostViewModel: EstimatedCostViewModel by viewModel()

    private lateinit var binding: HomeActivityEstimatedCostBinding

    private var senderCountry: String? = null
    private var receiveCountry: String? = null
    private var senderCity: String? = null
    private var receiveCity: String? = null
    private var length: String? = null
    private var width: String? = null
    private var height: String? = null
    private var weightConfig: CountryConfig? = null
    /**
     * Read and written through the Preferences delegate under "k_is_first_open", defaulting to
     * true. goToNextPage clears it the first time it routes.
     */
    private var isFirstOpen by Preferences("k_is_first_open", true)

    private fun getDefaultWeight(): String? {
        return weightConfig?.firstWeight
    }

    private fun getMaxWeight(): String? {
        // Before any config arrives this returns "1.0". Once a config is set it returns
        // config.maxWeight, which can itself be null; afterTextChanged then treats the limit as
        // 1.0 and updateDefaultWeight shows "1".
        return if (weightConfig != null) weightConfig?.maxWeight else "1.0"
    }

    private fun getMinWeight(): String? {
        // Returns "0" until a config arrives. After that a null minWeight falls back to 1.0 in
        // afterTextChanged but to "0" in the weight tip text.
        return if (weightConfig != null) weightConfig?.minWeight else "0"
    }

    override fun initRootView(): View {
        // onCreate reads binding.root right after super.onCreate, so this assignment must already
        // have run by then; an unassigned lateinit binding would throw.
        binding = HomeActivityEstimatedCostBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Views and listeners are wired before the observers are registered, so later LiveData
        // emissions find the watcher and click handlers in place.
        setupView()

        setupViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first creation. checkStatus later reads
        // listStatus.value when Book Now is tapped.
        estimatedCostViewModel.getItemStatus()
    }

    private fun setupViewModel() {
        estimatedCostViewModel.getConfigData()

        estimatedCostViewModel.loadingState.observe(this, getLoadingObserver())

        estimatedCostViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        estimatedCostViewModel.errorData.observe(this) {
            it?.let {
                ToastUtils.show(this, it)
            }
        }

        estimatedCostViewModel.countryConfig.observe(this) {
            it?.let {
                // The config is stored before updateDefaultWeight because the weight getters read
                // weightConfig. The setText inside that call also fires the weight TextWatcher,
                // which revalidates against the new limits.
                weightConfig = it

                updateDefaultWeight()
            }
        }

        estimatedCostViewModel.enableConfirm.observe(this) {
            binding.btnConfirm.isEnabled = it
        }

        estimatedCostViewModel.calPackageFee.observe(this) {
            showEstimatedResultBottomSheet(it)
        }

        estimatedCostViewModel.approvalInfo.observe(this) {
            // Navigation is followed by finish(), so this estimate screen does not stay behind the
            // next page.
            goToNextPage(it)

            finish()
        }
    }

    private fun setupView() {
        initStrings()

        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.rlSenderCity.setOnClickListener {
            showSenderCityBottomSheet()
        }

        binding.rlReceiveCity.setOnClickListener {
            showReceiveCityBottomSheet()
        }

        binding.rlPackageInfo.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keep at most two digits after the decimal point
                val userInput = charSequence.toString()
                // Trims extra decimals. For "12.345", dotIndex is 2 and 6 - 1 - 2 = 3 > 2, so the
                // text becomes substring(0, 5) = "12.34". The setText re-enters this callback, but
                // the trimmed text has only two decimals, so it stops there. The caret is then
                // moved to the end.
                if (userInput.contains(".")) {
                    val dotIndex = userInput.indexOf(".")
                    if (userInput.length - 1 - dotIndex > 2) {
                        val str = userInput.subSequence(0, dotIndex + 2 + 1).toString()
                        binding.rlPackageInfo.etWeight.setText(str)
                        binding.rlPackageInfo.etWeight.setSelection(str.length)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // If parsing or the limit conversion throws, the error is only logged, and
                // enableConfirmIfNeed is not called for this edit.
                try {
                    val userInput = StringUtils.toDouble(editable.toString())
                    // The 1.0 fallback applies only when a config exists but its minWeight is
                    // null, because getMinWeight returns "0" before any config.
                    val min = if (getMinWeight() != null) {
                        getMinWeight()!!.toDouble()
                    } else {
                        1.toDouble()
                    }
                    val max = if (getMaxWeight() != null) {
                        getMaxWeight()!!.toDouble()
                    } else {
                        1.toDouble()
                    }

                    // The tip is hidden first, then shown only when the value is outside the
                    // range. With min 0.5 and max 30, an input of 30 keeps it hidden and passes,
                    // while 30.01 shows it and passes false below.
                    binding.rlPackageInfo.tvWeightTrip.visibility = View.GONE
                    if (userInput < min) {
                        binding.rlPackageInfo.tvWeightTrip.visibility = View.VISIBLE
                    } else if (userInput > max) {
                        binding.rlPackageInfo.tvWeightTrip.visibility = View.VISIBLE
                    }

                    binding.rlPackageInfo.etWeight.setSelection(binding.rlPackageInfo.etWeight.length())
                    // The last argument is an inclusive range check, so weights exactly at min or
                    // max count as valid.
                    estimatedCostViewModel.enableConfirmIfNeed(
                        senderCity,
                        receiveCity,
                        senderCountry,
                        receiveCountry,
                        userInput in min..max
                    )
                } catch (e : Exception){
                    Log.e(TAG, e.message ?: "")
                }
            }
        })


        binding.rlPackageInfo.tvReminderDesc.visibility = View.GONE

        binding.btnConfirm.setOnClickListener {
            // Returns early while any city or country is missing, which also ensures the !!
            // operators below never throw.
            if (senderCity == null || receiveCity == null
                || senderCountry == null || receiveCountry == null) {
                return@setOnClickListener
            }

            // Dimensions are sent as raw field text and may be empty strings. The weight is sent
            // as text, not as the parsed value.
            length = binding.rlPackageInfo.llLength.etValue.text.toString()
            width = binding.rlPackageInfo.llWidth.etValue.text.toString()
            height = binding.rlPackageInfo.llHeight.etValue.text.toString()
            val weight = binding.rlPackageInfo.etWeight.text.toString()
            estimatedCostViewModel.calPackageFee(
                senderCity!!,
                receiveCity!!,
                weight,
                length,
                width,
                height,
                senderCountry = senderCountry!!,
                receiveCountry = receiveCountry!!
            )
        }

    }

    private fun initStrings() {
        binding.vToolbar.tvTitle.text = toLocalString("S07M02_01_002")

        if (estimatedCostViewModel.isMalaysia()) {
            binding.tvFromLabel.text = toLocalString("S07M09_01_049")
            binding.tvToLabel.text = toLocalString("S07M09_01_050")
        } else {
            binding.tvFromLabel.text = toLocalString("S07M02_03_001")
            binding.tvToLabel.text = toLocalString("S07M02_03_002")
        }

        val kg = getString(com.cyvidex.express.R.string.kg)
        val cm = getString(com.cyvidex.core.R.string.cm)
        val weightLabel = toLocalString("S07M02_03_003")

        binding.rlPackageInfo.tvWeight.text = "$weightLabel($kg)"

        val volumeLabel = toLocalString("S07M05_01_019")
        binding.rlPackageInfo.tvVolumeLabel.text = "$volumeLabel($cm)"

        val length = toLocalString("S07M02_03_005")
        binding.rlPackageInfo.llLength.etValue.hint = length

        val width = toLocalString("S07M02_03_006")
        binding.rlPackageInfo.llWidth.etValue.hint = width

        val height = toLocalString("S07M02_03_007")
        binding.rlPackageInfo.llHeight.etValue.hint = height

        binding.btnConfirm.text = toLocalString("S07M01_02_004")
    }

    private fun updateDefaultWeight() {
        val defaultWeight = getDefaultWeight()
        // Falls back to "1" when the config has no firstWeight. Setting the text triggers the
        // TextWatcher, which validates the weight and updates the confirm state.
        binding.rlPackageInfo.etWeight.setText(defaultWeight ?: "1")
        val min = getMinWeight() ?: "0"
        val max = getMaxWeight() ?: "1"
        // The range tip is filled with the same min and max strings, defaulting to "0" and "1".
        binding.rlPackageInfo.tvWeightTrip.text = toLocalString("S07M09_01_061", min, max)
    }


    private fun showSenderCityBottomSheet() {
        // The sender list uses CityType.SENDER, while the receiver list uses CityType.ALL.
        val bottomSheet = CityBottomSheet.newInstance(true, type = CityType.SENDER)

        bottomSheet.show(supportFragmentManager, "CityBottomSheet")

        // cityName is only displayed, while cityNameStr and country are stored and later sent to
        // calPackageFee. The label shrinks to 10sp once a city is shown under it. No weight
        // validity is passed here.
        bottomSheet.onItemClick = {
            binding.tvFromCity.text = it.cityName
            binding.tvFromCity.visibility = View.VISIBLE
            binding.tvFromLabel.textSize = 10f
            senderCity = it.cityNameStr
            senderCountry = it.country

            estimatedCostViewModel.enableConfirmIfNeed(
                senderCity,
                receiveCity,
                senderCountry,
                receiveCountry
            )
        }
    }

    private fun showReceiveCityBottomSheet() {
        val bottomSheet = CityBottomSheet.newInstance(true, type = CityType.ALL)

        bottomSheet.show(supportFragmentManager, "CityBottomSheet")

        bottomSheet.onItemClick = {
            binding.tvToCity.text = it.cityName
            binding.tvToCity.visibility = View.VISIBLE
            binding.tvToLabel.textSize = 10f

            receiveCity = it.cityNameStr
            receiveCountry = it.country

            estimatedCostViewModel.enableConfirmIfNeed(
                senderCity,
                receiveCity,
                senderCountry,
                receiveCountry
            )
        }
    }

    private fun showEstimatedResultBottomSheet(item: CalPackageFee) {
        val bottomSheet = EstimatedResultBottomSheet.newInstance(true, item)

        bottomSheet.show(supportFragmentManager, "EstimatedResultBottomSheet")

        bottomSheet.onBookNowClick = {
            //预约下单
            if (checkStatus(MenuType.WRITEWAYBILL.type)) {
                estimatedCostViewModel.fetchApprovalInfo()
            }
        }
    }

    private fun goToNextPage(item: ApprovalInfo){
        // On the first pass the user always goes to the contraband screen, whatever the approval
        // says. The flag is cleared before navigating, so later passes use allowSubmitOrder.
        if (isFirstOpen) {
            //如果是第一次进入 跳转到选择物品
            isFirstOpen = false
            goToContraband()
        } else {
            // The comparison with true treats a null allowSubmitOrder the same as false, which
            // sends the user to data review.
            if (item.allowSubmitOrder == true) {
                goToFillOrder()
            } else {
                goToDataReview("Booking")
            }
        }
    }

    private fun goToFillOrder() {
        val intent = Intent(this, FillOrderActivity::class.java)
        startActivity(intent)
    }

    private fun checkStatus(type: String): Boolean {
        // Returns false at the first entry whose menuCode matches and whose enabled is exactly
        // false, after showing an alert with that entry's reason. A null list, no match, or
        // enabled null or true all return true.
        val listStatus = estimatedCostViewModel.listStatus.value
        listStatus?.forEach {
            if ((type == it.menuCode) && it.enabled == false) {
                val title = toLocalString("S07M01_01_015")
                val subTitle = it.reason.toString()
                val button = toLocalString("S07M05_01_110")
                showAlertStyle1(this, title, subTitle, button) {}
                return false
            }
        }
        return true
    }

}
