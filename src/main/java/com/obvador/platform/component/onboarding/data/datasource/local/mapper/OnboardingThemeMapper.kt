/*
 * Maps a theme name to a Theme with inverted names: "onLight" gives DarkTheme, "onDark" gives
 * LightTheme, and any other value, including an empty string, defaults to DarkTheme without
 * failing.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.onboarding.domain.model.Theme

internal class OnboardingThemeMapper : Mapper<Theme, String> {

    override fun map(origin: String): Theme = when (origin) {
        THEME_ON_LIGHT -> Theme.DarkTheme
        THEME_ON_DARK -> Theme.LightTheme
        else -> Theme.DarkTheme
    }

    private companion object {
        private const val THEME_ON_LIGHT = "onLight"
        private const val THEME_ON_DARK = "onDark"
    }
}
