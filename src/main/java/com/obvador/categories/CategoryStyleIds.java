/*
 * Style resource ids for category title, subtitle, item and footer, held as integer constants.
 */
package com.obvador.categories;

public final class CategoryStyleIds {
    public static final int categoryTitleStyle = 2132083268;
    public static final int categorySubtitleStyle = 2132083269;
    public static final int categoryItemStyle = 2132083552;
    public static final int categoryFooterStyle = 2132083553;
}
