/*
 * Shows one type of push message as a paged list with pull-to-refresh and load-more, fed by
 * MessageViewModel. The type comes from the fragment arguments, and every load, retry and delete
 * reloads that type. Tapping a row marks it read and opens either order tracking or a details
 * route, chosen by jumpCode and the parsed msgData. Left clicks keep a set of checked ids and post
 * the selection state through EventBus. Right clicks ask for confirmation before deleting.
 * LiveData observers drive the rows, stop the refresh spinners, and show an error or empty status
 * only when the list has no rows.
 */
package com.cyvidex.oasis.push.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.cyvidex.core.common.RouteCenter
import com.cyvidex.core.event.DeleteSelectEvent
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.message.model.JumpCode
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.api.message.model.MsgType
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.adapter.MessageNewAdapter
import com.cyvidex.oasis.push.adapter.MsgData
import com.cyvidex.oasis.push.adapter.listener.MessageOnClickListener
import com.cyvidex.oasis.push.databinding.FragmentMessageBinding
import com.cyvidex.oasis.push.vm.MessageViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * setupView must run before setupViewModel in onCreateView, because the observers use the adapter
 * and the status-view listener set up there.
 */
class MessageFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentMessageBinding
    private val messageViewModel: MessageViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Set by the error-inflate listener and null until then, so toggleStatus skips the icon, retry
     * handler and text through safe calls.
     */
    private var ivLogo: ImageView? = null
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    var adapter: MessageNewAdapter?=null
    var allCheck = false
    /**
     * Falls back to parcel messages when no argument was given.
     */
    private var msgType: Int = MsgType.PARCEL.type
    /**
     * Null while no adapter exists; otherwise it is the adapter's own list, not a copy.
     */
    val adapterList: MutableList<MessageResponse>?
        get() = adapter?.data
    /**
     * Row last chosen for deletion; reset to -1 when new messages arrive or a delete succeeds.
     */
    var position = -1

    /**
     * Stored here so the messages observer can apply it again on every new list, including one
     * loaded after this was set.
     */
    private var showCheck: Boolean = false

    fun setShowCheck(showCheck: Boolean) {
        this.showCheck = showCheck
        // When the view is not yet created, only the flag is stored and is applied once messages
        // arrive.
        adapter?.setShowCheck(showCheck)
    }


    companion object {
        const val ARG_MESSAGE_TYPE = "message_type"

        @JvmStatic
        fun newInstance(messageType: MsgType): MessageFragment =
                MessageFragment().apply {
                    arguments = Bundle().apply {
                        // Stores the enum's int code, which onCreate reads back.
                        putInt(ARG_MESSAGE_TYPE, messageType.type)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Bundle and a missing key both fall back to PARCEL.
        msgType = arguments?.getInt(ARG_MESSAGE_TYPE, MsgType.PARCEL.type)
            ?: MsgType.PARCEL.type
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        binding = FragmentMessageBinding.bind(view)
        setupView()
        setupViewModel()
        return view
    }

    private fun setupView() {
        // Requests the first page before the adapter and observers exist; the result is delivered
        // through the LiveData observed in setupViewModel.
        messageViewModel.refresh(msgType)
        // keep references to the children of the status (error / empty) view
        binding.loading.setOnErrorInflateListener { v: View? ->
            ivLogo = v?.findViewById(com.cyvidex.core.R.id.iv_logo)
            btnRetry = v?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = v?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        adapter = MessageNewAdapter(object : MessageOnClickListener {

            override fun onClickItem(position: Int) {
                val model = adapter?.data?.get(position)
                // Only rows with a non-empty id are marked read.
                if (!model?.id.isNullOrEmpty()) {
                    messageViewModel.clearReadState(listOf(model?.id!!),
                            msgType = msgType)
                }
                // PARCEL opens tracking with the waybill number, even when msgData parses to null.
                // Any other code opens details by complaint number, and only when parsing
                // succeeds.
                if (model?.jumpCode == JumpCode.PARCEL.type) {
                    val data= JsonUtils.fromJson(model?.msgData, MsgData::class.java)
                    goToOrderTrack(data?.waybillNo)
                } else {
                    val data= JsonUtils.fromJson(model?.msgData, MsgData::class.java)
                    data?.let { RouteCenter.startDetails(it.complaintNo) }
                }
            }

            override fun onLeftClick(position: Int, model: MessageResponse) {
                // The row's checkStatus decides whether its id is added to or removed from
                // checkedList.
                if (model.checkStatus) {
                     if (model?.id!=null){
                         adapter?.checkedList?.add(model?.id!!.toLong())
                     }
                } else {
                    adapter?.checkedList?.remove(model?.id?.toLong())
                }
                // Example: with 3 rows, 0 checked posts "notSelect", 3 checked posts "selectAll",
                // and 1 or 2 posts "haveSelect".
                val checkCount = adapter?.checkedList?.size
                if (checkCount == 0) {
                    EventBus.getDefault().post(DeleteSelectEvent("notSelect"))
                } else if (checkCount == adapter?.data?.size) {
                    EventBus.getDefault().post(DeleteSelectEvent("selectAll"))
                } else {
                    EventBus.getDefault().post(DeleteSelectEvent("haveSelect"))
                }
            }

            override fun onRightClick(position: Int) {
                // The delete dialog opens only for rows that have an id.
                this@MessageFragment.position = position
                val id = adapter?.data?.get(position)?.id
                if (id != null) {
                    showDeleteDialog(id.toLong())
                }
            }
        })

        binding.rvList.setAdapter(adapter)
        // Load-more requests the next page and refresh the first page; both spinners are stopped
        // in updateRefreshLayout once a result or error arrives.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                messageViewModel.loadMore(msgType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                messageViewModel.refresh(msgType)
            }
        })
    }

    private fun setupViewModel() {
        messageViewModel.networkLost.observe(viewLifecycleOwner) { lost ->
            updateRefreshLayout()
            if (lost) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        }

        messageViewModel.errorData.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            // Each error is toasted, but toggleStatus replaces the screen only when the list is
            // empty.
            context?.let { ToastUtils.show(it, error) }
            updateRefreshLayout()
            toggleStatus(true, error)
        }

        messageViewModel.messages.observe(viewLifecycleOwner) { msgList ->
            position = -1
            if (msgList == null) return@observe
            adapter?.setNewAll(msgList)
            // Checked ids survive a load-more but are replaced by an empty set on any other load.
            if (messageViewModel.loadMore.value != true) {
                adapter?.checkedList = HashSet<Long>()
            }
            adapter?.setShowCheck(showCheck)
            // Applies select-all to the new rows as well, so rows loaded while it is on come in
            // checked.
            if (allCheck) {
                setAllCheckStatus(allCheck)
            }
            updateRefreshLayout()
            // A non-empty list shows the content, while an empty one shows the empty status.
            toggleStatus(empty = msgList.isEmpty())
        }

        messageViewModel.noMoreData.observe(viewLifecycleOwner) { noMore ->
            if (noMore == null) return@observe
            binding.refreshLayout.setNoMoreData(noMore)
        }

        messageViewModel.clearReadState.observe(viewLifecycleOwner) {
        }

        messageViewModel.deleteStatus.observe(viewLifecycleOwner) {
            if (it) {
                // After a successful delete, the first page is reloaded.
                position = -1
                messageViewModel.refresh(msgType)
            }
        }
    }

    private fun showDeleteDialog(id: Long) {
        // deleteMsg takes a list, so the single id is wrapped.
        val ids= arrayListOf(id)

        // Cancel does nothing; confirm logs the statistic event and then deletes, and the reload
        // follows through deleteStatus.
        requireContext().showAlertStyle3(
            title = toLocalString("S07M03_04_115"),
            content = toLocalString("S07M03_04_116"),
            cancelText = toLocalString("S07M03_02_009"),
            clickCancel = {

            },
            confirmText = toLocalString("S07M03_02_006"),
            clickConfirm = {
                statisticSdk.logEvent("e_deletemessage_delete_click")
                messageViewModel.deleteMsg(ids)
            })
    }

    /**
     * Changes every row's checkStatus in place and redraws all rows, without changing
     * adapter.checkedList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllCheckStatus(allCheck: Boolean) {
        this.allCheck = allCheck
        if (adapter?.data?.isNotEmpty() == true) {
            for (model in adapter?.data!!) {
                model.checkStatus = allCheck
            }
        }
        adapter?.notifyDataSetChanged()
    }


    private fun toggleStatus(
            error: Boolean = false,
            descText: String? = null,
            empty: Boolean = false
    ) {
        // Error wins over empty. Both replace the screen only when the adapter has no rows, so a
        // failed refresh leaves existing rows visible; content is shown only when neither flag is
        // set.
        if (error) {
            if (adapter?.data?.isEmpty() == true) {
                binding.loading.showError()
                ivLogo?.setImageResource(com.cyvidex.core.R.mipmap.ic_no_network)
                // Retry shows the loading state and reloads the same type.
                btnRetry?.setOnClickListener {
                    binding.loading.showLoading()
                    messageViewModel.refresh(msgType)
                }
                // A null description clears the text.
                tvErrorDesc?.text = descText ?: ""
            }
        } else if (empty) {
            if (adapter?.data?.isEmpty() == true) {
                binding.loading.showError()
                ivLogo?.setImageResource(com.cyvidex.core.R.mipmap.ic_empty)
                btnRetry?.setOnClickListener {
                    binding.loading.showLoading()
                    messageViewModel.refresh(msgType)
                }
                // The empty state has a fixed text and the empty icon, but the same retry
                // behaviour.
                tvErrorDesc?.text = toLocalString("S07M03_04_088")
            }
        } else {
            binding.loading.showContent()
        }
    }

    private fun updateRefreshLayout() {
        // Finishes only the spinner that is active.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    fun clearAllRedPoint() {
        // Does nothing unless the fragment is added; otherwise it marks all messages of this type
        // read in one call with readAll.
        if (isAdded) {
            messageViewModel.clearReadState(
                readAll = true,
                msgType = msgType
            )
        }
    }

    override fun onResume() {
        super.onResume()

    }

    fun refresh() {
        // Public entry that reloads the first page of this fragment's type.
        messageViewModel.refresh(msgType)
    }
}
