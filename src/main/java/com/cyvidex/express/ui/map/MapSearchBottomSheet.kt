/*
 * A bottom sheet that turns typed text into Places autocomplete suggestions and a tapped
 * suggestion into a Place. Queries go through SearchViewModel. Its LiveData answers arrive in the
 * observers bound in setupViewModel, and each observer hides the progress bar. A tapped prediction
 * is remembered in selectedPrediction until its place arrives; then both go to the listener and
 * the sheet dismisses itself. The address passed to newInstance is typed in and searched as soon
 * as the view exists.
 */
package com.cyvidex.express.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.AutocompletePredictionViewItemBinding
import com.cyvidex.express.databinding.MapSearchBottomSheetBinding
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches places for the map screens: the typed text goes to Places autocomplete, a tapped
 * suggestion is fetched as a Place and handed to the listener set with setOnSelectedAddress, then
 * the sheet closes. Build it with newInstance.
 */
class MapSearchBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: MapSearchBottomSheetBinding

    /**
     * A Koin view model owned by this fragment, so it outlives a view that is rebuilt.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    /**
     * Created with the fragment and set on each new list in onCreateView.
     */
    private val adapter = PredictionAdapter()

    /**
     * Stays null until setOnSelectedAddress is called. A place that arrives before then reaches no
     * one, and the sheet still closes.
     */
    private var onSelectedAddress: ((AutocompletePrediction, Place) -> Unit)? = null

    /** The suggestion whose place is being fetched. */
    private var selectedPrediction: AutocompletePrediction? = null

    fun setOnSelectedAddress(listener: (AutocompletePrediction, Place) -> Unit) {
        onSelectedAddress = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog places the returned root.
        binding = MapSearchBottomSheetBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.ivSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        // The prediction is stored before the fetch so that the place observer can pair the two.
        adapter.onItemClick = { prediction ->
            selectedPrediction = prediction
            binding.pbLoading.show()
            searchViewModel.fetchPlace(prediction.placeId)
        }
        setupViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.dismissWithAnimation =
            arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        // The address already on the map screen is the first query.
        val address = arguments?.getString(ARG_ADDRESS)
        // A null address leaves the field empty, and search() then returns without querying.
        binding.etSearch.setText(address)
        search()
    }

    override fun onResume() {
        super.onResume()
        // These texts come from local string keys and are set again on every resume.
        binding.tvTitle.text = "S07M04_02_002".toLocalString()
        binding.llEmpty.tvDesc.text = "S07M08_01_024".toLocalString()
    }

    private fun search() {
        val query = binding.etSearch.text.toString().trim()
        // Blank or whitespace-only input sends nothing and leaves the list as it was.
        if (query.isEmpty()) {
            return
        }
        binding.pbLoading.show()
        searchViewModel.findAutocompletePredictions(query)
    }

    private fun setupViewModel() {
        // Observers are bound to the view lifecycle, so a rebuilt view gets fresh ones and none
        // outlive it.
        searchViewModel.autocompletePredictions.observe(viewLifecycleOwner) {
            binding.pbLoading.hide()
            adapter.submitList(it)
            // An empty answer shows the empty view in place of the list.
            binding.llEmpty.root.isVisible = it.isEmpty()
            binding.list.isVisible = it.isNotEmpty()
        }
        searchViewModel.place.observe(viewLifecycleOwner) { place ->
            binding.pbLoading.hide()
            // A place that arrives with no tapped suggestion is ignored, and the sheet stays open.
            val prediction = selectedPrediction ?: return@observe
            onSelectedAddress?.invoke(prediction, place)
            dismissAllowingStateLoss()
        }
        searchViewModel.errorData.observe(viewLifecycleOwner) {
            binding.pbLoading.hide()
            ToastUtils.show(requireContext(), it)
        }
        searchViewModel.networkLost.observe(viewLifecycleOwner) {
            // Only a lost network hides the spinner; a false value changes nothing.
            if (it) {
                binding.pbLoading.hide()
                ToastUtils.show(requireContext(), "S07M06_01_030".toLocalString())
            }
        }
    }

    private class PredictionAdapter :
        ListAdapter<AutocompletePrediction, PredictionAdapter.ViewHolder>(DIFF) {

        var onItemClick: ((AutocompletePrediction) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                AutocompletePredictionViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val prediction = getItem(position)
            // With a null style, the text comes back plain, with no highlighted matches.
            holder.binding.tvPrimary.text = prediction.getPrimaryText(null)
            holder.binding.tvSecondary.text = prediction.getSecondaryText(null)
            // onItemClick is read at click time, so a listener set after binding still receives
            // the tap.
            holder.itemView.setOnClickListener { onItemClick?.invoke(prediction) }
        }

        class ViewHolder(val binding: AutocompletePredictionViewItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<AutocompletePrediction>() {
                // The same place id means the same row, and a row is redrawn only when its full
                // text differs.
                override fun areItemsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
                    oldItem.placeId == newItem.placeId

                override fun areContentsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
                    oldItem.getFullText(null).toString() == newItem.getFullText(null).toString()
            }
        }
    }

    companion object {
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_ADDRESS = "address"

        /**
         * Both values travel in the arguments bundle, so they survive the fragment being
         * re-created by the system.
         */
        fun newInstance(dismissWithAnimation: Boolean, address: String?): MapSearchBottomSheet {
            return MapSearchBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_ADDRESS to address
                )
            }
        }
    }
}
