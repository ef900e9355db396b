/*
 * Registers every categories-flow dependency in a Koin module as a factory, so each lookup builds
 * a new instance through the matching definition object. Most types are registered twice, once
 * unqualified and resolved by type, and once under "Platform" plus the interface's fully qualified
 * class name; both registrations call the same definition. The definitions resolve each other from
 * the scope. The view model needs the store and the breadcrumb mapper. The store needs the list
 * mapper, which needs the domain-to-UI mapper, which in turn needs the named parent-list mapper.
 */
package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.catalogue.categoriesv2.adapter.BaseDiffAdapter
import com.obvador.platform.view.catalogue.categoriesv2.model.ParentCategoryReference
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel
import com.obvador.platform.view.catalogue.categoriesv2.store.CategoryStore
import com.obvador.platform.view.catalogue.categoriesv2.adapter.factory.ViewHolderFactory
import com.obvador.platform.view.catalogue.categoriesv2.mapper.CategoryBreadcrumbMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.DomainToUiCategoryMapper
import com.obvador.platform.view.catalogue.categoriesv2.mapper.UiCategoryListMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Koin module to provide necessary classes for views within the Categories flow
 */
object CategoriesModuleDefinition {

    /**
     * Define the [Module] dependencies used by views in the Categories flow.
     */
    fun defineModule(module: Module) {
        module.apply {
            // The binding type is the definition's declared return type, and the lambda's
            // parameters are forwarded unchanged.
            factory { CategoriesViewModelDefinition.invoke(this, it) }
            factory(named("Platform" + CategoriesViewModel::class.java.name)) { CategoriesViewModelDefinition.invoke(this, it) }
            factory { CategoriesStoreDefinition.invoke(this, it) }
            factory(named("Platform" + CategoryStore::class.java.name)) { CategoriesStoreDefinition.invoke(this, it) }
            factory { CategoryViewMapperDefinition.invoke(this, it) }
            factory(named("Platform" + UiCategoryListMapper::class.java.name)) { CategoryViewMapperDefinition.invoke(this, it) }
            factory { ParentCategoryReferenceMapperDefinition.invoke(this, it) }
            factory(named("Platform" + DomainToUiCategoryMapper::class.java.name)) {
                ParentCategoryReferenceMapperDefinition.invoke(this, it)
            }

            // This value must equal the string that ParentCategoryReferenceMapperDefinition uses
            // in its lookup. If one is renamed without the other, that lookup fails.
            val parentCategoryToParentCategoryReferenceListMapperName =
                named("parentCategoryToParentCategoryReferenceListMapperName")
            // Koin keys bindings by class, and Mapper's type arguments are erased, so the name is
            // what identifies this mapper.
            factory<Mapper<List<ParentCategoryReference>, UiCategory>>(
                parentCategoryToParentCategoryReferenceListMapperName,
            ) {
                ParentCategoryListMapperDefinition.invoke(this, it)
            }
            // The name is built by concatenation, for example
            // parentCategoryToParentCategoryReferenceListMapperNamePlatformcom.obvador.app.platform.mapper.Mapper.
            factory<Mapper<List<ParentCategoryReference>, UiCategory>>(
                named(parentCategoryToParentCategoryReferenceListMapperName.value + "Platform" + Mapper::class.java.name),
            ) {
                ParentCategoryListMapperDefinition.invoke(this, it)
            }

            // The item view model definition reads a Context from parameter 0, so callers of
            // either binding must pass one.
            factory { CategoriesViewModelProviderDefinition.invoke(this, it) }
            factory(named("Platform" + CategoryItemViewModel::class.java.name)) { CategoriesViewModelProviderDefinition.invoke(this, it) }
            // The adapter resolves ViewHolderFactory by type at get time. Registration order
            // within this block therefore does not matter.
            factory { CategoriesAdapterDefinition.invoke(this, it) }
            factory(named("Platform" + BaseDiffAdapter::class.java.name)) { CategoriesAdapterDefinition.invoke(this, it) }
            factory { CategoriesAdapterFactoryDefinition.invoke(this, it) }
            factory(named("Platform" + ViewHolderFactory::class.java.name)) { CategoriesAdapterFactoryDefinition.invoke(this, it) }
            factory { CategoryMapperDefinition.invoke(this, it) }
            factory(named("Platform" + CategoryBreadcrumbMapper::class.java.name)) { CategoryMapperDefinition.invoke(this, it) }
        }
    }
}
