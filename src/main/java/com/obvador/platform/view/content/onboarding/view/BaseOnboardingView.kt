package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * Basic [KoinFrameLayout] onboarding.
 */
abstract class BaseOnboardingView(
    context: Context,
    attrs: AttributeSet?,
) : KoinFrameLayout(context, attrs) {
    /**
     * Initialize onboarding view.
     */
    abstract fun initView()
}
