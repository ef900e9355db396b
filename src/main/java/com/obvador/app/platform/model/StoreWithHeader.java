package com.obvador.app.platform.model;

import com.obvador.app.platform.domain.models.Store;

/**
 * Model that contains info about the view type and header value.
 */
public class StoreWithHeader {

    /**
     * Identifier if content of the holder is header.
     */
    public static final int VIEW_TYPE_HEADER = 1;

    /**
     * Identifier if content of the holder is content.
     */
    public static final int VIEW_TYPE_CONTENT = 0;

    /**
     * Header text.
     */
    public String header;

    /**
     * Type of the content of the holder.
     */
    public int type;

    /**
     * {@link Store} object.
     */
    public Store store;

}
