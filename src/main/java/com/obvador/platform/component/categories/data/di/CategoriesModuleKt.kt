/*
 * Registers the Koin bindings that assemble the categories data layer, wired together by type and
 * by string qualifiers. The repository depends on the service, the service on a Retrofit-created
 * API, and the repository also gets a result mapper. That mapper wraps a tree mapper, which uses a
 * list mapper, which uses a per-category converter. Qualifier strings must be identical where a
 * binding is declared and where it is looked up, and a mismatch only surfaces when Koin resolves
 * the dependency.
 */
package com.obvador.platform.component.categories.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import com.obvador.platform.component.categories.data.datasource.network.apiservice.CategoriesService
import com.obvador.platform.component.categories.data.datasource.network.apiservice.CategoriesServiceImpl
import com.obvador.platform.component.categories.data.datasource.network.mapper.NetworkCategoryConverter
import com.obvador.platform.component.categories.data.datasource.network.mapper.NetworkCategoryConverterImpl
import com.obvador.platform.component.categories.data.datasource.network.mapper.NetworkCategoryMapper
import com.obvador.platform.component.categories.data.datasource.network.mapper.NetworkCategoryTreeMapper
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import com.obvador.platform.component.categories.data.repository.CategoriesRepositoryImpl
import com.obvador.platform.component.categories.domain.interactor.DeepLinkInteractor
import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.component.categories.domain.model.CategoryTree
import com.obvador.platform.component.categories.domain.repository.CategoriesRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

// Qualifier names for the tree and list mappers; declared before the module, which reads them
val treeMapperClassName: String = NetworkCategoryTreeMapper::class.java.name
/**
 * Because the qualifiers come from class names, moving or renaming either mapper class changes the
 * qualifier string, but registration and lookup both read these vals and so stay in step.
 */
val listMapperClassName: String = NetworkCategoryMapper::class.java.name

/**
 * Koin module for Components
 */
val categoriesDataRepositoryModule = module {
    // The literal qualifier here must match the one declared on the PoqResult mapper binding
    // below, character for character.
    poqFactory<CategoriesRepository> {
        CategoriesRepositoryImpl(
            categoriesApiService = get<CategoriesService>(),
            networkToDomainCategoryTreePoqResultMapper = get(
                qualifier = named(name = "networkToDomainCategoryTreePoqResultMapperName")
            ),
            authenticationHeadersFactory = get<HeaderProvider>()
        )
    }

    // ResultTransformer<Notice>, HeaderProvider, Retrofit and DeepLinkInteractor are not bound in
    // this module, so another loaded module has to provide them or resolution fails.
    poqFactory<CategoriesService> {
        CategoriesServiceImpl(
            categoriesApi = get<CategoriesApi>(),
            networkResultToPoqResultMapper = get<ResultTransformer<Notice>>()
        )
    }

    // The API is the only binding registered with poqSingle; every other binding here uses
    // poqFactory.
    poqSingle<CategoriesApi> {
        get<Retrofit>().create(CategoriesApi::class.java)
    }

    // In each Mapper binding here, the first type argument is the domain type and the second is
    // the network type.
    poqFactory<Mapper<PoqResult<CategoryTree, Notice>, PoqResult<NetworkCategoryTree, Notice>>>(
        qualifier = named(name = "networkToDomainCategoryTreePoqResultMapperName")
    ) {
        // Wraps the tree mapper so it runs on a PoqResult, with Notice as the error type
        // on both sides.
        ResultMapper(
            objectMapper = get(
                qualifier = named(name = treeMapperClassName)
            )
        )
    }

    // Resolves the list mapper by its class-name qualifier and the tree-level custom-data mapper
    // by a literal qualifier.
    poqFactory<Mapper<CategoryTree, NetworkCategoryTree>>(
        qualifier = named(name = treeMapperClassName)
    ) {
        NetworkCategoryTreeMapper(
            networkToDomainCategoryListMapper = get(
                qualifier = named(name = listMapperClassName)
            ),
            customDataMapper = get(
                qualifier = named(name = "CategoryTreeCustomMapToAnyMapperName")
            )
        )
    }

    poqFactory<Mapper<List<Category>, List<NetworkCategory>>>(
        qualifier = named(name = listMapperClassName)
    ) {
        // The list mapper receives only the converter, which is resolved by its type with no
        // qualifier.
        NetworkCategoryMapper(
            get<NetworkCategoryConverter>()
        )
    }

    poqFactory<NetworkCategoryConverter> {
        // Each category's deep link comes from DeepLinkInteractor, and its custom data comes from
        // the category-level custom-data mapper.
        NetworkCategoryConverterImpl(
            getCategoryDeepLink = get<DeepLinkInteractor>(),
            customDataMapper = get(
                qualifier = named(name = "CategoryCustomMapToAnyMapperName")
            )
        )
    }

    // The tree-level and category-level custom-data mappers use separate qualifiers, so each can
    // be bound independently, although both resolve to MapToNullMapper here.
    poqFactory<Mapper<Any?, Map<String, Any>>>(
        qualifier = named(name = "CategoryTreeCustomMapToAnyMapperName")
    ) { MapToNullMapper() }

    poqFactory<Mapper<Any?, Map<String, Any>>>(
        qualifier = named(name = "CategoryCustomMapToAnyMapperName")
    ) { MapToNullMapper() }
}
