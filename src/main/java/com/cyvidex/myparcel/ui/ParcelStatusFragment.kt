/*
 * Shows parcel categories as a horizontal strip of selectable items above a non-swipeable
 * ViewPager2 that holds one ParcelListFragment page per category, for either the sender list or
 * the receiver list. onCreate reads the type, group and booking-delay flag from the arguments.
 * onCreateView binds the layout, wires the adapters, then observes the view model and requests the
 * counts. Each count response rebuilds the page list, picks an initial category on first load, and
 * posts a TabsCounts event. After that, tapping a category selects the matching page, since strip
 * items and pages share the same index.
 */
package com.cyvidex.myparcel.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.button.MaterialButton
import com.cyvidex.core.adapter.ParcelCateAdapter
import com.cyvidex.core.event.TabsCounts
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.myparcel.R
import com.cyvidex.myparcel.databinding.MyparcelFragmentParcelStatusBinding
import com.cyvidex.oasis.api.flash.model.Group
import com.cyvidex.oasis.api.flash.model.ListType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle keys written by newInstance and read back in onCreate; both sides must use the same key.
 */
private const val ARG_PARCEL_TYPE = "parcel_type"
private const val ARG_PARCEL_GROUP = "parcel_group"
private const val ARG_NEED_DELAY_FOR_BOOKING = "need_delay_for_booking"

/**
 * A simple [BaseFragment] subclass.
 * Use the [ParcelStatusFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ParcelStatusFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before setupView and setupViewModel run; any earlier access throws.
     */
    private lateinit var binding: MyparcelFragmentParcelStatusBinding

    private var homeCateAdapter: ParcelCateAdapter? = null
    /**
     * Replaced with a new list on every count response; the pager adapter reads this field on each
     * call, so it sees the new list after notifyDataSetChanged.
     */
    private var fragments = ArrayList<ParcelListFragment>()
    private var parcelType: String = ListType.CONSIGNOR.type
    private var parcelGroup: String = Group.CONSIGNOR_TRANSIT.group
    private val parcelStatusViewModel by viewModel<ParcelStatusViewModel>()

    /**
     * Also set to true after the first automatic selection, so later responses only refresh the
     * strip data and keep the current selection.
     */
    private var clickFlag = false // 用于标记是否发生了点击事件
    private var needDelayForBooking = false

    /**
     * When the fragment has no context, backgroundTintList is set to null.
     */
    private fun setupButton(select: Boolean = true, button: MaterialButton) {
        if(select){
            button.isChecked = true
            button.setTextColor(resources.getColor(com.cyvidex.core.R.color.colorAccent))
            button.backgroundTintList= context?.let { ContextCompat.getColorStateList(it,R.color.myparcel_btn_text_btn_bg_color_selector) }
        }else{
            button.isChecked = false
            button.setTextColor(resources.getColor(android.R.color.black))
            button.backgroundTintList= context?.let { ContextCompat.getColorStateList(it,com.cyvidex.core.R.color.whisper) }
        }
    }

    private fun showInTransit(){

    }

    private  fun showDelivered(){

    }

    private fun showOther(){

    }

    private fun setupView() {
        // Item count and pages come from the fragments field at call time, not from a copy taken
        // here.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // Swiping is off, so the page changes only through a category tap or the first-load
        // selection.
        binding.viewPager.isUserInputEnabled = false

        //For RecyclerView Category

        homeCateAdapter = ParcelCateAdapter()
        val layoutManager1 = LinearLayoutManager(requireContext())
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView1.layoutManager = layoutManager1
        binding.recyclerView1.adapter = homeCateAdapter
        // Redraws the whole strip so the highlight moves, then selects the pager page at the same
        // position, which relies on pages being built from the same list in the same order.
        homeCateAdapter?.setItemClickPresenter { view, playlist, position ->
            clickFlag = true // 发生了点击事件
            homeCateAdapter?.checkedPosition = position
            homeCateAdapter?.notifyDataSetChanged()
            // 滚动RecyclerView到选中的项
            Handler(Looper.getMainLooper()).post {
                binding.recyclerView1.smoothScrollToPosition(position)
            }
            binding.viewPager.setCurrentItem(position,true)
        }
    }



    private fun setupViewModel() {
        parcelStatusViewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
        }


        parcelStatusViewModel.errorData.observe(viewLifecycleOwner) { errorCode ->
        }

        // Rebuilds every page from the response; earlier pages are dropped with the old list.
        parcelStatusViewModel.myOrderCountResponse.observe(viewLifecycleOwner) { resp ->
            fragments = ArrayList<ParcelListFragment>()
            // Only weights below 100 qualify, and ties keep the earlier index; with weights [5, 2,
            // 2] the index is 1. If none qualify, the index stays 0 and the minimum stays 100.
            var sendMinIndex = 0
            var tempSend = 100
            resp?.sendInfo?.list?.forEachIndexed { index, element ->
                if (element?.weight != null && element?.weight!! < tempSend) {
                    tempSend = element?.weight!!
                    sendMinIndex = index
                }
            }
            var receiveMinIndex = 0
            var tempReceive = 100
            resp?.receiveInfo?.list?.forEachIndexed { index, element ->
                if (element?.weight != null && element?.weight!! < tempReceive) {
                    tempReceive = element?.weight!!
                    receiveMinIndex = index
                }
            }

            // Receive total first, then send total; the flag is true when the smallest receive
            // weight is not above the smallest send weight (3 vs 7 gives true, and both at 100
            // also gives true).
            EventBus.getDefault().post(
                TabsCounts(
                    resp?.receiveInfo?.total, resp?.sendInfo?.total, tempReceive <= tempSend
                )
            )
            // Any other parcelType builds no pages and leaves the strip unchanged, but the pager
            // is still refreshed with an empty list.
            when (parcelType) {
                ListType.CONSIGNOR.type -> {
                    if (!clickFlag) {
                        homeCateAdapter?.setNewAll(resp?.sendInfo?.list)
                        homeCateAdapter?.checkedPosition = sendMinIndex
                        homeCateAdapter?.notifyDataSetChanged()
                        // 滚动RecyclerView到选中的项
                        Handler(Looper.getMainLooper()).post {
                            binding.recyclerView1.smoothScrollToPosition(sendMinIndex)
                            binding.viewPager.setCurrentItem(sendMinIndex,true)
                        }
                        clickFlag = true
                    } else {
                        homeCateAdapter?.setNewAll(resp?.sendInfo?.list)
                    }
                    // One page per category, in list order, so page index equals strip index.
                    resp?.sendInfo?.list?.forEach { itemCate ->
                        fragments.add(
                            ParcelListFragment.newInstance(
                                itemCate.groupName.orEmpty(),
                                parcelType,
                                needDelayForBooking = needDelayForBooking,
                            )
                        )
                    }
                }
                ListType.CONSIGNEE.type -> {
                    if (!clickFlag) {
                        homeCateAdapter?.setNewAll(resp?.receiveInfo?.list)
                        homeCateAdapter?.checkedPosition = receiveMinIndex
                        homeCateAdapter?.notifyDataSetChanged()
                        // 滚动RecyclerView到选中的项
                        Handler(Looper.getMainLooper()).post {
                            binding.recyclerView1.smoothScrollToPosition(receiveMinIndex)
                            binding.viewPager.setCurrentItem(receiveMinIndex,true)
                        }
                        clickFlag = true
                    } else {
                        homeCateAdapter?.setNewAll(resp?.receiveInfo?.list)
                    }
                    // A null groupName becomes the result of orEmpty, and the page is still added
                    // to keep indexes aligned.
                    resp?.receiveInfo?.list?.forEach { itemCate ->
                        fragments.add(
                            ParcelListFragment.newInstance(
                                itemCate.groupName.orEmpty(),
                                parcelType,
                                needDelayForBooking = needDelayForBooking
                            )
                        )
                    }

                }
            }


            binding.viewPager.adapter?.notifyDataSetChanged()
        }

        // Called after the observers are registered so the response reaches them.
        parcelStatusViewModel.getMyPackageCount()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetTabCount(event: TabsCounts) {
    }

    /**
     * Missing keys fall back to the consignor type, the consignor transit group and no booking
     * delay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            parcelType = it.getString(ARG_PARCEL_TYPE, ListType.CONSIGNOR.type)
            parcelGroup = it.getString(ARG_PARCEL_GROUP, Group.CONSIGNOR_TRANSIT.group)
            needDelayForBooking = it.getBoolean(ARG_NEED_DELAY_FOR_BOOKING, false)
        }
    }

    /**
     * Order matters: binding must exist before setupView, and the adapters must exist before
     * observed data arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.myparcel_fragment_parcel_status, container, false)
        binding = MyparcelFragmentParcelStatusBinding.bind(view)
        setupView()
        setupViewModel()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered check avoids the exception EventBus throws on a second registration of
        // the same subscriber.
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault()
            .register(this)
    }

    override fun onDetach() {
        // Unregisters only when registered, pairing with onAttach.
        if (EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param parcelType Parcel type.
         * @param parcelGroup Parcel group.
         * @param needDelayForBooking Whether the parcel lists delay for booking.
         * @return A new instance of fragment ParcelStatusFragment.
         */
        @JvmStatic
        fun newInstance(parcelType: String, parcelGroup: String, needDelayForBooking: Boolean) =
            ParcelStatusFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARCEL_TYPE, parcelType)
                    putString(ARG_PARCEL_GROUP, parcelGroup)
                    putBoolean(ARG_NEED_DELAY_FOR_BOOKING, needDelayForBooking)
                }
            }
    }
}
