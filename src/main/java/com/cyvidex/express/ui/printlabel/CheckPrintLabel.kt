package com.cyvidex.express.ui.printlabel

import androidx.annotation.Keep
import com.cyvidex.oasis.api.order.model.PrintLabel

/**
 * 重打印缓存标签
 */
@Keep
class CheckPrintLabel(var isChecked: Boolean, val printLabel: PrintLabel)
