/*
 * Builds the app's Material theme from an AppStyle fetched once through Koin. The file-level
 * appStyle is shared by appStyleState and every PoqThemeImpl, and the lazy colour and typography
 * fields derive from it on first use. Koin must have an AppStyleInteractor registered before
 * anything reads these values.
 */
package com.obvador.platform.core.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.obvador.platform.appstyle.domain.interactor.AppStyleInteractor
import com.obvador.platform.appstyle.domain.model.AppStyle
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.getKoin

/**
 * The first read blocks its thread until getAppStyle returns, and that read can happen during
 * composition. The result is then reused for the rest of the process, so later style changes are
 * not picked up.
 */
private val appStyle: AppStyle by lazy {
    runBlocking {
        val interactor = getKoin().get<AppStyleInteractor>()
        val appStyle = interactor.getAppStyle()
        appStyle
    }
}

/**
 * The default used when no provider supplies a value, so reading it outside a provider triggers
 * the blocking load above.
 */
val appStyleState: ProvidableCompositionLocal<AppStyle> = staticCompositionLocalOf {
    appStyle
}

class PoqThemeImpl : PoqTheme {

    /**
     * Background and surface come from light.base and light.lighter, while onBackground and
     * onSurface both use onLight. Any unparsable colour string throws on first access.
     */
    val colors by lazy {
        val colors = appStyle.colors

        lightColors(
            primary = colors.primary.base.value.toComposeColor(),
            primaryVariant = colors.primary.darker.value.toComposeColor(),
            secondary = colors.secondary.base.value.toComposeColor(),
            secondaryVariant = colors.secondary.darker.value.toComposeColor(),
            background = colors.light.base.value.toComposeColor(),
            surface = colors.light.lighter.value.toComposeColor(),
            error = colors.error.base.value.toComposeColor(),
            onPrimary = colors.onPrimary.value.toComposeColor(),
            onSecondary = colors.onSecondary.value.toComposeColor(),
            onBackground = colors.onLight.value.toComposeColor(),
            onSurface = colors.onLight.value.toComposeColor(),
            onError = colors.onError.value.toComposeColor(),
        )
    }

    private val primaryTextStyle by lazy {
        appStyle.fontFamilies.body.toTypography()
    }

    private val secondaryTextStyle by lazy {
        appStyle.fontFamilies.header.toTypography()
    }

    /**
     * Holds a Typography rather than a theme. h1 is not set, so it keeps Material's default, and
     * every other slot goes through TextStyle.toTextStyle with body and header as the two
     * families.
     */
    val materialTheme by lazy {
        val fontStyles = appStyle.fontStyles
        Typography(
            h2 = fontStyles.largeTitle.toTextStyle(primaryTextStyle, secondaryTextStyle),
            h3 = fontStyles.title1.toTextStyle(primaryTextStyle, secondaryTextStyle),
            h4 = fontStyles.title2.toTextStyle(primaryTextStyle, secondaryTextStyle),
            h5 = fontStyles.title3.toTextStyle(primaryTextStyle, secondaryTextStyle),
            h6 = fontStyles.headline.toTextStyle(primaryTextStyle, secondaryTextStyle),
            subtitle1 = fontStyles.callout.toTextStyle(primaryTextStyle, secondaryTextStyle),
            subtitle2 = fontStyles.subheading.toTextStyle(primaryTextStyle, secondaryTextStyle),
            body1 = fontStyles.body.toTextStyle(primaryTextStyle, secondaryTextStyle),
            body2 = fontStyles.footnote.toTextStyle(primaryTextStyle, secondaryTextStyle),
            caption = fontStyles.caption1.toTextStyle(primaryTextStyle, secondaryTextStyle),
            overline = fontStyles.caption2.toTextStyle(primaryTextStyle, secondaryTextStyle)
        )
    }

    @Composable
    override fun invoke(content: @Composable () -> Unit) {
        // The first composition forces both lazy fields and therefore the app-style load.
        MaterialTheme(colors, materialTheme, content = content)
    }
}
