/*
 * Holds the integer resource id of the catalogue list layout.
 */
package com.obvador.catalogue.data;

public final class CatalogueLayoutIds {
    public static final int catalogueListLayout = 2131034149;
}
