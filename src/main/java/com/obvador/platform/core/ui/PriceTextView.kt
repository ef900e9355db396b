package com.obvador.platform.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One price line of the price layouts; their bindings set its text, visibility and description.
 */
open class PriceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
