package com.stripe.android.model

// Orders card brands by their rendering order.
class CardBrandRenderingOrderComparator : Comparator<CardBrand> {
    /**
     * Lower renderingOrder sorts first, and equal values compare as zero.
     */
    override fun compare(o1: CardBrand, o2: CardBrand): Int {
        return compareValues(o1.renderingOrder, o2.renderingOrder)
    }
}
