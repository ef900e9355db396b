/*
 * Gives R.id values from this package's R class names for the views, destinations and actions of
 * the product list and filter screens. Several names point at one id: COMPOSE_VIEW, composeView
 * and SORT_COMPOSE_VIEW_ID all read R.id.composeView, and ACTION_BUTTON and FILTER_BUTTON_ID both
 * read R.id.actionButton, so a lookup through any of them finds the same view.
 */
package com.obvador.platform.view.product.list;

/**
 * View, destination and action ids of the product list and filter screens.
 */
public final class ProductListIds {
    public static final int ACTIONS_LAYOUT = R.id.actionsLayout;
    public static final int ACTION_BUTTON = R.id.actionButton;
    /**
     * Reads R.id.fs_add_to_cart_button, an id whose name differs from the constant's.
     */
    public static final int ADD_TO_CART = R.id.fs_add_to_cart_button;
    public static final int COMPOSE_VIEW = R.id.composeView;
    public static final int composeView = R.id.composeView;
    public static final int ERROR_SCREEN_ID = R.id.errorScreen;
    public static final int errorScreen = R.id.errorScreen;
    public static final int FILTERS_GRAPH = R.id.filtersNavGraph;
    public static final int filtersNavGraph = R.id.filtersNavGraph;
    public static final int FILTER_BUTTON_ID = R.id.actionButton;
    public static final int NO_FILTER_RESULTS_SCREEN_ID = R.id.noFilterResultsScreen;
    public static final int PRODUCT_LIST_FRAGMENT_ID = R.id.productListFragment;
    public static final int RECYCLER_VIEW_ID = R.id.recyclerView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int SORT_BUTTON_ID = R.id.sortButton;
    public static final int SORT_COMPOSE_VIEW_ID = R.id.composeView;
    public static final int actionFiltersFragmentToFiltersMultiSelectionDetailFragment = R.id.actionFiltersFragmentToFiltersMultiSelectionDetailFragment;
    public static final int actionToCategory = R.id.actionToCategory;
    public static final int actionToSearch = R.id.actionToSearch;
    public static final int active = R.id.active;
    public static final int checkbox = R.id.checkbox;
    public static final int chip = R.id.chip;
    public static final int emptyScreen = R.id.emptyScreen;
    public static final int filtersFragment = R.id.filtersFragment;
    /**
     * Reads R.id.recyclerView, the same id as RECYCLER_VIEW_ID and recyclerView, so all three find
     * the same view in a layout.
     */
    public static final int filtersRecyclerView = R.id.recyclerView;
    public static final int formPicker = R.id.formPicker;
    public static final int formSelectionDestination = R.id.formSelectionDestination;
    public static final int layout = R.id.layout;
    public static final int maxLabel = R.id.maxLabel;
    /**
     * Same id as maxLabel; minPriceLabel below likewise equals minLabel.
     */
    public static final int maxPriceLabel = R.id.maxLabel;
    public static final int minLabel = R.id.minLabel;
    public static final int minPriceLabel = R.id.minLabel;
    public static final int multiSelectionDetailButton = R.id.multiSelectionDetailButton;
    /**
     * Reads R.id.itemsRecyclerView and not an id of its own name.
     */
    public static final int multiSelectionRecyclerView = R.id.itemsRecyclerView;
    public static final int navHost = R.id.navHost;
    public static final int numberOfItems = R.id.numberOfItems;
    /**
     * Same id as rangeSlider.
     */
    public static final int priceRange = R.id.rangeSlider;
    public static final int productCard = R.id.productCard;
    public static final int productCarousel = R.id.productCarousel;
    public static final int productImage = R.id.productImage;
    public static final int productList = R.id.productList;
    public static final int rangeSlider = R.id.rangeSlider;
    public static final int toggle = R.id.toggle;
    public static final int toolbar = R.id.toolbar;
    public static final int valueLabel = R.id.valueLabel;

    /**
     * Private, so the class cannot be instantiated from outside and only holds constants.
     */
    private ProductListIds() {
    }
}
