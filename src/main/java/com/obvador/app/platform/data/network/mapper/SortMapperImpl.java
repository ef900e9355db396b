/*
 * Translates a selected sort position into sort field and sort order strings; any position not
 * listed maps to an empty string.
 */
package com.obvador.app.platform.data.network.mapper;

import javax.inject.Inject;

public class SortMapperImpl implements SortMapper {

    @Inject
    public SortMapperImpl() {
    }

    @Override
    public String toSortField(int position) {
        String sortField;
        // Known positions run from 1 to 6; 0, negatives and anything above 6 fall to the default,
        // so position 2 gives "price" and 7 gives "".
        switch (position) {
            case 1:
                sortField = "title";
                break;
            case 2:
                sortField = "price";
                break;
            case 3:
                sortField = "date";
                break;
            case 4:
                sortField = "rating";
                break;
            case 5:
                sortField = "brand";
                break;
            case 6:
                sortField = "seller";
                break;
            default:
                sortField = "";
        }
        return sortField;
    }

    @Override
    public String toSortOrder(int position) {
        String sortOrder;
        // Only 1 and 2 are known, giving descending and ascending order respectively.
        switch (position) {
            case 1:
                sortOrder = "desc";
                break;
            case 2:
                sortOrder = "asc";
                break;
            default:
                sortOrder = "";
        }
        return sortOrder;
    }

}
