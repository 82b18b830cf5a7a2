/*
 * Maps parcel directions to Int type values: RECEIVE is 1 and SEND is 2.
 */
package com.cyvidex.oasis.api.message.model

enum class MyParcelType(val type: Int) {
    RECEIVE(1),
    SEND(2)

}
