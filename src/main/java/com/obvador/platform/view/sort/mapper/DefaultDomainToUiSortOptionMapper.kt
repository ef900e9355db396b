package com.obvador.platform.view.sort.mapper

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.model.UiSortOption

/**
 * Default implementation of [DomainToUiSortOptionMapper] for transforming a [SortOption]
 * domain model into a [UiSortOption] view model.
 *
 * This class is responsible for mapping the identifier, user-facing title, default status,
 * and optional custom data from the domain layer to the presentation layer.
 */
internal class DefaultDomainToUiSortOptionMapper : DomainToUiSortOptionMapper {
    /**
     * Maps a [SortOption] domain model to a [UiSortOption] view model.
     *
     * @param sortOption The [SortOption] domain model to be mapped.
     * @return The mapped [UiSortOption] view model.
     */
    override fun mapOption(sortOption: SortOption): UiSortOption = UiSortOption(
        id = sortOption.id,
        title = sortOption.title,
        isSelected = sortOption.isDefault,
        customData = sortOption.customData,
    )
}
