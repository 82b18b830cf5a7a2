/*
 * Screen that hosts a ParcelListFragment for one parcel type, which it reads from the launching
 * intent. onCreate inflates the binding first, then setupExtras reads the type, and then setupView
 * uses it for the toolbar title and the fragment arguments, so that order is required.
 */
package com.cyvidex.myparcel.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvidex.myparcel.R
import com.cyvidex.myparcel.databinding.MyparcelSearchActivityBinding
import com.cyvidex.oasis.api.flash.model.ListType

private const val ARG_PARCEL_TYPE = "parcel_type"
private const val ARG_PARCEL_GROUP = "parcel_group"

class SearchActivity : AppCompatActivity() {

    private var parcelType: String? = null

    private lateinit var binding: MyparcelSearchActivityBinding

    private fun setupExtras() {
        intent.extras?.let {
            // The default applies only when extras exist but lack the key; with no extras at all,
            // parcelType stays null.
            parcelType = it.getString(ARG_PARCEL_TYPE, ListType.CONSIGNOR.type)
        }
    }

    private fun setupView(savedInstanceState: Bundle?) {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        // A type matching neither constant leaves the toolbar title unchanged.
        if (parcelType == ListType.CONSIGNOR.type) {
            binding.vToolbar.tvTitle.text = getString(R.string.myparcel_send)
        } else if (parcelType == ListType.CONSIGNEE.type) {
            binding.vToolbar.tvTitle.text = getString(R.string.myparcel_receive)
        }
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ParcelListFragment.newInstance(
                        "",
                        parcelType ?: ListType.CONSIGNOR.type,
                        true,
                        false
                    )
                )
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyparcelSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupExtras()
        setupView(savedInstanceState)
    }
}
