package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * Base [FrameLayout] for the Recently Viewed detail views
 */
public abstract class BaseDetailView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    /**
     * Hosts call this once the view is in place, to attach observers and start loading data.
     */
    public abstract fun load()
}
