/*
 * Binds the compose theme and the renderer objects behind the platform's composables in one Koin
 * module. Composable entry points such as PoqIconButton fetch their interface from Koin when they
 * draw and hand their arguments to the implementation bound here. Because of this, swapping an
 * implementation in this module changes every screen that uses that composable without touching
 * the call sites. No binding carries a qualifier, so each is found by its interface type alone;
 * the only named lookup is the image renderer's dependency.
 */
package com.obvador.platform.core.ui.compose.di

import com.obvador.platform.core.ui.compose.text.ExpandableTextApi
import com.obvador.platform.core.ui.compose.text.PoqExpandableText
import com.obvador.app.platform.di.poqSingle
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.PoqThemeImpl
import com.obvador.platform.core.ui.compose.image.PoqImageImpl
import com.obvador.platform.core.ui.compose.image.PoqImageRenderer
import com.obvador.platform.core.ui.compose.image.PoqProductImage
import com.obvador.platform.core.ui.compose.image.PoqProductImageViewPager
import com.obvador.platform.core.ui.compose.image.ProductImageRenderer
import com.obvador.platform.core.ui.compose.image.ProductImageViewPagerRenderer
import com.obvador.platform.core.ui.compose.price.PoqPrice
import com.obvador.platform.core.ui.compose.price.PriceRenderer
import com.obvador.platform.core.ui.compose.price.PoqPriceText
import com.obvador.platform.core.ui.compose.price.PriceTextRenderer
import com.obvador.platform.core.ui.compose.shimmer.LoadingShimmerApi
import com.obvador.platform.core.ui.compose.shimmer.PoqLoadingShimmer
import com.obvador.platform.core.ui.compose.button.PoqButtonTextImpl
import com.obvador.platform.core.ui.compose.button.PoqButtonTextRenderer
import com.obvador.platform.core.ui.compose.button.PoqIconButtonImpl
import com.obvador.platform.core.ui.compose.button.PoqIconButtonRenderer
import com.obvador.platform.core.ui.compose.button.PoqSecondaryButtonApi
import com.obvador.platform.core.ui.compose.button.PoqSecondaryButtonImpl
import com.obvador.platform.core.ui.compose.button.PoqTertiaryButtonApi
import com.obvador.platform.core.ui.compose.button.PoqTertiaryButtonImpl
import com.obvador.platform.core.ui.compose.button.PrimaryButtonImpl
import com.obvador.platform.core.ui.compose.button.PrimaryButtonRenderer
import com.obvador.platform.core.ui.compose.button.RadioButtonImpl
import com.obvador.platform.core.ui.compose.button.RadioButtonRenderer
import com.obvador.platform.core.ui.compose.dialog.PoqDialogImpl
import com.obvador.platform.core.ui.compose.dialog.PoqDialogRenderer
import com.obvador.platform.core.ui.compose.pager.InfiniteHorizontalPagerIndicatorHost
import com.obvador.platform.core.ui.compose.pager.PoqHorizontalPagerIndicator
import com.obvador.platform.core.ui.compose.pager.PoqHorizontalPagerIndicatorImpl
import com.obvador.platform.core.ui.compose.screen.message.EmptyScreenRenderer
import com.obvador.platform.core.ui.compose.screen.message.ErrorScreenRenderer
import com.obvador.platform.core.ui.compose.screen.message.MessageScreenRenderer
import com.obvador.platform.core.ui.compose.screen.message.PoqEmptyScreen
import com.obvador.platform.core.ui.compose.screen.message.PoqErrorScreen
import com.obvador.platform.core.ui.compose.screen.message.PoqMessageScreen
import com.obvador.platform.core.ui.compose.screen.update.CircularUpdateScreenComponent
import com.obvador.platform.core.ui.compose.screen.update.LinearUpdateScreenComponent
import com.obvador.platform.core.ui.compose.screen.update.PoqCircularUpdateScreen
import com.obvador.platform.core.ui.compose.screen.update.PoqLinearUpdateScreen
import com.obvador.platform.core.ui.compose.screen.update.PoqUpdateScreen
import com.obvador.platform.core.ui.compose.screen.update.UpdateScreenComponent
import com.obvador.platform.core.ui.compose.bar.toolbar.ModalAppBarApi
import com.obvador.platform.core.ui.compose.bar.toolbar.PoqModalAppBar
import com.obvador.platform.core.ui.compose.textfield.PlatformTextFieldComponent
import com.obvador.platform.core.ui.compose.textfield.PlatformTextFieldComponentImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The compose theme and the shared screen renderers that the composables look up through Koin.
 */
val appStylePlatformModule = module {
    // One theme per process, so its colours and typography are built once.
    poqSingle<PoqTheme> { PoqThemeImpl() }
    // Each line pairs the interface that callers ask Koin for with the class that draws it.
    // Changing only the class on the right changes the drawing for every caller of that interface.
    poqSingle<ErrorScreenRenderer> { PoqErrorScreen() }
    poqSingle<MessageScreenRenderer> { PoqMessageScreen() }
    poqSingle<EmptyScreenRenderer> { PoqEmptyScreen() }
    // The linear, circular and generic update screens are three separate interfaces, so a screen
    // gets the style it asks for by type.
    poqSingle<LinearUpdateScreenComponent> { PoqLinearUpdateScreen() }
    poqSingle<CircularUpdateScreenComponent> { PoqCircularUpdateScreen() }
    poqSingle<UpdateScreenComponent> { PoqUpdateScreen() }
    poqSingle<PrimaryButtonRenderer> { PrimaryButtonImpl() }
    poqSingle<PoqSecondaryButtonApi> { PoqSecondaryButtonImpl() }
    poqSingle<PoqTertiaryButtonApi> { PoqTertiaryButtonImpl() }
    // PoqIconButton, and painterIconButton through it, fetches this renderer on every call and
    // passes all its arguments to renderPainterButton. Replacing this binding therefore changes
    // every icon button drawn that way.
    poqSingle<PoqIconButtonRenderer> { PoqIconButtonImpl() }
    poqSingle<PoqButtonTextRenderer> { PoqButtonTextImpl() }
    poqSingle<RadioButtonRenderer> { RadioButtonImpl() }
    poqSingle<PoqDialogRenderer> { PoqDialogImpl() }
    // The same class is bound to two interfaces by two separate lambdas. Each lambda constructs
    // its own PoqHorizontalPagerIndicatorImpl, so a lookup of PoqHorizontalPagerIndicator and a
    // lookup of InfiniteHorizontalPagerIndicatorHost do not get one shared object.
    poqSingle<PoqHorizontalPagerIndicator> { PoqHorizontalPagerIndicatorImpl() }
    poqSingle<InfiniteHorizontalPagerIndicatorHost> { PoqHorizontalPagerIndicatorImpl() }
    poqSingle<ModalAppBarApi> { PoqModalAppBar() }
    poqSingle<PlatformTextFieldComponent> { PlatformTextFieldComponentImpl() }
    // Images load with the user agent the app's other image requests send.
    poqSingle<PoqImageRenderer> { PoqImageImpl(get(named("userAgentImagesRequestName"))) }
    // Product images, their pager and the price renderers are also bound by type only, and unlike
    // the image renderer above, none of their constructors takes a dependency.
    poqSingle<ProductImageRenderer> { PoqProductImage() }
    poqSingle<ProductImageViewPagerRenderer> { PoqProductImageViewPager() }
    poqSingle<PriceRenderer> { PoqPrice() }
    poqSingle<PriceTextRenderer> { PoqPriceText() }
    poqSingle<LoadingShimmerApi> { PoqLoadingShimmer() }
    // Expandable text and the loading shimmer are bound through their Api interfaces, in the same
    // way as the renderers above.
    poqSingle<ExpandableTextApi> { PoqExpandableText() }
}
