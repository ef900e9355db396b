/*
 * A NestedScrollView whose scrolling can be switched off through scrollable; when it is false, the
 * view neither intercepts touches from its children nor accepts ACTION_DOWN in onTouchEvent.
 */
package com.obvador.app.platform.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        NestedScrollView(context, attrs, defStyleAttr) {

    var scrollable = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = when (scrollable) {
        true -> super.onInterceptTouchEvent(ev)
        false -> false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN checks the flag; refusing it means Android normally stops sending the
        // rest of that gesture to this view.
        if (ev?.action != MotionEvent.ACTION_DOWN) return super.onTouchEvent(ev)
        return when (scrollable) {
            true -> super.onTouchEvent(ev)
            false -> false
        }
    }
}
