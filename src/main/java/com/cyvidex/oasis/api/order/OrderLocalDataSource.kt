/*
 * Holds the in-memory scan-print waybill list that OrderRepository caches; null means nothing is
 * cached.
 */
package com.cyvidex.oasis.api.order

import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo

class OrderLocalDataSource {

    var scanPrintSearchWaybillNos: List<ScanPrintSearchWaybillNo>? = null
}
