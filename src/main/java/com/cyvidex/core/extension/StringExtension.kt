/*
 * Builds styled labels for form fields. Each function copies the receiver into a new
 * SpannableStringBuilder, adds an asterisk where needed, finds it with indexOf and spans a colour,
 * bold style, image or click handler over it. The non-extension overloads take the text as an
 * argument and delegate to the extension forms, with JvmName keeping their JVM names apart.
 */
package com.cyvidex.core.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View

/**
 * 为输入框添加问号表情，例：手机号(问号表情)
 * @param context 调用
 * @param resourceId 图片资源
 * @param verticalAlignment 图片展示的信息
 * @return SpannableStringBuilder 返回添加问号的字符串
 */
fun String.appendHelpIcon(context: Context, resourceId: Int, verticalAlignment: Int): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(this)
        .append(" ")
        .append("*")
    val imageSpan = ImageSpan(context, resourceId, verticalAlignment)
    val star ="*"
    // For "Phone" the builder holds "Phone *", so index is 6 and the image is drawn in place of
    // the character in [6, 7).
    val index = spannableStringBuilder.toString().indexOf(star)
    spannableStringBuilder.setSpan(imageSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            //添加点击事件
            Log.i( "appendHelpIcon", "click invoked")

        }
    }
    // The click span covers the same one-character range as the image, so a tap on the icon
    // reaches onClick, which only writes a log line.
    spannableStringBuilder.setSpan(
        clickableSpan,
        index,
        index + 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}

/**
 * 为输入框添加红色的 *
 */
fun String.appendRedAsterisk(): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(this)
        .append(" ").append("*")
    val foregroundColorSpan = ForegroundColorSpan(Color.RED)
    // For "Name" the text is "Name *", index is 5, and only the asterisk turns red.
    val index = spannableStringBuilder.toString().indexOf("*")
    spannableStringBuilder.setSpan(
        foregroundColorSpan,
        index,
        index + 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}

/**
 * The same, called with the text as argument: appendRedAsterisk(text)
 */
@JvmName("appendRedAsteriskTo")
fun appendRedAsterisk(text: String): SpannableStringBuilder = text.appendRedAsterisk()

/**
 * 红色加黑
 */
fun String.appendRedBold(): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(this)
    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF5300"))
    // Colour and bold both run from 0 to the receiver's length, which covers the whole built text
    // because nothing else is appended.
    spannableStringBuilder.setSpan(
        foregroundColorSpan,
        0,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    val styleSpan = StyleSpan(Typeface.BOLD)
    spannableStringBuilder.setSpan(
        styleSpan,
        0,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}
/**
 * 在文本最前面添加必填的红色的 *和一个空格
 * 正常处理是把*加载后面
 */
fun String.startWithRedAsterisk(): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append("*")
        .append(" ").append(this)
    val foregroundColorSpan = ForegroundColorSpan(Color.RED)
    // The asterisk is the first character here, so index is always 0: "Name" becomes "* Name" with
    // [0, 1) in red.
    val index = spannableStringBuilder.toString().indexOf("*")
    spannableStringBuilder.setSpan(
        foregroundColorSpan,
        index,
        index + 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}

/**
 * The same, called with the text as argument: startWithRedAsterisk(text)
 */
@JvmName("startWithRedAsteriskTo")
fun startWithRedAsterisk(text: String): SpannableStringBuilder = text.startWithRedAsterisk()
