package com.obvador.app.platform.data.network.mapper;

/**
 * Converts a selected sort position into the field and order strings used in queries.
 */
public interface SortMapper {

    /**
     * Mapping position to sort field.
     *
     * @param position position of sort selected
     * @return {@link String} as Field
     */
    String toSortField(int position);

    /**
     * Mapping position to sort order.
     *
     * @param position position of sort order selected
     * @return {@link String} as Order
     */
    String toSortOrder(int position);
}
