/*
 * Holds the string keys used when recording page views and user actions, in two groups. Page keys,
 * prefixed PAGE_, name screens such as the printer list, add printer, scan reprint and the
 * order-filling flow with its item, sender and consignee address, batch consignee, success and
 * label steps. Event keys, prefixed E_BOOKING_, name taps on those screens, such as copying an
 * order number, printing all or one pending order, adding or deleting pictures and printers, and
 * turning on the scanner flash. The object keeps no state and has no methods; callers read its
 * constants directly.
 */
package com.cyvidex.express.constants

/**
 * Page values are p_ plus a four-digit number from 1054 to 1075, listed out of numeric order, so a
 * new page number must be checked against every existing one, not just the last listed. Each event
 * value is its constant's name in lower case, e.g. E_BOOKING_SCAN_FLASH is e_booking_scan_flash;
 * renaming a constant leaves the reported key unchanged, only the string sets it. Every value is
 * distinct, so no two actions are counted under one key. Being const val, values are inlined into
 * callers at compile time, so changing one requires those callers to be rebuilt.
 */
object StatKey {

    /**
     * 我的打印机
     */
    const val PAGE_MY_PRINTER = "p_1074"

    /**
     * 添加打印机页面
     *
     */
    const val PAGE_ADD_PRINTER = "p_1075"

    /**
     *Scan reprint
     */
    const val PAGE_SCAN_REPRINT = "p_1072"

    /**
     *填单
     */
    const val PAGE_FILL_ORDER = "p_1054"

    /**
     *Item information
     */
    const val PAGE_FILL_ORDER_ITEM_INFO = "p_1055"

    /**
     * 填写下单地址
     */
    const val PAGE_FILL_ORDER_SENDER_ADDRESS = "p_1056"

    /**
     *Consignee address
     */
    const val PAGE_FILL_ORDER_CONSIGNEE_ADDRESS = "p_1057"

    /**
     *Fill order successfully
     */
    const val PAGE_FILL_ORDER_SUCCESS = "p_1058"

    /**
     *Batch consignee information
     */
    const val PAGE_FILL_ORDER_CONSIGNEE_INFO = "p_1059"

    /**
     *Sender address list
     */
    const val PAGE_FILL_ORDER_SENDER_ADDRESS_LIST = "p_1061"

    /**
     *Sender - add address
     */
    const val PAGE_FILL_ORDER_SENDER_ADD_ADDRESS = "p_1062"

    /**
     *sender - edit address
     */
    const val PAGE_FILL_ORDER_SENDER_EDIT_ADDRESS = "p_1064"

    /**
     *Consignee - address list
     */
    const val PAGE_FILL_ORDER_CONSIGNEE_ADDRESS_LIST = "p_1066"

    /**
     *Consignee - add address
     */
    const val PAGE_FILL_ORDER_CONSIGNEE_ADD_ADDRESS = "p_1067"

    /**
     *Consignee - edit address
     */
    const val PAGE_FILL_ORDER_CONSIGNEE_EDIT_ADDRESS = "p_1069"

    /**
     *Print label
     */
    const val PAGE_FILL_ORDER_PRINT_LABEL = "p_1071"


    /**
     * 发送地址更多
     */
    const val E_BOOKING_PRINTED_MORE = "e_booking_printed_more"

    /**
     * 发送地址复制订单号
     */
    const val E_BOOKING_PRINTED_COPY = "e_booking_printed_copy"

    /**
     * 更多-打印机
     */
    const val E_BOOKING_PRINTED_MYPRINTER = "e_booking_printed_myprinter"

    /**
     * 已打印页-打开扫码枪
     */
    const val E_BOOKING_PRINTED_SCAN = "e_booking_printed_scan"

    /**
     * 已打印订单列表返回
     */
    const val E_BOOKING_PRINTED_BACK = "e_booking_printed_back"

    /**
     *未打印订单全部打印
     */
    const val E_BOOKING_TOBEPRINTED_ALL = "e_booking_tobeprinted_all"

    /**
     *未打印订单点击打印
     */
    const val E_BOOKING_TOBEPRINTED_PRINT = "e_booking_tobeprinted_print"

    /**
     *未打印复制订单号
     */
    const val E_BOOKING_TOBEPRINTED_COPY = "e_booking_tobeprinted_copy"

    /**
     *未打印单独打印
     */
    const val E_BOOKING_TOBEPRINTED_SINGLE = "e_booking_tobeprinted_single"

    /**
     *再次打印扫描提示列表查看详情
     */
    const val E_BOOKING_FILLORDERS_VIEWDETAILS = "e_booking_fillorders_viewdetails"

    /**
     *再次打印扫描提示列表是
     */
    const val E_BOOKING_FILLORDERS_YES = "e_booking_fillorders_yes"

    /**
     *再次打印扫描提示列表否
     */
    const val E_BOOKING_FILLORDERS_NO = "e_booking_fillorders_no"

    /**
     *再次打印扫描提示删除已打印
     */
    const val E_BOOKING_FILLORDERS_DELETE = "e_booking_fillorders_delete"

    /**
     *添加物品添加图片
     */
    const val E_BOOKING_ITEMINFO_ADDPICTURE = "e_booking_iteminfo_addpicture"

    /**
     *添加物品返回
     */
    const val E_BOOKING_ITEMINFO_BACK = "e_booking_iteminfo_back"

    /**
     *添加物品删除图片
     */
    const val E_BOOKING_ITEMINFO_DELETEPICTURE = "e_booking_iteminfo_deletepicture"

    /**
     *批量下单获取消费人信息
     */
    const val E_BOOKING_BATCHCONSIGNEE_CONSIGNEEINFO = "e_booking_batchconsignee_consigneeinfo"

    /**
     *批量下单保存消费人信息
     */
    const val E_BOOKING_BATCHCONSIGNEE_SAVE = "e_booking_batchconsignee_save"

    /**
     *批量下单查看消费人物品详情
     */
    const val E_BOOKING_BATCHCONSIGNEE_VIEWDETAILS = "e_booking_batchconsignee_viewdetails"

    /**
     * 批量下单获取物品信息
     */
    const val E_BOOKING_BATCHCONSIGNEE_ITEMINFO = "e_booking_batchconsignee_iteminfo"

    /**
     *添加打印机返回
     */
    const val E_BOOKING_ADDPRINTER_BACK = "e_booking_addprinter_back"

    /**
     *添加打印机单个连接打印机
     */
    const val E_BOOKING_ADDPRINTER_SINGLE = "e_booking_addprinter_single"

    /**
     *添加打印机重新扫描
     */
    const val E_BOOKING_ADDPRINTER_RESEARCH = "e_booking_addprinter_research"

    /**
     * 扫描页返回
     */
    const val E_BOOKING_SCAN_BACK = "e_booking_scan_back"

    /**
     * 扫描页打开闪光灯
     */
    const val E_BOOKING_SCAN_FLASH = "e_booking_scan_flash"

    /**
     *打印添加打印机
     */
    const val E_BOOKING_MYPRINTER_ADD = "e_booking_myprinter_add"

    /**
     *打印机返回
     */
    const val E_BOOKING_MYPRINTER_BACK = "e_booking_myprinter_back"

    /**
     * 打印机设置deleting
     */
    const val E_BOOKING_MYPRINTER_DELETE = "e_booking_myprinter_delete"

}
