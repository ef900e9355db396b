@file:JvmName("OnboardingThemeTextBinder")

package com.obvador.platform.view.content.onboarding.view.onboardingPage

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvador.platform.component.onboarding.domain.model.Theme
import com.obvador.platform.view.content.onboarding.OnboardingColorIds

/**
 * Sets the color of a text view according to the given onboarding theme
 * @param onboardingTheme the theme to apply
 */
fun TextView.setOnboardingThemeColor(onboardingTheme: Theme) {
    // The when is exhaustive over the theme cases, so adding a theme fails to compile here until
    // it gets a color.
    val color = when (onboardingTheme) {
        is Theme.LightTheme -> OnboardingColorIds.primaryColor
        Theme.DarkTheme -> OnboardingColorIds.secondaryColor
    }
    // The ids are color resources, resolved against this view's context so the active
    // configuration applies.
    setTextColor(ContextCompat.getColor(context, color))
}
