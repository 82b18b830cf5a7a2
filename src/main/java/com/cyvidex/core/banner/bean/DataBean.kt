package com.cyvidex.core.banner.bean

import com.cyvidex.core.R

/**
 * One banner page: a drawable resource and an optional title.
 */
class DataBean(var imageRes: Int?, var title: String?) {

    /**
     * dataGuide is a getter, so each read builds a fresh list, and changing one caller's list
     * never touches another's.
     */
    companion object {
        /**
         * 引导页图片
         */
        val dataGuide: List<DataBean>
            get() = arrayListOf(
                DataBean(R.mipmap.bg_guide1, null),
                DataBean(R.mipmap.bg_guide2, null)
            )

        /**
         * 首页 banner 的示例数据; the list is mutable because the adapter keeps it and
         * updateData replaces its items.
         */
        fun getTestData2(): List<DataBean> = dataGuide
    }
}
