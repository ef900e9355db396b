package com.obvador.platform.view.sort.mapper

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Interface to map a list of [SortOption] domain model to a list of [UiSortOption] view model.
 */
interface SortOptionListMapper {
    /**
     * Maps a list of [SortOption] domain models to a list of [UiSortOption] view models.
     *
     * @param sortOptions The list of [SortOption] domain models to be mapped.
     * @return The mapped list of [UiSortOption] view models.
     */
    fun mapSortOptions(sortOptions: List<SortOption>): List<UiSortOption>
}
