/*
 * Koin wiring for the form-selection screen: the object is applied to a Koin Module and registers
 * each definition twice, once under its own qualifier (or none) and once under a derived
 * "Platform" name. Consumers can therefore resolve either key. The image, grid and list-text
 * pickers each get an adapter, a factory, an Int layout value and a LayoutManager, told apart only
 * by qualifier. All bindings are factories except ImagePickerUiDefinition.
 */
package com.obvador.platform.view.formselection.di

import androidx.recyclerview.widget.RecyclerView

import com.obvador.platform.view.formselection.VariantResolver

import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

internal object FormSelectionModule : (org.koin.core.module.Module) -> Unit {

    /**
     * Lets the object be handed straight to any place that takes a (Module) -> Unit.
     */
    override fun invoke(module: org.koin.core.module.Module) = module.declareDefinitions()

    private fun org.koin.core.module.Module.declareDefinitions() {
        // The type argument fixes both the bound type and the derived name, e.g. a null qualifier
        // gives "Platformcom.obvador.platform.view.formselection.VariantResolver".
        withPlatform<VariantResolver>(definition = DefaultSelectionFactory)
        withPlatform(definition = FormSectionTextViewModelDefinition)
        withPlatform(definition = FormListViewModelDefinition)
        // The tag's value also prefixes the derived name, so the tag and that name change
        // together.
        withPlatform(named(getImageAdapterTag()), PickerAdapterDefinition)
        withPlatform(named(getImageFactoryTag()), PickerFactoryDefinition)
        // The three picker variants all bind Int, so only the string qualifiers keep these layout
        // bindings apart; renaming one breaks its lookups.
        withPlatform<Int>(named("FormPickerImage LayoutName"), LayoutNameDefinition)
        withPlatform<RecyclerView.LayoutManager>(named("FormPickerImage LayoutManager"), LinearLayoutManagerDefinition)
        withPlatform(named(getGridAdapterTag()), GridImageAdapterDefinition)
        withPlatform(named(getGridFactoryTag()), GridTextDependencyDefinition)
        withPlatform<Int>(named("FormPickerGrid LayoutName"), GridColumnCount)
        withPlatform<RecyclerView.LayoutManager>(named("FormPickerGrid LayoutManager"), FlexboxLayoutManagerFactory)
        withPlatform(named(getListTextAdapterTag()), ListTextAdapterDefinition)
        withPlatform(named(getListTextFactoryTag()), ListTextDependencyDefinition)
        withPlatform<Int>(named("FormPickerListText LayoutName"), GridTextLayoutNameDefinition)
        withPlatform<RecyclerView.LayoutManager>(named("FormPickerListText LayoutManager"), ListTextLayoutManagerDefinition)
        withPlatform(definition = FormMapperFactory)
        withPlatform(definition = PricesFormMapperFactory)
        withPlatform(definition = FormSelectionUseCaseFactory)
        withPlatform(definition = PickerViewModelFactory)
        withPlatform(definition = DefaultPickerFactory)
        withPlatform(definition = StockFactory)
        withPlatform(definition = FormViewModelFactory)
        withPlatform(definition = AddToCartViewModelFactory)
        withPlatform(definition = AddToCartViewModelDefinition)
        withPlatform(definition = AddToCartMapperDefinition)
        withPlatform(definition = CountryConfigMapperDefinition)
        // The plain binding returns one shared instance, while its "Platform" key builds a fresh
        // one on each resolution.
        singleWithPlatform(ImagePickerUiDefinition)
        withPlatform(definition = PickerViewModelDefinition)
    }

    // Registers the definition as a factory under its qualifier and once more under
    // the qualifier's value followed by "Platform" and the type's class name.
    private inline fun <reified T : Any> org.koin.core.module.Module.withPlatform(
        qualifier: Qualifier? = null,
        noinline definition: Definition<T>
    ) {
        listOf(
            factory(qualifier, definition),
            factory(named("${qualifier?.value ?: ""}Platform${T::class.java.name}"), definition)
        )
    }

    // Registers the definition as a single and additionally as a "Platform"-qualified factory.
    private inline fun <reified T : Any> org.koin.core.module.Module.singleWithPlatform(
        noinline definition: Definition<T>
    ) {
        listOf(
            single(definition = definition),
            factory(named("Platform${T::class.java.name}"), definition)
        )
    }

}
