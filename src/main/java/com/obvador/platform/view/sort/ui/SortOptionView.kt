package com.obvador.platform.view.sort.ui

import android.widget.TextView
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.sort.SortResources

/**
 * Binds a [SortOption] domain model to an Android [TextView].
 *
 * This extension function maps the option's [title] to both the visual `text` of the view
 * and the accessibility `contentDescription`. It uses a string resource to provide a
 * localized accessibility label, ensuring screen readers convey the correct information.
 *
 * @param sortOption The [SortOption] instance to bind to the view. If null, the view's
 * text and content description are not updated.
 */
fun TextView.bindSortOption(sortOption: SortOption?) {
    // A null option leaves the view's previous text and description in place, so a recycled view
    // may show a stale title.
    sortOption?.let {
        text = sortOption.title
        // The title is passed as the format argument, so screen readers hear the localised label
        // wrapped around it.
        contentDescription = context.getString(SortResources.sortOptionContentDescription, sortOption.title)
    }
}
