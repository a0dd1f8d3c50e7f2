/*
 * A phone-number input that reformats itself after every edit. It strips spaces, caps the result
 * at eleven characters and reinserts spaces in a 3-4-4 grouping, such as "138 1234 5678".
 */
package com.taldaza.hshn.common_res.view.edittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.internal.TextWatcherAdapter

class PhoneEditText constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    companion object {
        private const val MAX_LENGTH = 11
        private const val BLOCK_1 = 3
        private const val BLOCK_2 = BLOCK_1 + 4
    }

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcherAdapter() {
            // This builder is reused across edits and cleared at the start of each pass.
            val builder = StringBuilder()

            override fun afterTextChanged(s: Editable) {
                builder.clear()
                builder.append(s.toString())
                // 删除所有空格
                for (i in builder.length - 1 downTo 0) {
                    if (builder[i] == ' ') builder.deleteCharAt(i)
                }
                // 限制长度
                if (builder.length > MAX_LENGTH) {
                    builder.delete(MAX_LENGTH, s.length)
                }
                // 插入空格
                if (builder.length > BLOCK_2) builder.insert(BLOCK_2, " ")
                // The later space goes in first, so it lands after the seventh digit; inserting at
                // index 3 then shifts it to index 8.
                if (builder.length > BLOCK_1) builder.insert(BLOCK_1, " ")
                // Replacing the Editable fires this watcher again, but the second pass produces
                // identical text, so this comparison stops the loop.
                if (builder.toString() != s.toString()) s.replace(0, s.length, builder.toString())
            }
        })
    }
}
