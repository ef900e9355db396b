package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * Text resource ids; firstText is the error screen title set on the initial binding.
 */
public final class CategoriesTextIds {

    public static final int firstText = 2132017341;

    public static final int categoriesCountAnnouncement = 2132017391;

    public static final int collapsedStateDescription = 2132017392;

    public static final int expandedStateDescription = 2132017393;
}
