package com.obvador.platform.core.ui

import android.view.MotionEvent

/**
 * Hooks into events of a [BaseActivity], by delegation; every hook does nothing unless overridden.
 */
interface ActivityLifecycleCallbacks {

    fun onTouchEvent(activity: BaseActivity, event: MotionEvent?) {}
}
