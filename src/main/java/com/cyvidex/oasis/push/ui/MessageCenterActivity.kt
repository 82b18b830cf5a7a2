package com.cyvidex.oasis.push.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.gotoMessageSetting
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.databinding.ActivityMessageCenterBinding
import com.cyvidex.oasis.resource.toLocalString

@Route(path = "/push/messageCenter")
class MessageCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityMessageCenterBinding

    /**
     * 消息中心
     */
    private var messageCenterFragment: MessageCenterFragment? = null

    /**
     * 更多的弹出窗口
     */
    private var moreWindow: PopupWindow? = null

    private var parcelCount = 0
    private var systemCount= 0

    override fun initRootView(): View {
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be set by initRootView before this line, or the lateinit access
        // throws.
        setContentView(binding.root)
        // Counts are read before setupView so the fragment and the erase button see them.
        setupExtras()
        setupView()
    }

    private fun setupExtras() {
        // A missing extra or a null intent both give 0, which makes the erase button show the
        // empty toast.
        parcelCount = intent?.getIntExtra("parcelCount", 0) ?: 0
        systemCount = intent?.getIntExtra("systemCount", 0) ?: 0
    }

    private fun setupView() {
        // The fragment gets the counts only at creation; later changes to the counts are not
        // passed on.
        messageCenterFragment = MessageCenterFragment.newInstance(parcelCount,systemCount)
        binding.let {
            it.vToolbar.tvExit.text = "S07M03_04_121".toLocalString()
            it.vToolbar.tvTitle.text = "S07M03_04_085".toLocalString()
            it.vToolbar.ivBack.setOnClickListener { finish() }
            it.vToolbar.ivErase.setOnClickListener {
                // Counts from launch only; with both 0 only a toast is shown and the fragment is
                // not asked to clear.
                if ((parcelCount + systemCount) == 0) {
                    ToastUtils.show(this@MessageCenterActivity,"S07M03_04_090".toLocalString())
                }else{
                    messageCenterFragment?.clearAllRedPoint()
                }
            }
            it.vToolbar.ivSettings.setOnClickListener {
                gotoMessageSetting()
            }
            messageCenterFragment?.let { messageCenterFragment ->
                val transaction = supportFragmentManager.beginTransaction()
                // Added on every onCreate, including after recreation, with no check for a
                // fragment already in the container.
                transaction.add(R.id.container, messageCenterFragment).commit()
            }
            it.vToolbar.ivMore.setOnClickListener {view ->
                if (messageCenterFragment != null && messageCenterFragment!!.getCurrentItemCount() == 0) {
                    Toast.makeText(this@MessageCenterActivity, "S07M03_04_120".toLocalString(), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                showMorePopWindow()
            }
            // Leaves batch-delete mode: restores the normal toolbar icons and hides the fragment's
            // bottom buttons.
            it.vToolbar.tvExit.setOnClickListener { view: View? ->
                binding.vToolbar.ivMore.visibility = View.VISIBLE
                binding.vToolbar.ivErase.visibility = View.VISIBLE
                binding.vToolbar.ivSettings.visibility = View.VISIBLE
                binding.vToolbar.tvExit.visibility = View.GONE
                if (messageCenterFragment != null) {
                    messageCenterFragment!!.showBottomBtn(false)
                }
            }

        }
    }

    private fun showMorePopWindow() {
        // The popup is built once and reused on later taps.
        if (moreWindow == null) {
            val moreView: View = LayoutInflater.from(this@MessageCenterActivity).inflate(R.layout.dialog_delete_batch, null)
            val batchDeleteTv: TextView = moreView.findViewById(R.id.tv_batch_delete)!!
            batchDeleteTv.text = "S07M03_04_113".toLocalString()
            moreView.findViewById<View>(R.id.layout_batch_delete)!!
                .setOnClickListener(View.OnClickListener { view: View? ->
                    binding.vToolbar.tvExit.visibility = View.VISIBLE
                    binding.vToolbar.ivMore.visibility = View.GONE
                    binding.vToolbar.ivErase.visibility = View.GONE
                    binding.vToolbar.ivSettings.visibility = View.GONE
                    messageCenterFragment?.showBottomBtn(true)
                    dismissMorePopWindow()
                })
            moreWindow = PopupWindow(
                moreView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            moreWindow?.isFocusable = true
            // A background is set so outside touches can dismiss the popup.
            moreWindow?.setBackgroundDrawable(BitmapDrawable())
            moreWindow?.isOutsideTouchable = true
            moreWindow?.isTouchable = true
        }
        // Drops below the more icon, aligned to its end edge and shifted 20 px left.
        moreWindow?.showAsDropDown(binding.vToolbar.ivMore, -20, 0, Gravity.END)
    }

    private fun dismissMorePopWindow() {
        if (moreWindow != null) {
            moreWindow?.dismiss()
        }
    }
}
