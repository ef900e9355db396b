package com.obvador.app.platform.util

import android.view.View

/**
 * Fades a view in while hiding its progress indicator. Written from its caller
 * (LookbookImageFragment).
 */
class ImageFader {

    /**
     * Hides [progressView] and fades [view] from transparent to opaque over [durationMs].
     */
    fun fadeIn(view: View, progressView: View?, durationMs: Long) {
        progressView?.visibility = View.GONE
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(durationMs).start()
    }
}
