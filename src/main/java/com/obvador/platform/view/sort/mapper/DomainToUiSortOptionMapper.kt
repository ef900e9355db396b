package com.obvador.platform.view.sort.mapper

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Defines the contract for mapping a single [SortOption] domain model to its corresponding
 * [UiSortOption] view model.
 */
internal interface DomainToUiSortOptionMapper {
    /**
     * Maps a [SortOption] domain model to a [UiSortOption] view model.
     *
     * @param sortOption The [SortOption] domain model to be mapped.
     * @return The mapped [UiSortOption] view model.
     */
    fun mapOption(sortOption: SortOption): UiSortOption
}
