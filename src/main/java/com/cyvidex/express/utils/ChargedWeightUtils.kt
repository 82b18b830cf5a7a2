package com.cyvidex.express.utils

object ChargedWeightUtils {

    /**
     * Volume is divided by this to get volume weight, e.g. a 50 x 40 x 30 box has volume 60000 and
     * volume weight 12.
     */
    private const val CHARGED_WEIGHT_RADIO = 5000

    /**
     * 获取体积
     * @param length 长
     * @param width 宽
     * @param height 高
     */
    fun getVolume(length: Float, width: Float, height: Float): Float {
        return length * width * height
    }

    /**
     * 获取体积重
     * @param volume 体积
     */
    fun getVolumeWeight(volume: Float): Float {
        return volume / CHARGED_WEIGHT_RADIO
    }

    /**
     * 获取计费重
     *
     * 先计算出体积对应的体积重，他和重量进行比较，取较大的值。
     * @param volume 体积
     * @param weight 重量
     */
    fun getChargedWeight(volume: Float, weight: Float): Float {
        val volumeWeight = getVolumeWeight(volume)
        // The larger of volume weight and actual weight is charged; when both are equal the actual
        // weight is returned.
        return if (volumeWeight > weight) volumeWeight else weight
    }

}
