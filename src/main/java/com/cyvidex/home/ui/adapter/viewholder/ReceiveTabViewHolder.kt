/*
 * Binds a tab row where each menu's content becomes a tag in a flow layout. The list of the
 * selected menu is fed to a CustomerTabAdapter shown in the recycler below. The selected index is
 * stored in the holder, so it carries over between binds of the same holder. A tag click updates
 * that index and swaps the adapter's data.
 */
package com.cyvidex.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvidex.core.R
import com.cyvidex.core.widget.flowlayout.FlowLayout
import com.cyvidex.core.widget.flowlayout.TagAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.home.databinding.HomeCustomListItem11Binding
import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.home.ui.adapter.CustomerTabAdapter
import com.cyvidex.home.ui.adapter.repository.CustomerTabBean

class ReceiveTabViewHolder(
    viewGroup: ViewGroup,
    @LayoutRes layoutId: Int,
    click: CustomerServiceAdapter.TabCateRecyclerViewClick?
) : BaseBindingRecyclerViewHolder<HomeCustomListItem11Binding, CustomerTabBean>(viewGroup, layoutId) {


    /**
     * Index of the selected menu; it starts at 0 and is reset during bind when it no longer fits.
     */
    private var checkPos: Int = 0
    private var adapter = CustomerTabAdapter(click)
    override fun onBindViewHolder(bean: CustomerTabBean?, position: Int) {
        val inflater = LayoutInflater.from(itemView.context)
        val mVals = ArrayList<String?>()
        bean?.menus?.let {
            for (menu in it) {
                mVals.add(menu.content)
            }
        }
        // Each tag view is inflated fresh from the shared tv layout without being attached, and it
        // shows the menu content, which may be null.
        val tagAdapter: TagAdapter<String?> = object : TagAdapter<String?>(mVals) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                val tv: TextView = inflater.inflate(
                    R.layout.tv,
                    mBinding.idFlowlayout, false
                ) as TextView
                tv.text = s
                return tv
            }
        }
        // Keeps the selection in range when the new bean has fewer menus; for example, checkPos 3
        // with two menus becomes 0.
        if (checkPos >= mVals.size) checkPos = 0
        tagAdapter.setSelectedList(checkPos)
        mBinding.idFlowlayout.adapter = tagAdapter
        // getOrNull(checkPos) gives null when menus has no element at that index, e.g. an empty
        // menu list with checkPos 0.
        adapter.setNewAll(bean?.menus?.getOrNull(checkPos)?.list)
        // The lambda stores the tapped index, loads that menu's list into the adapter, and returns
        // true to the listener.
        mBinding.idFlowlayout.setOnTagClickListener { _, tagPosition, _ ->
            checkPos = tagPosition
            adapter.setNewAll(bean?.menus?.get(checkPos)?.list)
            true
        }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(itemView.context)
        mBinding.recyclerview.adapter = adapter

    }
}
