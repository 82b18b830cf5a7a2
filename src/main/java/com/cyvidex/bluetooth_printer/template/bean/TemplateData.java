/*
 * Plain data carrier for the values one waybill template prints. It holds consignee and consignor
 * address blocks that mirror each other field for field, plus money amounts, a print date and
 * several codes. Every value, including the amounts and the date, is held as a String exactly as
 * set, with no parsing, formatting or checks, so an unset field reads back as null.
 */
package com.cyvidex.bluetooth_printer.template.bean;

/**
 * No constructor is declared, so a new instance starts with every field null and is filled one
 * setter at a time before use.
 */
public class TemplateData {

    /**
     * 到付款（包含运费）
     */
    private String codAndFreightAmount;
    /**
     * 代收款
     */
    private String collectingMoney;
    /**
     * 收件人地址
     */
    private String consigneeAddress;
    /**
     * 收件人区县
     */
    private String consigneeArea;
    /**
     * 收件人城市
     */
    private String consigneeCity;
    /**
     * 收件人联系人
     */
    private String consigneeContact;
    /**
     * 收件人国家
     */
    private String consigneeCountry;
    /**
     * 收件人外部单位号
     */
    private String consigneeExternalNo;
    /**
     * 收件人内部单位号
     */
    private String consigneeInternalNo;
    /**
     * 收件人电话
     */
    private String consigneePhone;
    /**
     * 收件人省份
     */
    private String consigneeProvince;
    /**
     * 收件人备注
     */
    private String consigneeRemark;
    /**
     * 收件人电子面单池
     */
    private String consigneeRouteCode;
    /**
     * 收件人乡镇街道
     */
    private String consigneeStreet;
    /**
     * 收件人行政区
     */
    private String consigneeSuburb;
    /**
     * 收件人邮编
     */
    private String consigneeZipCode;
    /**
     * 发件人地址
     */
    private String consignorAddress;
    /**
     * 发件人区县
     */
    private String consignorArea;
    /**
     * 发件人城市
     */
    private String consignorCity;
    /**
     * 发件人联系人
     */
    private String consignorContact;
    /**
     * 发件人国家
     */
    private String consignorCountry;
    /**
     * 发件人外部单位号
     */
    private String consignorExternalNo;
    /**
     * 发件人内部单位号
     */
    private String consignorInternalNo;
    /**
     * 发件人电话
     */
    private String consignorPhone;
    /**
     * 发件人省份
     */
    private String consignorProvince;
    /**
     * 发件人备注
     */
    private String consignorRemark;
    /**
     * 发件人电子面单池
     */
    private String consignorRouteCode;

    /**
     * 发件人乡镇街道
     */
    private String consignorStreet;
    /**
     * 发件人行政区
     */
    private String consignorSuburb;

    /**
     * 发件人邮编
     */
    private String consignorZipCode;

    /**
     * 物流服务商电话
     */
    private String csTel;

    /**
     * 金额单位
     */
    private String currency;

    /**
     * 运费成本
     */
    private String freightAmount;

    /**
     * 运费原价
     */
    private String originalFreightAmount;

    /**
     * 打印时间
     */
    private String printDate;

    /**
     * 逆向货量运费
     */
    private String returnFreightAmount;

    /**
     * 商品SKU
     */
    private String sku;
    /**
     * 转运商单位名称
     */
    private String stationName;
    /**
     * 运单模板
     */
    private String templateCode;
    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * Getters return the stored reference unchanged. A null result means the setter was never
     * called or was passed null.
     */
    public String getCodAndFreightAmount() {
        return codAndFreightAmount;
    }

    /**
     * This is stored separately from codAndFreightAmount, whose note says it also includes
     * freight; nothing in this class derives one value from the other.
     */
    public String getCollectingMoney() {
        return collectingMoney;
    }

    /**
     * Holds the address line only. Province, city, area, street and suburb each have their own
     * field and are never merged here.
     */
    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public String getConsigneeContact() {
        return consigneeContact;
    }

    public String getConsigneeCountry() {
        return consigneeCountry;
    }

    public String getConsigneeExternalNo() {
        return consigneeExternalNo;
    }

    public String getConsigneeInternalNo() {
        return consigneeInternalNo;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public String getConsigneeRemark() {
        return consigneeRemark;
    }

    public String getConsigneeRouteCode() {
        return consigneeRouteCode;
    }

    public String getConsigneeStreet() {
        return consigneeStreet;
    }

    public String getConsigneeSuburb() {
        return consigneeSuburb;
    }

    public String getConsigneeZipCode() {
        return consigneeZipCode;
    }

    /**
     * The consignor getters use the same names as the consignee getters, with only the prefix
     * changed.
     */
    public String getConsignorAddress() {
        return consignorAddress;
    }

    public String getConsignorArea() {
        return consignorArea;
    }

    public String getConsignorCity() {
        return consignorCity;
    }

    public String getConsignorContact() {
        return consignorContact;
    }

    public String getConsignorCountry() {
        return consignorCountry;
    }

    public String getConsignorExternalNo() {
        return consignorExternalNo;
    }

    public String getConsignorInternalNo() {
        return consignorInternalNo;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public String getConsignorProvince() {
        return consignorProvince;
    }

    public String getConsignorRemark() {
        return consignorRemark;
    }

    public String getConsignorRouteCode() {
        return consignorRouteCode;
    }

    public String getConsignorStreet() {
        return consignorStreet;
    }

    public String getConsignorSuburb() {
        return consignorSuburb;
    }

    public String getConsignorZipCode() {
        return consignorZipCode;
    }

    /**
     * Amount getters return text, so any arithmetic or number formatting is left to the caller.
     */
    public String getCsTel() {
        return csTel;
    }

    /**
     * Currency is stored apart from the amounts and is never applied to them in this class.
     */
    public String getCurrency() {
        return currency;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getOriginalFreightAmount() {
        return originalFreightAmount;
    }

    /**
     * Returns whatever string the caller set; no date type or pattern is enforced.
     */
    public String getPrintDate() {
        return printDate;
    }

    public String getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public String getSku() {
        return sku;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    /**
     * The waybill number is kept as text, so any leading zeros the caller supplied are preserved.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Setters store the argument as is, with no trimming or null check, and overwrite any earlier
     * value.
     */
    public void setCodAndFreightAmount(String codAndFreightAmount) {
        this.codAndFreightAmount = codAndFreightAmount;
    }

    public void setCollectingMoney(String collectingMoney) {
        this.collectingMoney = collectingMoney;
    }

    /**
     * Setting one address part leaves the other parts untouched, so a partly filled address keeps
     * null in every part not set.
     */
    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public void setConsigneeContact(String consigneeContact) {
        this.consigneeContact = consigneeContact;
    }

    public void setConsigneeCountry(String consigneeCountry) {
        this.consigneeCountry = consigneeCountry;
    }

    public void setConsigneeExternalNo(String consigneeExternalNo) {
        this.consigneeExternalNo = consigneeExternalNo;
    }

    public void setConsigneeInternalNo(String consigneeInternalNo) {
        this.consigneeInternalNo = consigneeInternalNo;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public void setConsigneeRemark(String consigneeRemark) {
        this.consigneeRemark = consigneeRemark;
    }

    public void setConsigneeRouteCode(String consigneeRouteCode) {
        this.consigneeRouteCode = consigneeRouteCode;
    }

    public void setConsigneeStreet(String consigneeStreet) {
        this.consigneeStreet = consigneeStreet;
    }

    public void setConsigneeSuburb(String consigneeSuburb) {
        this.consigneeSuburb = consigneeSuburb;
    }

    public void setConsigneeZipCode(String consigneeZipCode) {
        this.consigneeZipCode = consigneeZipCode;
    }

    /**
     * The consignor setters behave like the consignee setters. Filling only one side leaves every
     * field of the other side null.
     */
    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

    public void setConsignorArea(String consignorArea) {
        this.consignorArea = consignorArea;
    }

    public void setConsignorCity(String consignorCity) {
        this.consignorCity = consignorCity;
    }

    public void setConsignorContact(String consignorContact) {
        this.consignorContact = consignorContact;
    }

    public void setConsignorCountry(String consignorCountry) {
        this.consignorCountry = consignorCountry;
    }

    public void setConsignorExternalNo(String consignorExternalNo) {
        this.consignorExternalNo = consignorExternalNo;
    }

    public void setConsignorInternalNo(String consignorInternalNo) {
        this.consignorInternalNo = consignorInternalNo;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setConsignorProvince(String consignorProvince) {
        this.consignorProvince = consignorProvince;
    }

    public void setConsignorRemark(String consignorRemark) {
        this.consignorRemark = consignorRemark;
    }

    public void setConsignorRouteCode(String consignorRouteCode) {
        this.consignorRouteCode = consignorRouteCode;
    }

    public void setConsignorStreet(String consignorStreet) {
        this.consignorStreet = consignorStreet;
    }

    public void setConsignorSuburb(String consignorSuburb) {
        this.consignorSuburb = consignorSuburb;
    }

    public void setConsignorZipCode(String consignorZipCode) {
        this.consignorZipCode = consignorZipCode;
    }

    public void setCsTel(String csTel) {
        this.csTel = csTel;
    }

    /**
     * Changing the currency does not convert amounts that were already set.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * freightAmount and originalFreightAmount are stored independently; no discount or difference
     * between them is computed here.
     */
    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setOriginalFreightAmount(String originalFreightAmount) {
        this.originalFreightAmount = originalFreightAmount;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public void setReturnFreightAmount(String returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * The template code is stored as text and is not checked against any known template.
     */
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    /**
     * The class overrides neither equals, hashCode nor toString, so instances compare by identity
     * and print in the default Object form.
     */
    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
