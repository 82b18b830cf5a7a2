/*
 * Renders parcel-category chips that show each group's description and count, and highlights the
 * chip at checkedPosition. Unlike HomeCateAdapter, selection here takes priority even for a
 * zero-count group. Unselected zero-count groups only change to the secondary text color and use
 * the white chip background.
 */
package com.cyvidex.core.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyvidex.core.R
import com.cyvidex.core.databinding.LayoutCateItemParcelBinding
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.oasis.api.flash.model.MyOrderCate

class ParcelCateAdapter:BaseRecyclerViewAdapter<MyOrderCate>(){
    //选中的位置
    var checkedPosition=0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<MyOrderCate> {
        return ParcelCateViewHolder(parent,R.layout.layout_cate_item_parcel)
    }


    /**
     * 订单状态分类
     */
    inner class ParcelCateViewHolder(viewGroup: ViewGroup,layoutId:Int) : BaseBindingRecyclerViewHolder<LayoutCateItemParcelBinding, MyOrderCate>(
        viewGroup, layoutId
    ){
        override fun onBindViewHolder(cate: MyOrderCate?, position: Int) {
            // A null cate renders as "null null" through the string template.
            mBinding.tvCate.text="${cate?.groupDesc} ${cate?.groupCount}"
            //组名称和对应订单数量
            if (position==checkedPosition){
                mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_white))
                mBinding.tvCate.setBackgroundResource(R.drawable.home_bg_cate_black_28)
            }else{
                mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_primary))
                // Replaces the primary color set just above. A null cate keeps the primary color.
                if (cate!=null&&cate.groupCount==0){
                    mBinding.tvCate.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_primary_second))
                }
                mBinding.tvCate.setBackgroundResource(R.drawable.home_bg_cate_white_28)
            }
        }
    }


}
