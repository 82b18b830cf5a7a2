/*
 * Lets the user choose one of two pick-up options from a spinner and, for the second option, a
 * date, then returns the choice to the calling screen. The spinner position decides whether the
 * date row is shown and whether Save is enabled. Confirming the date picker stores a formatted
 * date here and the raw milliseconds in the view model. Save reads both the spinner and the view
 * model to build the result intent.
 */
package com.cyvidex.express.ui.fillorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.express.databinding.ActivityPickUpInfoActivityBinding
import com.cyvidex.express.ui.fillorder.textwatcher.DateValidatorFuture
import com.cyvidex.oasis.resource.toLocalString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickUpInfoActivity : BaseActivity() {

    companion object {
        const val PICK_UP_TYPE = "pick_up_type"
        const val PICK_UP_DATE = "pick_up_date"

        /**
         * These values equal the spinner positions, because Save sends selectedItemPosition as the
         * type.
         */
        const val PICK_UP_TYPE_SEND_SELF = 0
        const val PICK_UP_TYPE_SEND_HOME = 1
    }

    private lateinit var binding: ActivityPickUpInfoActivityBinding

    /**
     * Stays null until a date is confirmed, so Save stays disabled for position 1 until then.
     */
    private var deliveryDate: String? = null
    private val viewModel: PickUpInfoViewModel by viewModel<PickUpInfoViewModel>()

    /**
     * Order matters: index 0 hides the date row and index 1 shows it.
     */
    private val starArray = arrayListOf(toLocalString("S07M09_01_060"), toLocalString("S07M09_01_059"))
    private var picker: MaterialDatePicker<Long>? = null

    private fun initSpinner() {
        val mAdapter =
            ArrayAdapter(this, com.cyvidex.express.R.layout.item_spinner_pickup, starArray)
        binding.spinner.adapter = mAdapter
        binding.spinner.setSelection(0)
    }

    private fun showDatePicker() {
        val todayCalendarUTC = MaterialDatePicker.todayInUtcMilliseconds()
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setStart(todayCalendarUTC)
        constraintsBuilder.setValidator(DateValidatorFuture())
        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
            .setTheme(com.cyvidex.express.R.style.ThemeOverlay_Map_Calendar_Fullscreen)
            .setSelection(todayCalendarUTC + 24 * 60 * 60 * 1000)
            .setCalendarConstraints(constraintsBuilder.build())
        picker = materialDateBuilder.build()
        picker?.addOnPositiveButtonClickListener {
            picker?.selection?.let {
                // Formatting in UTC matches the picker's UTC-midnight selection; a zone behind UTC
                // would show the previous day.
                deliveryDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
                binding.tvChooseData.text = deliveryDate
                // Save returns these raw milliseconds, not the formatted string.
                viewModel.currentDateTime = it
                binding.btnSave.isEnabled = true
            }
        }
        picker?.show(supportFragmentManager, picker.toString())
    }


    override fun initRootView(): View {
        binding = ActivityPickUpInfoActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initSpinner()
        binding.tvChooseData.setOnClickListener {
            showDatePicker()
        }
        binding.layoutTitle.tvTitle.text = toLocalString("S07M09_01_057")
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSave.setOnClickListener {
            val intent = Intent()
            // Only position 1 adds a date, so for position 0 the result has no PICK_UP_DATE extra.
            if (binding.spinner.selectedItemPosition == 1) {
                intent.putExtra(PICK_UP_DATE, viewModel.currentDateTime)
            }
            intent.putExtra(PICK_UP_TYPE, binding.spinner.selectedItemPosition)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.layoutDatePicker.visibility = when (position) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
                // Position 0 always enables Save. Position 1 enables it only once a date exists,
                // and an earlier choice still counts after switching back and forth.
                binding.btnSave.isEnabled = position == 0 || deliveryDate != null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.tvPickUp.text = startWithRedAsterisk(toLocalString("S07M09_01_057"))
        binding.tvPickUpDate.text = startWithRedAsterisk(toLocalString("S07M09_01_058"))

    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras


}
