/*
 * Renders order-category tabs as text chips that show each group's description and count, and
 * highlights one chip at checkedPosition. The adapter only creates HomeCateViewHolder. The holder
 * reads the outer checkedPosition each time it binds, so a new value appears only on rows bound
 * after the change.
 */
package com.cyvidex.core.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyvidex.core.R
import com.cyvidex.core.databinding.LayoutCateItemBinding
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.oasis.api.home.model.TabData

class HomeCateAdapter:BaseRecyclerViewAdapter<TabData>() {
    //选中的位置
    var checkedPosition=0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<TabData> {
        return HomeCateViewHolder(parent,R.layout.layout_cate_item)
    }


    /**
     * 订单状态分类
     */
    inner class HomeCateViewHolder(viewGroup: ViewGroup,layoutId:Int) : BaseBindingRecyclerViewHolder<
            LayoutCateItemBinding, TabData>(viewGroup, layoutId
    ){
        override fun onBindViewHolder(data: TabData?, position: Int) {
            mBinding.tvCate.text="${data?.groupDesc} ${data?.groupCount}"
            //组名称和对应订单数量
            if (position==checkedPosition&&!(data!=null&&data.groupCount==0)){
                mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_white))
                mBinding.tvCate.setBackgroundResource(R.drawable.home_bg_cate_black_28)
            }else{
                mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_primary))
                mBinding.tvCate.setBackgroundResource(R.drawable.home_bg_cate_bg_28)
                // Zero-count groups replace the primary text color set just above with the
                // secondary one and keep the unselected background.
                if (data!=null&&data.groupCount==0){
                    mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_primary_second))
                }
            }
        }
    }



}
