/*
 * Shows a bottom sheet dialog whose title and list entries come from the fragment arguments that
 * newInstance builds. onCreateView inflates the binding first. onActivityCreated then reads the
 * arguments, applies the dismiss-animation flag to the dialog, sets the title, wires the close
 * button and adapter, and hands the list to the adapter. Picking an entry dismisses the sheet and
 * then passes the entry to onItemClick, which callers set after creating the instance.
 */
package com.cyvidex.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.login.databinding.LoginSimpleBottomSheetBinding

/**
 * Bottom sheet that shows a titled list of [SimpleData] entries and reports the picked one.
 */
class SimpleBottomSheet : BottomSheetDialogFragment() {

    /**
     * If this is null, a pick only dismisses the sheet. It is not kept in arguments, so it is null
     * again after the fragment is recreated.
     */
    var onItemClick: ((SimpleData) -> Unit)? = null

    private var dismissWithAnimation = false
    private var title = ""
    private var names: ArrayList<SimpleData>? = null

    private lateinit var binding: LoginSimpleBottomSheetBinding
    private val adapter = SimpleAdapter()

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // Dismisses first, so the listener runs while the sheet is already closing.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    private fun setupView() {
        binding.tvTitle.text = title
        setupCloseButton()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        adapter.submitList(names)
    }


    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the defaults remain: no dismiss animation, an empty title and a null
        // list.
        arguments?.let {
            dismissWithAnimation = it.getBoolean(ARG_DISMISS_WITH_ANIMATION)
            title = it.getString(ARG_TITLE) ?: ""
            names = it.getParcelableArrayList(ARG_NAMES)
        }
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog unless
        // onCreateDialog is overridden.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.dismissWithAnimation = dismissWithAnimation

        setupView()
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginSimpleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val TAG = "SimpleBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_TITLE = "title"
        private const val ARG_NAMES = "names"

        fun newInstance(
            dismissWithAnimation: Boolean,
            title: String,
            simpleData: ArrayList<SimpleData>,
        ): SimpleBottomSheet {
            val instance = SimpleBottomSheet()
            // Arguments survive recreation; the list is stored as parcelables.
            val args = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_TITLE to title,
                ARG_NAMES to simpleData
            )
            instance.arguments = args
            return instance
        }
    }
}
