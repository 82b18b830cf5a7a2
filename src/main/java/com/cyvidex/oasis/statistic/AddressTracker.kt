package com.cyvidex.oasis.statistic

/**
 * The event, key and value strings below are sent to analytics as is. Renaming a value splits
 * existing reports.
 */
object AddressTracker {
    object Events {
        // 地址列表
        const val E_ADDRESS_LIST = "e_address_list"
        // 地址列表-返回
        const val E_ADDRESS_LIST_BACK = "e_address_list_back"
        // 地址列表-编辑
        const val E_ADDRESS_LIST_EDIT = "e_address_list_edit"
        // 地址列表-新增
        const val E_ADDRESS_LIST_ADD = "e_address_list_add"
        // 地址列表-查询
        const val E_ADDRESS_LIST_SEARCH = "e_address_list_search"
        // 更新地址
        const val E_UPDATE_ADDRESS_ACTION = "e_update_address_action"
        // 更新地址—联系信息保存
        const val E_UPDATE_ADDRESS_CONTACT = "e_update_address_contact"
        // 更新地址—返回
        const val E_UPDATE_ADDRESS_BACK = "e_update_address_back"
        // 更新地址—删除
        const val E_UPDATE_ADDRESS_DELETE = "e_update_address_delete"
        // 更新地址—设为默认
        const val E_UPDATE_ADDRESS_DEFAULT = "e_update_address_default"
        // 更新地址—保存
        const val E_UPDATE_ADDRESS_SAVE = "e_update_address_save"
    }

    /**
     * Parameter keys sent with the address events.
     */
    object Keys {
        // 触发来源
        const val V_FROM = "v_from"
        // 操作动作
        const val V_ACTION = "v_action"
        // action 类型
        const val V_RESULT = "v_result"
        // 开关类型
        const val V_SWITCH = "v_switch"
        // 搜索内容
        const val V_KEYWORD = "v_keyword"
        // 地址城市
        const val V_AREA = "v_area"
        /**
         * Keep this value unchanged, since reports group by it.
         */
        const val V_CITY = "v_city"
    }

    /**
     * Allowed values for the keys above. V_FROM takes the FROM_* values, V_ACTION takes ACTION_*,
     * V_RESULT takes RESULT_* and V_SWITCH takes SWITCH_*.
     */
    object Values {
        // 从我的埋点 -> 地址列表
        const val FROM_MY_ADDRESS = "my_address"

        // 从order -consignor -> 地址列表
        const val FROM_ORDER_CONSIGNOR = "order_consignor"
        // 从order -consignee -> 地址列表
        const val FROM_ORDER_CONSIGNEE = "order_consignee"
        // 从order -moreconsignee -> 地址列表
        const val FROM_MORE_CONSIGNEE = "more_consignee"

        // 从address列表 -> modify consignee地址
        const val FROM_MODIFY_CONSIGNEE = "modify_consignee"
        // 从address列表 -> consignee列表
        const val FROM_MY_CONSIGNEE = "my_consignee"

        /**
         * Values for V_ACTION, telling an edited address from a newly added one.
         */
        const val ACTION_EDIT = "edit"
        const val ACTION_ADD = "add"

        // 结果 是
        const val RESULT_YES = "yes"
        // 结果 否
        const val RESULT_NO = "no"

        // 开关 开
        const val SWITCH_ON = "on"
        // 开关 关
        const val SWITCH_OFF = "off"
    }

}
