/*
 * Lets the user edit one long address text and returns it to the launching screen. The incoming
 * address arrives as the ARG_ADDRESS extra and prefills the field. Tapping done returns the
 * current text under the same key with result code 1000, while the back button leaves without
 * calling setResult here.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.cyvidex.address.databinding.AddressActivityEditLongAddressBinding
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.resource.toLocalString

class EditLongAddressActivity: BaseActivity() {

    private lateinit var binding: AddressActivityEditLongAddressBinding

    private var address: String = ""

    companion object {
        const val ARG_ADDRESS = "address"
        const val RESULT_CODE_EDIT_ADDRESS = 1000
    }

    override fun initRootView(): View {
        binding = AddressActivityEditLongAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override val currentInsetTypeMask: Int
        get() = WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on binding having been set by initRootView before this point, otherwise the
        // lateinit access throws.
        setContentView(binding.root)
        // Must run before setupUI, which reads address to decide between prefilling the field and
        // showing a hint.
        setupIntentExtras()
        setupEvent()
        setupUI()
        initStrings()
    }

    private fun setupIntentExtras() {
        address = intent.getStringExtra(ARG_ADDRESS).orEmpty()
    }

    private fun setupEvent() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvDone.setOnClickListener {
            val intent = Intent()
            // The field's text can be null, in which case the extra is null, so callers reading
            // ARG_ADDRESS must handle that.
            intent.putExtra(ARG_ADDRESS, binding.etAddress.text?.toString())
            setResult(RESULT_CODE_EDIT_ADDRESS, intent)
            finish()
        }
    }

    private fun setupUI() {
        // A missing or empty extra becomes an empty string, so the field stays blank and only a
        // localized hint is shown.
        if (address.isEmpty()) {
            binding.tilAddress.hint = "S07M03_02_018".toLocalString()
        } else {
            binding.etAddress.setText(address)
        }
    }

    private fun initStrings() {
        binding.run {
            // Labels come from localized string keys through toLocalString rather than from layout
            // resources.
            tvTitle.text = "S07M03_02_017".toLocalString()
            tvDone.text = "S07M01_02_010".toLocalString()
        }
    }
}
