/*
 * Converts between JSON objects and NetworkFilter instances for Moshi, reading and writing
 * twenty-five named properties. fromJson walks the object's keys and matches each against the
 * options table by index. It decodes the value with one of the per-type member adapters and
 * records in a flag which keys were present, then copies only the flagged properties onto a
 * freshly constructed NetworkFilter. toJson goes the other way, writing every property in a fixed
 * order through the same member adapters. The member adapters are built once in the constructor
 * from the supplied Moshi and are reused across calls and across properties that share a type.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * NetworkFilter [JsonAdapter] class.
 * @see JsonAdapter
 */
class NetworkFilterJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilter>() {

    /**
     * Key table searched by selectName in fromJson. Each name's position is the index its when
     * branch matches, so inserting, removing or reordering a name shifts every later index and
     * must be mirrored in the branches; for example "keyword" sits at position 8 and is handled by
     * branch 8. These are the exact JSON keys, and a key that differs in case or spelling falls
     * through to -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brands",
            "cacheIdentifier",
            "categories",
            "categoryId",
            "colourFilters",
            "colourValues",
            "colours",
            "ids",
            "keyword",
            "prices",
            "ratings",
            "refinements",
            "selectedBrands",
            "selectedCategories",
            "selectedColors",
            "selectedMaxPrice",
            "selectedMinPrice",
            "selectedRatings",
            "selectedRefinements",
            "selectedSizes",
            "selectedStyles",
            "sizeFilters",
            "sizeValues",
            "sizes",
            "styles",
        )

    /**
     * One instance serves all eleven List<String> properties: brands, colourValues, colours,
     * selectedBrands, selectedCategories, selectedColors, selectedSizes, selectedStyles,
     * sizeValues, sizes and styles. The field name passed here is only that of the first of them.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "brands"
        )

    /**
     * Shared by cacheIdentifier and keyword.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cacheIdentifier")

    private val nullableListOfNetworkFilterCategoryAdapter: JsonAdapter<List<NetworkFilterCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkFilterCategory::class.java
            ),
            emptySet(),
            "categories"
        )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive int one,
     * so a JSON null can be read and written as a Kotlin null. It serves categoryId,
     * selectedMaxPrice and selectedMinPrice.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")

    private val nullableListOfNetworkFilterColourAdapter: JsonAdapter<List<NetworkFilterColour>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFilterColour::class.java),
            emptySet(),
            "colourFilters"
        )

    /**
     * Serves ids, ratings and selectedRatings, with boxed Integer elements.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "ids"
        )
    /**
     * Used only for prices, so fractional values are accepted here, unlike the Int-typed
     * selectedMaxPrice and selectedMinPrice.
     */
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(),
            "prices"
        )

    /**
     * Serves both refinements and selectedRefinements, with elements decoded by whatever adapter
     * Moshi resolves for NetworkRefinement.
     */
    private val nullableListOfNetworkRefinementAdapter: JsonAdapter<List<NetworkRefinement>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkRefinement::class.java),
            emptySet(),
            "refinements"
        )
    /**
     * Used only for sizeFilters. Moshi finds generated adapters by the name
     * NetworkFilterSizeJsonAdapter in the same package, so the elements are decoded by the adapter
     * defined in this package.
     */
    private val nullableListOfNetworkFilterSizeAdapter: JsonAdapter<List<NetworkFilterSize>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFilterSize::class.java),
            emptySet(),
            "sizeFilters"
        )

    /**
     * The capacity of 35 is exactly the length of the result: 21 for "GeneratedJsonAdapter(", 13
     * for "NetworkFilter" and 1 for ')'.
     */
    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(").append("NetworkFilter").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkFilter {
        // Throws Moshi's JsonDataException if the next token is not an object start, for example a
        // JSON null; a nullable document must go through nullSafe().
        reader.beginObject()
        // Decoded values stay in locals until the whole object is read, so a decode failure midway
        // throws before any NetworkFilter is created.
        var brands: List<String>? = null
        var cacheIdentifier: String? = null
        var categories: List<NetworkFilterCategory>? = null
        var categoryId: Int? = null
        var colourFilters: List<NetworkFilterColour>? = null
        var colourValues: List<String>? = null
        var colours: List<String>? = null
        var ids: List<Int>? = null
        var keyword: String? = null
        var prices: List<Double>? = null
        var ratings: List<Int>? = null
        var refinements: List<NetworkRefinement>? = null
        var selectedBrands: List<String>? = null
        var selectedCategories: List<String>? = null
        var selectedColors: List<String>? = null
        var selectedMaxPrice: Int? = null
        var selectedMinPrice: Int? = null
        var selectedRatings: List<Int>? = null
        var selectedRefinements: List<NetworkRefinement>? = null
        var selectedSizes: List<String>? = null
        var selectedStyles: List<String>? = null
        var sizeFilters: List<NetworkFilterSize>? = null
        var sizeValues: List<String>? = null
        var sizes: List<String>? = null
        var styles: List<String>? = null
        // One flag per property, set to 1 when its key is seen. The flag separates a key present
        // with JSON null, which must overwrite the property with null, from an absent key, which
        // leaves whatever value NetworkFilter's constructor gave it.
        var brandSet = 0
        var cacheIdentifierSet = 0
        var categoriesSet = 0
        var categoryIdSet = 0
        var colourFiltersSet = 0
        var colourValuesSet = 0
        var coloursSet = 0
        var idsSet = 0
        var keywordSet = 0
        var pricesSet = 0
        var ratingsSet = 0
        var refinementsSet = 0
        var selectedBrandsSet = 0
        var selectedCategoriesSet = 0
        var selectedColorsSet = 0
        var selectedMaxPriceSet = 0
        var selectedMinPriceSet = 0
        var selectedRatingsSet = 0
        var selectedRefinementsSet = 0
        var selectedSizesSet = 0
        var selectedStylesSet = 0
        var sizeFiltersSet = 0
        var sizeValuesSet = 0
        var sizesSet = 0
        var stylesSet = 0
        // A repeated key is decoded again and the later value wins; for
        // {"keyword":"a","keyword":"b"} keyword ends as "b" with keywordSet at 1.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brands = nullableListOfStringAdapter.fromJson(reader)
                    brandSet = 1
                }
                1 -> {
                    cacheIdentifier = nullableStringAdapter.fromJson(reader)
                    cacheIdentifierSet = 1
                }
                2 -> {
                    categories = nullableListOfNetworkFilterCategoryAdapter.fromJson(reader)
                    categoriesSet = 1
                }
                3 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    categoryIdSet = 1
                }
                4 -> {
                    colourFilters = nullableListOfNetworkFilterColourAdapter.fromJson(reader)
                    colourFiltersSet = 1
                }
                5 -> {
                    colourValues = nullableListOfStringAdapter.fromJson(reader)
                    colourValuesSet = 1
                }
                6 -> {
                    colours = nullableListOfStringAdapter.fromJson(reader)
                    coloursSet = 1
                }
                7 -> {
                    ids = nullableListOfIntAdapter.fromJson(reader)
                    idsSet = 1
                }
                8 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    keywordSet = 1
                }
                9 -> {
                    prices = nullableListOfDoubleAdapter.fromJson(reader)
                    pricesSet = 1
                }
                10 -> {
                    ratings = nullableListOfIntAdapter.fromJson(reader)
                    ratingsSet = 1
                }
                11 -> {
                    refinements = nullableListOfNetworkRefinementAdapter.fromJson(reader)
                    refinementsSet = 1
                }
                12 -> {
                    selectedBrands = nullableListOfStringAdapter.fromJson(reader)
                    selectedBrandsSet = 1
                }
                13 -> {
                    selectedCategories = nullableListOfStringAdapter.fromJson(reader)
                    selectedCategoriesSet = 1
                }
                14 -> {
                    selectedColors = nullableListOfStringAdapter.fromJson(reader)
                    selectedColorsSet = 1
                }
                15 -> {
                    // Read through the boxed Int adapter, so the value must be a whole number
                    // within int range; Moshi rejects 9.5 here, although prices would accept it.
                    selectedMaxPrice = nullableIntAdapter.fromJson(reader)
                    selectedMaxPriceSet = 1
                }
                16 -> {
                    selectedMinPrice = nullableIntAdapter.fromJson(reader)
                    selectedMinPriceSet = 1
                }
                17 -> {
                    selectedRatings = nullableListOfIntAdapter.fromJson(reader)
                    selectedRatingsSet = 1
                }
                18 -> {
                    selectedRefinements = nullableListOfNetworkRefinementAdapter.fromJson(reader)
                    selectedRefinementsSet = 1
                }
                19 -> {
                    selectedSizes = nullableListOfStringAdapter.fromJson(reader)
                    selectedSizesSet = 1
                }
                20 -> {
                    selectedStyles = nullableListOfStringAdapter.fromJson(reader)
                    selectedStylesSet = 1
                }
                21 -> {
                    sizeFilters = nullableListOfNetworkFilterSizeAdapter.fromJson(reader)
                    sizeFiltersSet = 1
                }
                22 -> {
                    sizeValues = nullableListOfStringAdapter.fromJson(reader)
                    sizeValuesSet = 1
                }
                23 -> {
                    sizes = nullableListOfStringAdapter.fromJson(reader)
                    sizesSet = 1
                }
                24 -> {
                    styles = nullableListOfStringAdapter.fromJson(reader)
                    stylesSet = 1
                }
                -1 -> {
                    // selectName returns -1 for an unknown key and leaves that name unconsumed, so
                    // skipName must come before skipValue. skipValue then discards the whole
                    // value, nested objects included, so {"foo":{"a":1},"keyword":"x"} still
                    // yields keyword "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object, where an
        // enclosing array or object adapter continues.
        reader.endObject()
        // Only properties whose flag is 1 are assigned, so for an empty object {} no setter runs
        // and the result carries only the defaults of NetworkFilter(). For
        // {"categoryId":null,"ids":[3,4]}, categoryId is set to null and ids to [3, 4], leaving
        // the other twenty-three properties untouched.
        return NetworkFilter().also {
            if (brandSet != 0) {
                it.brands = brands
            }
            if (cacheIdentifierSet != 0) {
                it.cacheIdentifier = cacheIdentifier
            }
            if (categoriesSet != 0) {
                it.categories = categories
            }
            if (categoryIdSet != 0) {
                it.categoryId = categoryId
            }
            if (colourFiltersSet != 0) {
                it.colourFilters = colourFilters
            }
            if (colourValuesSet != 0) {
                it.colourValues = colourValues
            }
            if (coloursSet != 0) {
                it.colours = colours
            }
            if (idsSet != 0) {
                it.ids = ids
            }
            if (keywordSet != 0) {
                it.keyword = keyword
            }
            if (pricesSet != 0) {
                it.prices = prices
            }
            if (ratingsSet != 0) {
                it.ratings = ratings
            }
            if (refinementsSet != 0) {
                it.refinements = refinements
            }
            if (selectedBrandsSet != 0) {
                it.selectedBrands = selectedBrands
            }
            if (selectedCategoriesSet != 0) {
                it.selectedCategories = selectedCategories
            }
            if (selectedColorsSet != 0) {
                it.selectedColors = selectedColors
            }
            if (selectedMaxPriceSet != 0) {
                it.selectedMaxPrice = selectedMaxPrice
            }
            if (selectedMinPriceSet != 0) {
                it.selectedMinPrice = selectedMinPrice
            }
            if (selectedRatingsSet != 0) {
                it.selectedRatings = selectedRatings
            }
            if (selectedRefinementsSet != 0) {
                it.selectedRefinements = selectedRefinements
            }
            if (selectedSizesSet != 0) {
                it.selectedSizes = selectedSizes
            }
            if (selectedStylesSet != 0) {
                it.selectedStyles = selectedStyles
            }
            if (sizeFiltersSet != 0) {
                it.sizeFilters = sizeFilters
            }
            if (sizeValuesSet != 0) {
                it.sizeValues = sizeValues
            }
            if (sizesSet != 0) {
                it.sizes = sizes
            }
            if (stylesSet != 0) {
                it.styles = styles
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NetworkFilter?) {
        // This adapter cannot write a null NetworkFilter; wrapping it with nullSafe() writes JSON
        // null before this throw is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All twenty-five names are written on every call, in the same order as the options table.
        // A null property is passed to its member adapter as null, and whether its name then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("brands")
        nullableListOfStringAdapter.toJson(writer, value.brands)

        writer.name("cacheIdentifier")
        nullableStringAdapter.toJson(writer, value.cacheIdentifier)

        writer.name("categories")
        nullableListOfNetworkFilterCategoryAdapter.toJson(writer, value.categories)

        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value.categoryId)

        writer.name("colourFilters")
        nullableListOfNetworkFilterColourAdapter.toJson(writer, value.colourFilters)

        writer.name("colourValues")
        nullableListOfStringAdapter.toJson(writer, value.colourValues)

        writer.name("colours")
        nullableListOfStringAdapter.toJson(writer, value.colours)

        writer.name("ids")
        nullableListOfIntAdapter.toJson(writer, value.ids)

        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value.keyword)

        writer.name("prices")
        nullableListOfDoubleAdapter.toJson(writer, value.prices)

        writer.name("ratings")
        nullableListOfIntAdapter.toJson(writer, value.ratings)

        writer.name("refinements")
        nullableListOfNetworkRefinementAdapter.toJson(writer, value.refinements)

        writer.name("selectedBrands")
        nullableListOfStringAdapter.toJson(writer, value.selectedBrands)

        writer.name("selectedCategories")
        nullableListOfStringAdapter.toJson(writer, value.selectedCategories)

        writer.name("selectedColors")
        nullableListOfStringAdapter.toJson(writer, value.selectedColors)

        writer.name("selectedMaxPrice")
        nullableIntAdapter.toJson(writer, value.selectedMaxPrice)

        writer.name("selectedMinPrice")
        nullableIntAdapter.toJson(writer, value.selectedMinPrice)

        writer.name("selectedRatings")
        nullableListOfIntAdapter.toJson(writer, value.selectedRatings)

        writer.name("selectedRefinements")
        nullableListOfNetworkRefinementAdapter.toJson(writer, value.selectedRefinements)

        writer.name("selectedSizes")
        nullableListOfStringAdapter.toJson(writer, value.selectedSizes)

        writer.name("selectedStyles")
        nullableListOfStringAdapter.toJson(writer, value.selectedStyles)

        writer.name("sizeFilters")
        nullableListOfNetworkFilterSizeAdapter.toJson(writer, value.sizeFilters)

        writer.name("sizeValues")
        nullableListOfStringAdapter.toJson(writer, value.sizeValues)

        writer.name("sizes")
        nullableListOfStringAdapter.toJson(writer, value.sizes)

        writer.name("styles")
        nullableListOfStringAdapter.toJson(writer, value.styles)
        writer.endObject()
    }
}
