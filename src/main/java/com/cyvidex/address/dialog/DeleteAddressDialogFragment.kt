/*
 * Asks the user to confirm deleting one address, given by the id passed through newInstance, and
 * runs the deletion through EditAddressViewModel. A yes tap calls deleteAddress with the stored
 * id, and a no tap only dismisses. The outcome arrives on the deleteOps LiveData, which hands the
 * success flag and the id to onDeleteFinished and closes the dialog. The networkLost and errorData
 * LiveData only show toasts and leave the dialog open. The dialog uses a full-screen theme with no
 * title bar.
 */
package com.cyvidex.address.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cyvidex.address.databinding.AddressFragmentDeleteAddressDialogBinding
import com.cyvidex.address.ui.EditAddressViewModel
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAddressDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "DeleteAddressDialogFragment"
        const val ARG_ID = "id"

        /**
         * The id goes into the arguments Bundle under ARG_ID, and onViewCreated reads it back from
         * there.
         */
        fun newInstance(id: String): DeleteAddressDialogFragment {
            return DeleteAddressDialogFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_ID to id
                    )
                }

        }
    }

    private var _binding: AddressFragmentDeleteAddressDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val addAddressViewModel: EditAddressViewModel by viewModel()

    private var id: String? = null

    /**
     * Receives the success flag and the id when deleteOps emits; if it is left null, the dialog
     * still closes.
     */
    var onDeleteFinished: ((Boolean, String?) -> Unit)? = null

    private fun setupEvent() {
        binding.btnNo.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnYes.setOnClickListener {
            // If id is null, for example when the arguments lack ARG_ID, a yes tap does nothing
            // and the dialog stays open.
            id?.let { id->
                addAddressViewModel.deleteAddress(id)
            }
        }


    }

    private fun showNetworkLostTips(){
        val tips = "S07M06_01_030".toLocalString()
        context?.let {
            ToastUtils.show(it, tips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AddressFragmentDeleteAddressDialogBinding.inflate(inflater, container, false)
        setupEvent()

        addAddressViewModel.deleteOps.observe(this@DeleteAddressDialogFragment) { success ->
            onDeleteFinished?.let { onDeleteFinished ->
                onDeleteFinished(success, id)
            }
            // Runs on every deleteOps value, so a failed delete also closes the dialog.
            dismissAllowingStateLoss()
        }

        addAddressViewModel.networkLost.observe(this@DeleteAddressDialogFragment){
            showNetworkLostTips()
        }

        addAddressViewModel.errorData.observe(this){

            context?.let { context ->
                ToastUtils.show(context, it)
            }

        }


        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null if the fragment was created without the ARG_ID argument.
        id = arguments?.getString(ARG_ID)

    }

}
