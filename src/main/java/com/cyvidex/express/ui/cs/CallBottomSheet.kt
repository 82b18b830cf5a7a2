/*
 * Bottom sheet that calls a phone number passed in its arguments, asking first for the CALL_PHONE
 * runtime permission through EasyPermissions. newInstance stores the number and an animation flag
 * in the arguments bundle, and onActivityCreated reads them back into fields. The Call button then
 * either places the call straight away or requests the permission. Permission results arrive in
 * onRequestPermissionsResult, which hands them to EasyPermissions; that in turn invokes
 * onPermissionsGranted, which calls, or onPermissionsDenied, which may open the app settings.
 */
package com.cyvidex.express.ui.cs

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvidex.express.databinding.CallBottomSheetBinding
import com.cyvidex.express.utils.PhoneUtils
import com.cyvidex.oasis.resource.toLocalString
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class CallBottomSheet : BottomSheetDialogFragment(), EasyPermissions.PermissionCallbacks {
    companion object {
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_PHONE = "phone"
        /**
         * Request code echoed back by EasyPermissions; the callbacks below never check it, since
         * this is the only request the sheet makes.
         */
        private const val RC_CALL_PHONE_PERMS = 100

        const val TAG = "CallBottomSheet"

        /**
         * Values travel in the arguments bundle rather than as constructor parameters, so they
         * survive the framework recreating the fragment.
         */
        fun newInstance(dismissWithAnimation: Boolean, phone: String): CallBottomSheet {
            return CallBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_PHONE to phone
                )
            }
        }
    }

    private lateinit var binding: CallBottomSheetBinding
    private var dismissWithAnimation: Boolean = false
    /**
     * Stays empty until onActivityCreated reads the argument; a missing argument leaves a bare
     * "tel:" URI.
     */
    private var phone = ""

    /**
     * With a SIM present, ACTION_CALL dials at once and needs CALL_PHONE, so callers must hold
     * that permission first; otherwise ACTION_DIAL only opens the dialer with the number filled
     * in.
     */
    private fun callPhone() {
        try {
            if (PhoneUtils.hasSimCard(requireContext())) {
                startActivity(Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phone")
                })
            } else {
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phone")
                })
            }
        } catch (e: ActivityNotFoundException) {
            // When no app handles the intent, the failure is only logged and the sheet stays open.
            Log.e("CallBottomSheet", "call phone=$phone", e)
        }
    }

    private fun hasCallPhonePermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CALL_PHONE)
    }

    private fun setupButton() {
        binding.tvCall.setOnClickListener {
            if (hasCallPhonePermission()) {
                callPhone()
            } else {
                // Shows the localized rationale if needed and asks for CALL_PHONE; the outcome
                // comes back through onRequestPermissionsResult below.
                EasyPermissions.requestPermissions(
                    this,
                    toLocalString("S07M05_01_052"),
                    RC_CALL_PHONE_PERMS,
                    Manifest.permission.CALL_PHONE
                )
            }
        }
        // Allowing state loss avoids an exception if the tap lands after the host has saved its
        // state.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These fields are set after onCreateView has attached the listeners, which is fine
        // because phone is read only at click time; the dialog cast below holds because
        // BottomSheetDialogFragment creates a BottomSheetDialog.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false

        phone = arguments?.getString(ARG_PHONE) ?: ""

        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CallBottomSheetBinding.inflate(inflater, container, false)

        setupButton()

        return binding.root
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("CallBottomSheet", "onPermissionsDenied:$requestCode:${perms.size}")

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d("CallBottomSheet", "onPermissionsGranted:$requestCode:${perms.size}")
        // The only permission requested is granted, so the sheet goes on to the call the user
        // tapped for.
        callPhone()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwarding is what triggers onPermissionsGranted or onPermissionsDenied; without it
        // neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()

        // The labels are re-read from the localized strings on every resume.
        binding.tvCall.text = toLocalString("S07M02_01_006")
        binding.tvCancel.text = toLocalString("S07M03_02_009")
    }
}
