/*
 * Tells Koin how to build the app-style data layer: a repository that reads style data through a
 * local storage and turns it into domain objects through a tree of mappers. Every binding is a
 * factory, so each request for the repository builds a new storage and a new mapper tree, down to
 * the leaf mappers. Constructor arguments are filled by get() calls matched on each parameter's
 * type, so the order of declarations here does not matter. Nothing is built until a definition is
 * first requested. Several mappers need the Android Context, so Koin must be started with an
 * androidContext.
 */
package com.obvador.platform.appstyle.data.di

import com.obvador.platform.appstyle.data.datasource.local.localstorage.AppStyleLocalStorage
import com.obvador.platform.appstyle.data.datasource.local.localstorage.PoqAppStyleLocalStorage
import com.obvador.platform.appstyle.data.datasource.local.mapper.AppStyleMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.ColorMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.ColorsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultAppStyleMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultColorMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultColorsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultFontFamiliesMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultFontStylesMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultIconButtonMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultLabelMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultPagerIndicatorMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultButtonMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultButtonsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultPriceMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultPricingMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultPromotionBarMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultPromotionBarsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultTabControlMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.DefaultToolbarMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.FontStyleMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.IconButtonMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.LabelMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.PageControlMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.ButtonMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.ButtonsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.PriceMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.PricingMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.PromotionBarMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.PromotionBarsMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.TabControlMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.TextStyleMapper
import com.obvador.platform.appstyle.data.datasource.local.mapper.ToolbarMapper
import com.obvador.platform.appstyle.data.repository.PoqAppStyleRepository
import com.obvador.platform.appstyle.domain.repository.AppStyleRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Module dependencies for AppStyle feature.
 *
 * Each definition is registered twice: without a qualifier and under a
 * "Platform"-prefixed qualifier.
 */
val appStyleComponentDataModule: Module =
    module {
        // Because this is a factory, each injection of AppStyleRepository builds a new
        // PoqAppStyleRepository with its own storage and its own full mapper tree.
        factory<AppStyleRepository> {
            PoqAppStyleRepository(
                appStyleLocalStorage = get(),
                localToDomainAppStyleMapper = get()
            )
        }
        // The qualifier is "Platform" plus the interface's fully qualified Java name, e.g.
        // "Platformcom.obvador.platform.appstyle.domain.repository.AppStyleRepository". Callers
        // asking for this variant must build the exact same string. Every other "Platform" entry
        // follows this pattern.
        factory<AppStyleRepository>(named("Platform" + AppStyleRepository::class.java.name)) {
            // Its arguments use plain get() with no qualifier, so this qualified variant also
            // receives the unqualified storage and mapper definitions, not their "Platform"
            // counterparts.
            PoqAppStyleRepository(
                appStyleLocalStorage = get(),
                localToDomainAppStyleMapper = get()
            )
        }

        // jsonResourceReader is resolved from whatever definition of its type the Koin container
        // holds when the storage is built. If there is none, Koin fails at that moment, not when
        // the module is loaded.
        factory<AppStyleLocalStorage> {
            PoqAppStyleLocalStorage(
                jsonResourceReader = get()
            )
        }
        factory<AppStyleLocalStorage>(named("Platform" + AppStyleLocalStorage::class.java.name)) {
            PoqAppStyleLocalStorage(
                jsonResourceReader = get()
            )
        }

        // Root of the mapper tree, with nine collaborators, one for each style section. Requesting
        // it builds the colors, font, buttons, toolbar, tab, pager indicator, pricing and
        // promotion bar mappers, and several of these build further mappers in turn.
        factory<AppStyleMapper> {
            DefaultAppStyleMapper(
                localToDomainAppStyleColorsMapper = get(),
                localToDomainAppStyleFontStylesMapper = get(),
                localToDomainAppStyleFontFamiliesMapper = get(),
                localToDomainAppStylePoqButtonsMapper = get(),
                localToDomainAppStylePoqAppStyleToolbarMapper = get(),
                localToDomainAppStylePoqAppStyleTabBarMapper = get(),
                localToDomainAppStylePoqAppStylePagerIndicatorMapper = get(),
                localToDomainAppStylePoqAppStylePricingMapper = get(),
                localToDomainAppStylePoqAppStylePromotionBarsMapper = get()
            )
        }
        // Keep this nine-argument wiring the same as in the unqualified block above. A parameter
        // added to DefaultAppStyleMapper has to be supplied in both places.
        factory<AppStyleMapper>(named("Platform" + AppStyleMapper::class.java.name)) {
            DefaultAppStyleMapper(
                localToDomainAppStyleColorsMapper = get(),
                localToDomainAppStyleFontStylesMapper = get(),
                localToDomainAppStyleFontFamiliesMapper = get(),
                localToDomainAppStylePoqButtonsMapper = get(),
                localToDomainAppStylePoqAppStyleToolbarMapper = get(),
                localToDomainAppStylePoqAppStyleTabBarMapper = get(),
                localToDomainAppStylePoqAppStylePagerIndicatorMapper = get(),
                localToDomainAppStylePoqAppStylePricingMapper = get(),
                localToDomainAppStylePoqAppStylePromotionBarsMapper = get()
            )
        }

        // Takes one nested mapper for color variants, filled by whichever registration matches
        // that constructor parameter's type.
        factory<ColorsMapper> {
            DefaultColorsMapper(
                localToDomainAppStyleColorVariantMapper = get()
            )
        }
        factory<ColorsMapper>(named("Platform" + ColorsMapper::class.java.name)) {
            DefaultColorsMapper(
                localToDomainAppStyleColorVariantMapper = get()
            )
        }

        // Leaf mapper with no constructor arguments, so building it needs neither the Android
        // context nor any other definition.
        factory<ColorMapper> {
            DefaultColorMapper()
        }
        factory<ColorMapper>(named("Platform" + ColorMapper::class.java.name)) {
            DefaultColorMapper()
        }

        // The FontStyleMapper interface is served by DefaultFontStylesMapper, while
        // TextStyleMapper below is served by DefaultFontFamiliesMapper. The binding decides which
        // implementation a caller receives, not the class name.
        factory<FontStyleMapper> {
            DefaultFontStylesMapper()
        }
        factory<FontStyleMapper>(named("Platform" + FontStyleMapper::class.java.name)) {
            DefaultFontStylesMapper()
        }

        // androidContext() reads the Context given to Koin at startup and throws if none was
        // supplied. ButtonMapper, IconButtonMapper and LabelMapper depend on it in the same way.
        factory<TextStyleMapper> {
            DefaultFontFamiliesMapper(
                context = androidContext()
            )
        }
        factory<TextStyleMapper>(named("Platform" + TextStyleMapper::class.java.name)) {
            DefaultFontFamiliesMapper(
                context = androidContext()
            )
        }

        // Combines a mapper for ordinary buttons with one for icon buttons. Both need the Android
        // context, so resolving ButtonsMapper needs it as well.
        factory<ButtonsMapper> {
            DefaultButtonsMapper(
                localToDomainAppStylePoqButtonMapper = get(),
                localToDomainAppStylePoqIconButtonMapper = get()
            )
        }
        factory<ButtonsMapper>(named("Platform" + ButtonsMapper::class.java.name)) {
            DefaultButtonsMapper(
                localToDomainAppStylePoqButtonMapper = get(),
                localToDomainAppStylePoqIconButtonMapper = get()
            )
        }

        factory<ButtonMapper> {
            DefaultButtonMapper(context = androidContext())
        }
        factory<ButtonMapper>(named("Platform" + ButtonMapper::class.java.name)) {
            DefaultButtonMapper(context = androidContext())
        }

        factory<IconButtonMapper> {
            DefaultIconButtonMapper(context = androidContext())
        }
        factory<IconButtonMapper>(named("Platform" + IconButtonMapper::class.java.name)) {
            DefaultIconButtonMapper(context = androidContext())
        }

        // Toolbar, tab control and pager indicator mappers take no arguments and are leaves of the
        // tree.
        factory<ToolbarMapper> {
            DefaultToolbarMapper()
        }
        factory<ToolbarMapper>(named("Platform" + ToolbarMapper::class.java.name)) {
            DefaultToolbarMapper()
        }

        factory<TabControlMapper> {
            DefaultTabControlMapper()
        }
        factory<TabControlMapper>(named("Platform" + TabControlMapper::class.java.name)) {
            DefaultTabControlMapper()
        }

        // Requests for the PageControlMapper interface receive a DefaultPagerIndicatorMapper.
        factory<PageControlMapper> {
            DefaultPagerIndicatorMapper()
        }
        factory<PageControlMapper>(named("Platform" + PageControlMapper::class.java.name)) {
            DefaultPagerIndicatorMapper()
        }

        // Pricing goes through a per-price child mapper, which needs its own label style mapper.
        // Resolving pricing therefore builds a chain of fresh factory instances.
        factory<PricingMapper> {
            DefaultPricingMapper(localToDomainAppStylePoqAppStylePriceMapper = get())
        }
        factory<PricingMapper>(named("Platform" + PricingMapper::class.java.name)) {
            DefaultPricingMapper(localToDomainAppStylePoqAppStylePriceMapper = get())
        }

        // The label style dependency here and the one in DefaultPromotionBarMapper are resolved
        // separately. Because bindings are factories, the two receive distinct instances.
        factory<PriceMapper> {
            DefaultPriceMapper(localToDomainPoqLabelStyleMapper = get())
        }
        factory<PriceMapper>(named("Platform" + PriceMapper::class.java.name)) {
            DefaultPriceMapper(localToDomainPoqLabelStyleMapper = get())
        }

        // Same shape as pricing: a collection-level mapper hands each promotion bar to a
        // single-bar mapper.
        factory<PromotionBarsMapper> {
            DefaultPromotionBarsMapper(localToDomainAppStylePoqAppStylePromotionBarMapper = get())
        }
        factory<PromotionBarsMapper>(named("Platform" + PromotionBarsMapper::class.java.name)) {
            DefaultPromotionBarsMapper(localToDomainAppStylePoqAppStylePromotionBarMapper = get())
        }

        factory<PromotionBarMapper> {
            DefaultPromotionBarMapper(localToDomainPoqLabelStyleMapper = get())
        }
        factory<PromotionBarMapper>(named("Platform" + PromotionBarMapper::class.java.name)) {
            DefaultPromotionBarMapper(localToDomainPoqLabelStyleMapper = get())
        }

        // Leaf that needs the Android context. A new instance is created on every resolution,
        // since factory results are never cached.
        factory<LabelMapper> {
            DefaultLabelMapper(context = androidContext())
        }
        // Last of the qualified pairs. A mapper added to this module needs both an unqualified
        // entry and one named with "Platform" plus its interface's Java name.
        factory<LabelMapper>(named("Platform" + LabelMapper::class.java.name)) {
            DefaultLabelMapper(context = androidContext())
        }
    }
