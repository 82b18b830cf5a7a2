/*
 * Bottom sheet offering three actions on a phone number passed through newInstance arguments:
 * call, copy to the clipboard, or cancel. onCreateView wires the buttons first, and
 * onActivityCreated later reads the arguments, so handlers read phone from the field only when
 * clicked. Calling needs CALL_PHONE; when it is missing, EasyPermissions requests it, and
 * onRequestPermissionsResult routes the answer to onPermissionsGranted, which places the call, or
 * to onPermissionsDenied, which may open the app settings dialog.
 */
package com.cyvidex.datareview.ui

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.datareview.databinding.DatareviewCallBottomSheetBinding
import com.cyvidex.express.utils.PhoneUtils
import com.cyvidex.oasis.resource.toLocalString
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class CallBottomSheet2 : BottomSheetDialogFragment(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: DatareviewCallBottomSheetBinding

    /**
     * Stays empty until onActivityCreated, and stays empty if the argument is absent.
     */
    private var phone: String = ""

    /**
     * 变更 dismiss 的动画处理方式
     */
    private var dismissWithAnimation = false

    companion object {
        const val TAG = "CallBottomSheet2"


        private const val ARG_PHONE = "phone"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        /**
         * Request code for the CALL_PHONE request; the permission callbacks log it but never check
         * it.
         */
        private const val RC_CALL_PHONE_PERMS = 100

        /**
         * 外部API，用于创建实例Bundle
         * @param dismissWithAnimation view消失时的动画效果
         */
        fun newInstance(
            dismissWithAnimation: Boolean, phone: String,
        ): CallBottomSheet2 {
            return CallBottomSheet2().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_PHONE to phone
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DatareviewCallBottomSheetBinding.inflate(inflater, container, false)
        setupButton()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument defaults to no animation and an empty number.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        phone = arguments?.getString(ARG_PHONE) ?: ""
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation
        initStrings()
    }

    private fun initStrings() {
        binding.tvCall.text = "S07M02_01_006".toLocalString()
        binding.tvCopy.text = "S07M03_05_106".toLocalString()
        binding.tvCancel.text = "S07M03_02_009".toLocalString()
    }

    private fun setupButton() {
        binding.tvCall.setOnClickListener {
            if (hasCallPhonePermission()) {
                callPhone()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M05_01_052".toLocalString(),
                    RC_CALL_PHONE_PERMS,
                    Manifest.permission.CALL_PHONE
                )
            }
        }
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(it.context, phone)
            ToastUtils.show(it.context, "S07M07_01_028".toLocalString(), success = true)
            // Dismissing while allowing state loss avoids an exception if the host state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun hasCallPhonePermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CALL_PHONE)
    }

    private fun callPhone() {
        try {
            // With a SIM, ACTION_CALL starts the call at once; without one, ACTION_DIAL only opens
            // the dialer prefilled, e.g. phone "123" becomes the URI tel:123.
            if (PhoneUtils.hasSimCard(requireContext())) {
                startActivity(Intent(Intent.ACTION_CALL).also { it.data = Uri.parse("tel:$phone") })
            } else {
                startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
            }

        } catch (e: ActivityNotFoundException) {
            // A missing handler is only logged; the sheet stays open and the user sees no message.
            Log.e(TAG, "call phone=${phone}", e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch the outcome to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d(TAG, "onPermissionsGranted:$requestCode:" + perms.size)
        // Reached only after the user grants the request, so the call proceeds with the permission
        // in place.
        callPhone()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d(TAG, "onPermissionsDenied:$requestCode:" + perms.size)

        // The settings dialog appears only when the denial is permanent; an ordinary denial is
        // just logged, and a later tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

}
