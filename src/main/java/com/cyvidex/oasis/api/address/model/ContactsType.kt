package com.cyvidex.oasis.api.address.model

/**
 * 0-收件人 consignee
 * 1-寄件人 consignor
 * 2-揽收人 withdrawer
 */
 enum class ContactsType { CONSIGNEE, CONSIGNOR, WITHDRAWER }
