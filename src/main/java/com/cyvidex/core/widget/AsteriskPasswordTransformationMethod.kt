/*
 * Masks password text by showing every character as a bullet while reporting the real length.
 * Because the length matches, the field's cursor positions and edits stay in step with the hidden
 * text underneath.
 */
package com.cyvidex.core.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {

        @Override
        override fun get(index: Int): Char {
            return '•'
        }

        override val length: Int
            get() = mSource.length

        @Override
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }
    }
}
