/*
 * Stores one final reference per child view of a product detail layout, from pickers and buttons
 * to the scroll container. It also has two protected view-model slots, addToCartViewModel and
 * productDetailViewModel. A subclass passes the references once, in constructor order, and they
 * never change, so the binding stays tied to the view tree it was built from. No setters or
 * getters for the view models are declared here, so both slots stay null unless subclass code
 * assigns them.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicFormPickerGridView;

import com.obvador.app.client.view.formselection.addtocart.ui.HotTopicAddToCartButton;
import com.obvador.app.client.view.formselection.addtocart.viewmodel.AddToCartViewModel;
import com.obvador.app.client.view.product.banner.HotTopicKlarnaBannerView;
import com.obvador.app.client.view.product.detail.ui.AddToWishlistButton;
import com.obvador.app.client.view.product.detail.ui.ProductDetailDeliveryOptionsView;
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailViewModel;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicInseamFormPickerGridView;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicQuantityPickerGridView;
import com.obvador.app.client.view.product.form.picker.view.image.ui.HotTopicFormPickerImageView;
import com.obvador.app.client.view.product.info.ui.HotTopicProductInfoView;
import com.obvador.app.client.view.product.promotion.ui.HotTopicPromotionListView;
import com.obvador.app.client.view.product.special.SpecialProductsView;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.reviews.review.ui.BaseReviewView;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the related methods to the concrete
 * subclass, which also decides how the view-model fields reach the views.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final HotTopicAddToCartButton addToCartButton;

    /**
     * One of two model slots; null until a subclass stores into it.
     */
    protected AddToCartViewModel addToCartViewModel;

    @NonNull
    public final AddToWishlistButton wishlistButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final HotTopicFormPickerGridView gridPicker;

    @NonNull
    public final SpecialProductsView specialProducts;

    @NonNull
    public final HotTopicFormPickerImageView imageFormPicker;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final HotTopicInseamFormPickerGridView inseamPicker;

    @NonNull
    public final ProductDetailDeliveryOptionsView deliveryOptions;

    @NonNull
    public final HotTopicKlarnaBannerView klarnaBanner;

    @NonNull
    public final PoqLinkListSectionView linkList;

    @NonNull
    public final BaseReviewView reviewView;

    @NonNull
    public final ErrorScreen errorScreen;

    @NonNull
    public final HotTopicProductInfoView productInfo;

    @NonNull
    public final HotTopicPromotionListView promotionList;

    /**
     * Second model slot, independent of addToCartViewModel; either can be set or null without the
     * other.
     */
    protected ProductDetailViewModel productDetailViewModel;

    @NonNull
    public final HotTopicQuantityPickerGridView quantityPicker;

    @NonNull
    public final View dividerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView priceText;

    /**
     * Arguments are positional and ordered differently from the field declarations; for example
     * priceText is the ninth view argument but is declared last among the fields. priceText and
     * stockText are both TextView, so swapping them compiles but binds the wrong view.
     */
    protected ProductDetailBinding(Object obj, View view, int localFieldCount, @NonNull HotTopicAddToCartButton addToCartButton, @NonNull
            AddToWishlistButton wishlistButton, @NonNull HotTopicFormPickerImageView imageFormPicker, @NonNull ErrorScreen errorScreen,
            @NonNull HotTopicInseamFormPickerGridView inseamPicker, @NonNull HotTopicKlarnaBannerView klarnaBanner, @NonNull View dividerView,
            @NonNull PoqLinkListSectionView linkList, @NonNull TextView priceText, @NonNull ProductDetailDeliveryOptionsView deliveryOptions,
            @NonNull HotTopicProductInfoView productInfo, @NonNull SpecialProductsView specialProducts,
            @NonNull HotTopicPromotionListView promotionList, @NonNull HotTopicQuantityPickerGridView quantityPicker,
            @NonNull BaseReviewView reviewView, @NonNull FrameLayout contentFrame, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout detailsContainer, @NonNull HotTopicFormPickerGridView gridPicker, @NonNull TextView stockText) {
        // The superclass call must come first; it records the component, root view and field count
        // before the view references are stored.
        super(obj, view, localFieldCount);
        // Each assignment is a straight copy, with no lookup or null check here, so the @NonNull
        // contracts rest on the caller.
        this.addToCartButton = addToCartButton;
        this.wishlistButton = wishlistButton;
        this.imageFormPicker = imageFormPicker;
        this.errorScreen = errorScreen;
        this.inseamPicker = inseamPicker;
        this.klarnaBanner = klarnaBanner;
        this.dividerView = dividerView;
        this.linkList = linkList;
        this.priceText = priceText;
        this.deliveryOptions = deliveryOptions;
        this.productInfo = productInfo;
        this.specialProducts = specialProducts;
        this.promotionList = promotionList;
        this.quantityPicker = quantityPicker;
        this.reviewView = reviewView;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.detailsContainer = detailsContainer;
        this.gridPicker = gridPicker;
        this.stockText = stockText;
    }
}
