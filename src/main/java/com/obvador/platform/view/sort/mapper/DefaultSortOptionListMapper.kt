package com.obvador.platform.view.sort.mapper

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Implementation of [SortOptionListMapper] that iterates through a list of sort options
 * and delegates the mapping of each item to the [DomainToUiSortOptionMapper].
 */
internal class DefaultSortOptionListMapper(
    private val domainToUiSortOptionMapper: DomainToUiSortOptionMapper,
) : SortOptionListMapper {

    /**
     * Maps a list of [SortOption] domain models to a list of [UiSortOption] view models.
     *
     * @param sortOptions The list of [SortOption] domain models to be mapped.
     * @return The mapped list of [UiSortOption] view models.
     */
    override fun mapSortOptions(sortOptions: List<SortOption>): List<UiSortOption> =
        sortOptions.map(domainToUiSortOptionMapper::mapOption)
}
