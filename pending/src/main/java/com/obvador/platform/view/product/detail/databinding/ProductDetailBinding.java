/*
 * Holds one typed, final reference per view of the product detail screen, plus a protected slot
 * for its view model, so callers reach the image picker, error screen, link list, content
 * carousel, info, promotions, reviews, store availability and the scrolling containers without
 * looking views up by id. A subclass passes in the views it has already found in the inflated
 * root. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding before storing each view. Nothing in this class assigns the view model; that is
 * left to subclasses.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerImageView;
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;

public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * Typed against the contract interface rather than a concrete class, and given no value here,
     * so it stays null until a subclass assigns it.
     */
    protected ProductDetailViewModelContract mViewModel;
    public final PoqFormPickerImageView formPickerImage;
    public final com.obvador.core.ui.view.screen.ErrorScreen errorScreen;
    public final com.obvador.platform.view.product.link.ui.PoqLinkListSectionView linkListSection;
    public final com.obvador.platform.view.product.usergeneratedcontent.PoqProductDetailUserGeneratedContentCarouselView userContentCarousel;
    public final com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView productInfo;
    public final com.obvador.platform.view.product.promotion.ui.PoqPromotionListView promotionList;
    public final com.obvador.platform.view.reviews.review.ui.PoqReviewView reviewView;
    /**
     * The frame, scroll view and linear layout are plain Android containers, and like every other
     * view field they are final, so each reference is fixed for the binding's lifetime.
     */
    public final android.widget.FrameLayout contentFrame;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout infoContainer;
    public final PoqFormSectionTextView formSectionText;
    public final com.obvador.platform.view.product.storeavailability.ui.PoqStoreAvailabilityView storeAvailability;
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PoqFormPickerImageView formPickerImage
        , com.obvador.core.ui.view.screen.ErrorScreen errorScreen
        , com.obvador.platform.view.product.link.ui.PoqLinkListSectionView linkListSection
        , com.obvador.platform.view.product.usergeneratedcontent.PoqProductDetailUserGeneratedContentCarouselView userContentCarousel
        , com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView productInfo
        , com.obvador.platform.view.product.promotion.ui.PoqPromotionListView promotionList
        , com.obvador.platform.view.reviews.review.ui.PoqReviewView reviewView
        , android.widget.FrameLayout contentFrame
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout infoContainer
        , PoqFormSectionTextView formSectionText
        , com.obvador.platform.view.product.storeavailability.ui.PoqStoreAvailabilityView storeAvailability
        ) {
        // Java requires the superclass call first, so ViewDataBinding receives the component, root
        // and count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.formPickerImage = formPickerImage;
        this.errorScreen = errorScreen;
        this.linkListSection = linkListSection;
        this.userContentCarousel = userContentCarousel;
        this.productInfo = productInfo;
        this.promotionList = promotionList;
        this.reviewView = reviewView;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.infoContainer = infoContainer;
        this.formSectionText = formSectionText;
        this.storeAvailability = storeAvailability;
    }

}
