/*
 * Each type code holds a fixed string; REASON_FOR_CANCELLATION's equals the JSON key
 * ReasonforCancellation reads.
 */
package com.cyvidex.oasis.api.hermes.model

enum class TypeCode(val code: String) {
    REASON_FOR_CANCELLATION("Reasonforcancellation"),
    FREIGHT_PAY_METHOD("FreightPayMethod"),
    COMPLAINT_TYPE("complaintType"),
}
