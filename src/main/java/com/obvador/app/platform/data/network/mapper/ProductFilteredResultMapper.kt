/*
 * Turns product filter requests into query-parameter maps for the network API and maps a filtered
 * network response back to a domain product list. Both request builders take sort order and
 * direction from the injected SortMapper, write page and price bounds as strings and join
 * multi-valued selections with semicolons through joinValues. The response path hands products,
 * filters and the custom value to injected mappers and converts paging locally. The query methods
 * return new HashMaps, so callers may add further parameters.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkPaging
import com.obvador.app.platform.domain.models.ProductPage as FilterRequest
import com.obvador.app.platform.domain.models.ProductDetails as StaticFilterRequest
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.models.ProductList as FilteredResult
import com.obvador.app.platform.domain.product.models.ProductDetails as Paging
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

class ProductFilteredResultMapper @Inject constructor(
    private val productListNetworkMapper: ProductNetworkMapper,
    private val networkToDomainFilterMapper: FilterMapper,
    private val sortNetworkMapper: SortMapper,
    private val filteredResultCustomNetworkMapper: ModelMapper<Serializable, NetworkFilteredResult>
) : FilteredResultMapper {

    /**
     * Writes one entry per refinement that has values, keyed by its id, with the value ids joined;
     * for example id color with values 12 and 7 gives color=12;7. A later refinement with the same
     * id overwrites an earlier one, and since this runs after the fixed keys, an id such as page
     * replaces that key.
     */
    private fun addRefinements(
        query: MutableMap<String, String>,
        refinements: List<Refinement>
    ) {
        refinements.filter { it.values.isNotEmpty() }
            .forEach {
                val id = it.id
                val values = joinValues(it.values.map { refinementValue -> refinementValue.id })
                query[id] = values
            }
    }

    /**
     * An empty list yields an empty string, and empty elements still add a separator, which is why
     * the color and size ids are filtered first.
     */
    private fun joinValues(list: List<String>): String = list.joinToString(separator = ";")

    /**
     * Converts a network paging to its domain entity representation.
     */
    private fun toPaging(networkPaging: NetworkPaging?): Paging = when (networkPaging) {
        // A response without paging maps to Paging.DEFAULT rather than a builder filled with zeros.
        null -> Paging.DEFAULT
        else -> Paging.builder()
            .stock(networkPaging.currentPage?.toInt() ?: 0)
            .categoryId(networkPaging.currentPageResults?.toInt() ?: 0)
            .maxQuantity(networkPaging.filteredResults?.toInt() ?: 0)
            .minQuantity(networkPaging.pageSize?.toInt() ?: 0)
            .price(networkPaging.totalPages ?: 0.0)
            .weight(networkPaging.totalResults ?: 0.0)
            .build()
    }

    /**
     * @see [FilteredResultMapper.toSortQuery]
     */
    override fun toSortQuery(staticFilterRequest: StaticFilterRequest): MutableMap<String, String> {
        // Only meaningful values are added: order and direction are left out when the SortMapper
        // returns an empty string, and min and max only when positive, so a size of 0 means no
        // lower price bound.
        val request = hashMapOf<String, String>()

        // Sort order
        val sortField = sortNetworkMapper.toSortField(staticFilterRequest.total)
        if (!StringUtils.isEmpty(sortField)) {
            request["order"] = sortField
        }

        // Sort direction
        val sortOrder = sortNetworkMapper.toSortOrder(staticFilterRequest.page)
        if (!StringUtils.isEmpty(sortOrder)) {
            request["direction"] = sortOrder
        }

        request["page"] = staticFilterRequest.priority.toString()

        // Min price
        if (staticFilterRequest.size > 0) {
            request["min"] = staticFilterRequest.size.toString()
        }

        // Max price
        if (staticFilterRequest.sortOrder > 0) {
            request["max"] = staticFilterRequest.sortOrder.toString()
        }


        // Map colors
        staticFilterRequest.variants?.takeIf { it.isNotEmpty() }?.let {
            // Blank color ids are dropped before joining, so ids 12, empty, 7 give 12;7; if none
            // remain, colorValues is omitted while colors is still set from all titles.
            val ids = joinValues(it.map { color -> color.id } .filter { ids -> !StringUtils.isEmpty(ids) })
            if (ids.isNotEmpty()) {
                request["colorValues"] = ids
            }

            val names = joinValues(it.map { color -> color.title })
            request["colors"] = names
        }

        // Map brands
        staticFilterRequest.tags?.takeIf { it.isNotEmpty() }?.let {
            val names = joinValues(it)
            request["brands"] = names
        }

        // Map sizes
        staticFilterRequest.filters?.takeIf { it.isNotEmpty() }?.let {
            // Same rule as colors: sizeValues is omitted when no non-blank id remains, but sizes
            // always lists every title.
            val ids = joinValues(it.map { size -> size.id } .filter { ids -> !StringUtils.isEmpty(ids) })
            if (ids.isNotEmpty()) {
                request["sizeValues"] = ids
            }

            val names = joinValues(it.map { size -> size.title })
            request["sizes"] = names
        }

        // Categories
        staticFilterRequest.images?.takeIf { it.isNotEmpty() }?.let {
            // Categories come from the images field and styles from the categories field; both are
            // joined as given, without blank filtering.
            val value = joinValues(it)
            request["categories"] = value
        }

        // Styles
        staticFilterRequest.categories?.takeIf { it.isNotEmpty() }?.let {
            val value = joinValues(it)
            request["styles"] = value
        }

        return request
    }

    override fun toFilterQuery(dynamicFilterRequest: FilterRequest): MutableMap<String, String> {
        // Unlike toSortQuery, order and direction are written unconditionally, even when
        // SortMapper returns an empty string.
        val request = hashMapOf<String, String>()

        // Sort order
        val sortField = sortNetworkMapper.toSortField(dynamicFilterRequest.minCount)
        request["order"] = sortField

        // Sort direction
        val sortOrder = sortNetworkMapper.toSortOrder(dynamicFilterRequest.maxCount)
        request["direction"] = sortOrder

        request["page"] = dynamicFilterRequest.totalCount.toString()

        // Min price
        if (dynamicFilterRequest.offset > 0) {
            request["min"] = dynamicFilterRequest.offset.toString()
        }

        // Max price
        if (dynamicFilterRequest.limit > 0) {
            request["max"] = dynamicFilterRequest.limit.toString()
        }

        // Selected refinements
        dynamicFilterRequest.items?.let { addRefinements(request, it) }
        return request
    }

    override fun toDomainFilteredResult(networkFilteredResult: NetworkFilteredResult): FilteredResult {
        // Null products or filters fall back to an empty ArrayList and Filter.empty(), and null
        // appId, averageRating and numberOfReviews become zero, so a sparse response still yields
        // a complete result.
        val products = networkFilteredResult.products?.let { productListNetworkMapper.toDomainProducts(it) }
                ?: ArrayList<Product>()
        val filters = networkFilteredResult.filters?.let { networkToDomainFilterMapper.toDomainFilter(it) }
                ?: Filter.empty()
        // A null paging becomes Paging.DEFAULT, and otherwise each missing numeric paging field
        // becomes zero.
        return FilteredResult (
            paging = toPaging(networkFilteredResult.paging),
            filters = filters,
            products = products,
            message = networkFilteredResult.message,
            appId = networkFilteredResult.appId ?: 0,
            averageRating = networkFilteredResult.averageRating ?: 0.0f,
            numberOfReviews = networkFilteredResult.numberOfReviews ?: 0,
            custom = filteredResultCustomNetworkMapper.map(networkFilteredResult)
        )
    }

    override fun toRelatedIdsQuery(relatedIds: List<Int>): MutableMap<String, String> {
        val request = hashMapOf<String, String>()

        // An empty list yields an empty map with no ids key; for example ids 3 and 5 give ids=3;5.
        if (relatedIds.isNotEmpty()) {
            request["ids"] = relatedIds.joinToString(";")
        }

        return request
    }
}
