/*
 * Shows fee detail lines in a partial-shadow popup backed by a RecyclerView, with optional
 * callbacks run before it shows and before it dismisses. The adapter is created with the popup, so
 * setFeeDetails can fill it before onCreate attaches it to the list view.
 */
package com.cyvidex.express.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.ui.fillorder.adapter.ItemFeeDetailsAdapter
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 运费明细弹窗
 */
class DeliveryFeePopupView(context: Context) : PartShadowPopupView(context) {

    var onBeforeDismiss: (() -> Unit)? = null
    var onBeforeShow: (() -> Unit)? = null

    private val itemFeeDetailsAdapter = ItemFeeDetailsAdapter()
    private var rvFeeDetails : RecyclerView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_fee_details
    }

    override fun onCreate() {
        super.onCreate()
        // The view lookup needs the layout from getImplLayoutId, so it happens only after
        // super.onCreate().
        rvFeeDetails = findViewById(R.id.rv_fee_details)
        rvFeeDetails?.layoutManager = LinearLayoutManager(context)
        rvFeeDetails?.adapter = itemFeeDetailsAdapter
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // The caller's callback runs after the library's own pre-dismiss work.
        onBeforeDismiss?.invoke()
    }

    override fun beforeShow() {
        super.beforeShow()
        // The caller's callback runs after the library's own pre-show work.
        onBeforeShow?.invoke()
    }

    fun setFeeDetails(feeDetails: CalPackageFee?){
        // A null fee object or null details list clears the list by passing an empty list.
        itemFeeDetailsAdapter.setItems(feeDetails?.details ?: arrayListOf())
    }

}
