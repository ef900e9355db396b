package com.obvador.app.platform.domain.analytics.v1.filter

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.product.models.FilterColour
import com.obvador.app.platform.domain.product.models.FilterSize
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class FilterAnalyticsTrackerImpl @Inject constructor(
    private val analytics: AnalyticsRepository,
) : FilterAnalyticsTracker {

    /**
     * Tracks the selected [FilterColour]s.
     *
     * @param selectedColours the [List] of the selected [FilterColour]s.
     */
    override fun trackSelectedColours(selectedColours: List<FilterColour>) {
        // Ids are joined with ";", e.g. ids "red" and "blue" give "red;blue"; an empty list gives
        // an empty label, and an id containing ";" cannot be told apart after joining.
        val colours = selectedColours.joinToString(";") { it.id }
        // Every filter event shares the "Apply Filters" category and is told apart only by its
        // action, so action names must stay distinct across this class.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("Colours")
                .setDescription(colours)
                .build()
        )
    }

    /**
     * Tracks the minimum price selection.
     *
     * @param minPrice the minimum price.
     */
    override fun trackMinPrice(minPrice: Int) {
        // The price is sent as its plain decimal text, e.g. 25 becomes "25"; negative values pass
        // through unchanged.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("MinPrice")
                .setDescription(minPrice.toString())
                .build()
        )
    }

    /**
     * Tracks the selected [FilterSize]s.
     *
     * @param selectedSizes the [List] of the selected [FilterSize]s.
     */
    override fun trackSelectedSizes(selectedSizes: List<FilterSize>) {
        // Same ";" joining as colours: ids "S" and "M" give "S;M", and no sizes give an empty
        // label.
        val sizes = selectedSizes.joinToString(";") { it.id }
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("Sizes")
                .setDescription(sizes)
                .build()
        )
    }

    /**
     * Tracks the selected categories [List].
     *
     * @param selectedCategories the [List] of the selected categories.
     */
    override fun trackSelectedCategories(selectedCategories: List<String>) {
        // Categories are joined as given, with no trimming or de-duplication, so ["Men", "Men"] is
        // sent as "Men;Men".
        val categories = selectedCategories.joinToString(";")
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("Categories")
                .setDescription(categories)
                .build()
        )
    }

    /**
     * Tracks the selected styles [List].
     *
     * @param selectedStyles the [List] of the selected styles.
     */
    override fun trackSelectedStyles(selectedStyles: List<String>) {
        // An empty styles list still records an event, with an empty label.
        val styles = selectedStyles.joinToString(";")
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("Styles")
                .setDescription(styles)
                .build()
        )
    }

    /**
     * Tracks the selected brands [List].
     *
     * @param selectedBrands the [List] of the selected brands.
     */
    override fun trackSelectedBrands(selectedBrands: List<String>) {
        // Brand names containing ";" will read as several brands once joined.
        val brands = selectedBrands.joinToString(";")
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("Brands")
                .setDescription(brands)
                .build()
        )
    }

    /**
     * Tracks the maximum price selection.
     *
     * @param maxPrice the maximum price.
     */
    override fun trackMaxPrice(maxPrice: Int) {
        // Recorded under its own "MaxPrice" action, separate from the minimum, so each bound is a
        // separate event.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Apply Filters")
                .setCaption("MaxPrice")
                .setDescription(maxPrice.toString())
                .build()
        )
    }
}
