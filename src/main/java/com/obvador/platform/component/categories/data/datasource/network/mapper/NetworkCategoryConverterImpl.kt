/*
 * Converts one NetworkCategory into a Category: missing id and name become empty strings, deep
 * links are resolved through DeepLinkInteractor, and children and custom data go to other mappers.
 */
package com.obvador.platform.component.categories.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.domain.interactor.DeepLinkInteractor
import com.obvador.platform.component.categories.domain.model.Category

class NetworkCategoryConverterImpl(
    private val getCategoryDeepLink: DeepLinkInteractor,
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : NetworkCategoryConverter {

    override fun mapCategory(
        networkCategory: NetworkCategory,
        networkToDomainCategoryListMapper: Mapper<List<Category>, List<NetworkCategory>>
    ): Category {
        // A null deepLink stays null and resolveDeepLink is not called.
        return Category(
            id = networkCategory.id ?: "",
            name = networkCategory.name ?: "",
            imageUrl = networkCategory.imageUrl,
            deepLink = networkCategory.deepLink?.let { getCategoryDeepLink.resolveDeepLink(it) },
            categories = networkCategory.categories?.let {
                // Recursion happens here, because the list mapper calls mapCategory again for each
                // child; a null child list becomes an empty list rather than null.
                networkToDomainCategoryListMapper.map(it)
            } ?: listOf(),
            customData = networkCategory.customData?.let {
                // Unlike children, absent customData stays null instead of becoming an empty map.
                customDataMapper.map(it)
            }
        )
    }
}
