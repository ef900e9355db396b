/*
 * Binds a product detail screen's views to a ProductDetailViewModel and an AddToCartViewModel,
 * refreshing only the views whose inputs changed. The two setters, invalidateAll and the LiveData
 * callbacks set bits in dirtyFlags and request a rebind. LiveData callbacks arrive through
 * onFieldChange, which sends each local slot (0 to 26) to a handler that sets that slot's bit.
 * executeBindings takes and clears the bits under the object lock, then re-reads and re-registers
 * only the LiveData whose masks overlap them. It then pushes the values into the views through
 * static binding helpers, testing each view update against the same mask that guarded the read
 * feeding it. Bit 0x20000000 (invalidateAll) and bit 0x10000000 (new ProductDetailViewModel) are
 * in every per-view mask, so either one refreshes every LiveData-driven view.
 */
package com.obvador.app.client.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.util.HotTopicEinsteinUtilsKt;
import com.obvador.app.client.view.formselection.addtocart.ui.AddToCartBindingsKtKt;
import com.obvador.app.client.view.formselection.addtocart.ui.HotTopicAddToCartButton;
import com.obvador.app.client.view.formselection.addtocart.viewmodel.AddToCartViewModel;
import com.obvador.app.client.view.product.banner.HotTopicKlarnaBannerView;
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData;
import com.obvador.app.client.view.product.description.HotTopicDescriptionSectionView;
import com.obvador.app.client.view.product.detail.ui.AddToWishlistButton;
import com.obvador.app.client.view.product.detail.ui.AddToWishlistButtonKtKt;
import com.obvador.app.client.view.product.detail.ui.ProductDetailDeliveryOptionsView;
import com.obvador.app.client.view.product.detail.ui.ProductDetailDeliveryOptionsViewKtKt;
import com.obvador.app.client.view.product.detail.viewmodel.FormsViewModelKtKt;
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailViewModel;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.FormPickerGridKtKt;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicFormPickerGridView;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicInseamFormPickerGridView;
import com.obvador.app.client.view.product.form.picker.view.gridtext.ui.HotTopicQuantityPickerGridView;
import com.obvador.app.client.view.product.form.picker.view.image.ui.HotTopicFormPickerImageView;
import com.obvador.app.client.view.product.info.ui.HotTopicProductInfoView;
import com.obvador.app.client.view.product.promotion.ui.HotTopicPromotionListView;
import com.obvador.app.client.view.product.special.SpecialProductsView;
import com.obvador.app.client.view.product.special.SpecialProductsViewKtKt;
import com.obvador.app.client.view.recommendations.ui.HotTopicRecommendationsCarousels;
import com.obvador.app.client.view.recommendations.ui.RecommendationType;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.component.product.detail.domain.model.Description;
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant;
import com.obvador.platform.component.product.detail.domain.model.TitledBlock;
import com.obvador.platform.component.product.selection.domain.model.ProductSelection;
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel;
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO;
import com.obvador.platform.view.formselection.form.model.UiFormWithStock;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel;
import com.obvador.platform.view.formselection.handler.SelectionProvider;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailLiveDataMapperKt;
import com.obvador.platform.view.product.link.ui.LinkListViewKtKt;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.product.promotion.ui.PromotionListViewKtKt;
import com.obvador.platform.view.product.share.model.ShareContent;
import com.obvador.platform.view.product.share.ui.PoqShareSectionView;
import com.obvador.platform.view.product.share.ui.ShareSectionViewKtKt;
import com.obvador.platform.view.productcommon.model.UiProductDetail;
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables;
import com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView;
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedViewExtensionsKt;
import com.obvador.platform.view.reviews.review.ui.BaseReviewView;

import java.util.List;

/**
 * Concrete binding over ProductDetailBinding; the base class keeps the views passed to its
 * constructor and the two view model fields that the setters below assign and executeBindings
 * reads.
 */
public class HotTopicProductDetailBinding extends ProductDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view resource ids to their index in the bindings array, for views located by id rather
     * than by a binding tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices 23 to 28 all come from this table; the constructor passes them to the base class
        // without clearing a tag, since they were never tagged.
        viewsWithIds.put(com.boxlunch.android.R.id.klarna_divider, 23);
        viewsWithIds.put(com.boxlunch.android.R.id.scroll_view, 24);
        viewsWithIds.put(com.boxlunch.android.R.id.section_container, 25);
        viewsWithIds.put(com.boxlunch.android.R.id.review_view, 26);
        viewsWithIds.put(com.boxlunch.android.R.id.product_availability_title, 27);
        viewsWithIds.put(com.boxlunch.android.R.id.write_a_review_text, 28);
    }

    /**
     * Views kept only by this class; every other view reference lives in the base class.
     */
    private final LinearLayout contentLayout;
    private final HotTopicDescriptionSectionView descriptionSection;
    private final HotTopicRecommendationsCarousels recommendationsCarousels;
    private final PoqRecentlyViewedView recentlyViewed;
    private final PoqShareSectionView shareSection;
    private final LinearLayout primaryLayout;
    private final LinearLayout variantPickerContainer;
    private final LinearLayout optionalPickerContainer;
    private final LinearLayout extraLayout;
    /**
     * One bit per input: bits 0 to 26 match the LiveData slot numbers, 0x8000000 marks a new
     * AddToCartViewModel, 0x10000000 a new ProductDetailViewModel, and 0x20000000 a full rebind.
     * Starting at -1 sets every bit, so any pass before invalidateAll runs would take every
     * branch.
     */
    private long dirtyFlags = -1L;

    public HotTopicProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 29 entries, indices 0
        // to 28, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private HotTopicProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of LiveData slots and matches cases 0 to 26 in onFieldChange. Each cast
        // fixes the view type expected at its index, so a layout with another view type at that
        // position throws ClassCastException here.
        super(bindingComponent, root, 27
                , (HotTopicAddToCartButton) bindings[15]
                , (AddToWishlistButton) bindings[16]
                , (HotTopicFormPickerImageView) bindings[6]
                , (ErrorScreen) bindings[22]
                , (HotTopicInseamFormPickerGridView) bindings[12]
                , (HotTopicKlarnaBannerView) bindings[4]
                , (View) bindings[23]
                , (PoqLinkListSectionView) bindings[18]
                , (TextView) bindings[27]
                , (ProductDetailDeliveryOptionsView) bindings[13]
                , (HotTopicProductInfoView) bindings[1]
                , (SpecialProductsView) bindings[14]
                , (HotTopicPromotionListView) bindings[2]
                , (HotTopicQuantityPickerGridView) bindings[10]
                , (BaseReviewView) bindings[26]
                , (FrameLayout) bindings[0]
                , (NestedScrollView) bindings[24]
                , (LinearLayout) bindings[25]
                , (HotTopicFormPickerGridView) bindings[8]
                , (TextView) bindings[28]
        );

        // Clears the tags that marked these views for lookup, so their tag slots no longer hold
        // binding markers.
        addToCartButton.setTag(null);
        wishlistButton.setTag(null);
        imageFormPicker.setTag(null);
        errorScreen.setTag(null);
        inseamPicker.setTag(null);
        klarnaBanner.setTag(null);
        linkList.setTag(null);

        // contentLayout and extraLayout are only stored and untagged; no step in executeBindings
        // writes to them.
        contentLayout = (LinearLayout) bindings[11];
        contentLayout.setTag(null);

        descriptionSection = (HotTopicDescriptionSectionView) bindings[17];
        descriptionSection.setTag(null);

        recommendationsCarousels = (HotTopicRecommendationsCarousels) bindings[19];
        recommendationsCarousels.setTag(null);

        recentlyViewed = (PoqRecentlyViewedView) bindings[20];
        recentlyViewed.setTag(null);

        shareSection = (PoqShareSectionView) bindings[21];
        shareSection.setTag(null);

        primaryLayout = (LinearLayout) bindings[3];
        primaryLayout.setTag(null);

        variantPickerContainer = (LinearLayout) bindings[5];
        variantPickerContainer.setTag(null);

        optionalPickerContainer = (LinearLayout) bindings[7];
        optionalPickerContainer.setTag(null);

        extraLayout = (LinearLayout) bindings[9];
        extraLayout.setTag(null);

        deliveryOptions.setTag(null);
        productInfo.setTag(null);
        specialProducts.setTag(null);
        promotionList.setTag(null);
        quantityPicker.setTag(null);
        contentFrame.setTag(null);
        gridPicker.setTag(null);

        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);

        // Overwrites the all-ones start value with only the full-rebind bit and schedules the
        // first executeBindings, which also sets the static titles guarded by that bit.
        invalidateAll();
    }

    /**
     * Every handler below follows one pattern: fieldId 0 means the observed LiveData's value
     * changed, so the handler ORs its slot's bit under the lock and returns true to request a
     * rebind. Any other fieldId returns false and leaves the flags alone. Slot 6 holds the
     * AddToCartViewModel's store availability, and bit 0x40 appears only in masks that lead to
     * bindDeliveryOptions.
     */
    private boolean onChangeStoreAvailability(LiveData<BopisStoreAvailabilityData> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from local field 25. In executeBindings, field 25 is the LiveData
     * registered from getAvailabilityVisible.
     */
    private boolean onChangeKlarnaVisible(LiveData<Boolean> obj, int fieldId) {
        // Bit 0x2000000 is in the delivery-options mask 0x3e4000f0, so a change here reruns
        // bindDeliveryOptions with the new visibility flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getBopisEligible; bit 0x20 reaches the view only as the unboxed backInStock
     * argument of bindDeliveryOptions.
     */
    private boolean onChangeBackInStockFlag(LiveData<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getPickUpVisible; bit 0x200 is in mask 0x30020200, which reruns applyTitle on
     * the grid picker.
     */
    private boolean onChangeWishlistVisible(LiveData<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from local field 17. In executeBindings, field 17 is the LiveData
     * registered from getShipItVisible.
     */
    private boolean onChangeReviewsVisible(LiveData<Boolean> obj, int fieldId) {
        // Bit 0x20000 shares mask 0x30020200 with slot 9, so either change re-reads both booleans
        // before applyTitle runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getShipItAvailable, passed boxed (and possibly null) as the outOfStock argument
     * of bindDeliveryOptions.
     */
    private boolean onChangeNoStockFlag(LiveData<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 holds getShipItMessage; bit 0x4000000 belongs to the delivery-options mask.
     */
    private boolean onChangeProductInfo(LiveData<SpannableStringBuilder> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds getSizeGuideLink. Bit 0x80000 is in mask 0x30088000, so the secondary form
     * list is re-read too, and bindForms receives both current values.
     */
    private boolean onChangeStoreDetails(LiveData<TitledBlock> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds getSpecialMessages; bit 0x40000 reruns only setMessages on the special
     * products view.
     */
    private boolean onChangeSpecialProducts(LiveData<List<SpannableStringBuilder>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getDescriptionText; bit 0x8 reruns only setUpStyle on the description section.
     */
    private boolean onChangeTitle(LiveData<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the custom form list from FormsViewModelKtKt.getCustomForms; bit 0x4 rebinds
     * the inseam picker.
     */
    private boolean onChangeUiFormWithStocks(LiveData<List<UiFormWithStock>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds the share content mapped from the product common view model; bit 0x100000
     * rebinds the share section.
     */
    private boolean onChangeShareData(LiveData<ShareContent> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getAddToCartLiveData; bit 0x1000 refreshes both the add-to-cart button and the
     * quantity picker from one value.
     */
    private boolean onChangeAddToCartState(LiveData<AddToCartViewDTO<ProductDetailVariant>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the product selection, used only as an argument of bindDeliveryOptions.
     */
    private boolean onChangeProductSelection(LiveData<ProductSelection<ProductDetailVariant>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the recommendations. Bit 0x4000 shares mask 0x30804000 with the product id, so
     * setEinsteinData always gets both values.
     */
    private boolean onChangeRecommendations(LiveData<List<RecommendationType>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds the primary form list; bit 0x400 rebinds the image form picker and its
     * container's visibility.
     */
    private boolean onChangeSizeOptions(LiveData<List<UiFormWithStock>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the secondary form list. Bit 0x8000 rebinds the grid picker and toggles the
     * optional picker container.
     */
    private boolean onChangeColorOptions(LiveData<List<UiFormWithStock>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from local field 16. In executeBindings, field 16 is the LiveData
     * registered from isInStock.
     */
    private boolean onChangeRecommendationsVisible(LiveData<Boolean> obj, int fieldId) {
        // Bit 0x10000 drives the visibility of both the Klarna banner and its divider.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the view model's loading LiveData; bit 0x1 only toggles the primary layout,
     * which is shown while loading is false or null.
     */
    private boolean onChangeAddToCartEnabled(LiveData<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is the same loading LiveData registered a second time, so a loading change also sets
     * this delivery-options bit.
     */
    private boolean onChangeBopisVisible(LiveData<Boolean> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 holds getAddToWishlist; bit 0x1000000 rebinds the wishlist button.
     */
    private boolean onChangeWishlistState(LiveData<AddToWishlistModel> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds getBadges, whose list is handed to the promotion list view.
     */
    private boolean onChangePromotions(LiveData<List<String>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds getDescription; bit 0x2000 reruns only setUp on the description section.
     */
    private boolean onChangeDescription(LiveData<Description> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 holds getId. Bit 0x800000 shares mask 0x30804000 with the recommendations, so the
     * carousels are rebuilt with the new id.
     */
    private boolean onChangeProductName(LiveData<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getLinks, which feeds the link list section.
     */
    private boolean onChangeRelatedProducts(LiveData<List<TitledBlock>> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getListingId, which sets up the recently viewed view.
     */
    private boolean onChangeSubtitle(LiveData<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the UiProductDetail, which only reaches klarnaBanner.setUp.
     */
    private boolean onChangeProductCommon(LiveData<UiProductDetail> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 1 and 21 belong to this layout. Any other id returns false so the
        // caller can tell it was not applied; the casts are unchecked, so a wrongly typed value
        // throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAddToCartViewModel((AddToCartViewModel) variable);
        } else if (21 == variableId) {
            setProductDetailViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are dropped, but 0x20000000 is in every mask,
            // so the next pass redoes everything they would have done and also sets the static
            // titles.
            dirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    public void setAddToCartViewModel(AddToCartViewModel addToCartViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows sees the new
        // view model.
        this.addToCartViewModel = addToCartViewModel;
        synchronized (this) {
            // Bit 0x8000000 appears only in masks that contain the delivery-options bits, so a new
            // AddToCartViewModel reruns bindDeliveryOptions and re-registers slot 6, and no other
            // view.
            dirtyFlags |= 0x8000000L;
        }
        // Notifies listeners of property 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setProductDetailViewModel(ProductDetailViewModel viewModel) {
        this.productDetailViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000000 is in every per-view mask, so a new view model re-reads and
            // re-registers every LiveData slot. The static titles block tests only 0x20000000, so
            // it does not run again here.
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ids given to updateLiveDataRegistration in executeBindings.
        // The unchecked casts rely on each slot always holding the LiveData type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeAddToCartEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeProductCommon((LiveData<UiProductDetail>) object, fieldId);
            case 2:
                return onChangeUiFormWithStocks((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 3:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeNoStockFlag((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeBackInStockFlag((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeStoreAvailability((LiveData<BopisStoreAvailabilityData>) object, fieldId);
            case 7:
                return onChangeProductSelection((LiveData<ProductSelection<ProductDetailVariant>>) object, fieldId);
            case 8:
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 9:
                return onChangeWishlistVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeSizeOptions((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 11:
                return onChangeRelatedProducts((LiveData<List<TitledBlock>>) object, fieldId);
            case 12:
                return onChangeAddToCartState((LiveData<AddToCartViewDTO<ProductDetailVariant>>) object, fieldId);
            case 13:
                return onChangeDescription((LiveData<Description>) object, fieldId);
            case 14:
                return onChangeRecommendations((LiveData<List<RecommendationType>>) object, fieldId);
            case 15:
                return onChangeColorOptions((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 16:
                return onChangeRecommendationsVisible((LiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeReviewsVisible((LiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeSpecialProducts((LiveData<List<SpannableStringBuilder>>) object, fieldId);
            case 19:
                return onChangeStoreDetails((LiveData<TitledBlock>) object, fieldId);
            case 20:
                return onChangeShareData((LiveData<ShareContent>) object, fieldId);
            case 21:
                return onChangePromotions((LiveData<List<String>>) object, fieldId);
            case 22:
                return onChangeBopisVisible((LiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeProductName((LiveData<String>) object, fieldId);
            case 24:
                return onChangeWishlistState((LiveData<AddToWishlistModel>) object, fieldId);
            case 25:
                return onChangeKlarnaVisible((LiveData<Boolean>) object, fieldId);
            case 26:
                return onChangeProductInfo((LiveData<SpannableStringBuilder>) object, fieldId);
            default:
                // Unknown slots request no rebind.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both view model fields once, so the whole pass uses the same instances even if a
        // setter runs meanwhile.
        AddToCartViewModel addToCartViewModel = this.addToCartViewModel;
        ProductDetailViewModel viewModel = this.productDetailViewModel;
        // dirty bits of every input of the delivery options binding
        long orLiveDataValue = 0x3e4000f0L & dirtyFlags;
        // The mask's top bit is clear, so the masked value is never negative and this is 0 or 1.
        // One value decides both the read of its inputs and the single bindDeliveryOptions call at
        // the end.
        int deliveryOptionsChanged = orLiveDataValue < 0L ? -1 : orLiveDataValue == 0L ? 0 : 1;
        BopisStoreAvailabilityData storeAvailability;
        if (deliveryOptionsChanged != 0) {
            LiveData<BopisStoreAvailabilityData> storeAvailabilityLiveData;
            if (addToCartViewModel != null) {
                // The store availability comes from the AddToCartViewModel, the only input read
                // from that object; a null view model leaves slot 6 unregistered and passes null
                // availability.
                storeAvailabilityLiveData = addToCartViewModel.getBopisStoreAvailability();
            } else {
                storeAvailabilityLiveData = null;
            }
            // Registering with null drops any earlier observer in that slot, so a removed view
            // model stops triggering rebinds.
            updateLiveDataRegistration(6, storeAvailabilityLiveData);
            if (storeAvailabilityLiveData != null) {
                storeAvailability = storeAvailabilityLiveData.getValue();
            } else {
                storeAvailability = null;
            }
        } else {
            storeAvailability = null;
        }
        ProductSelection<ProductDetailVariant> productSelection;
        Boolean outOfStock;
        boolean backInStock;
        SelectionProvider<ProductDetailVariant> formSelectionHandler;
        Boolean sizeGuideVisible;
        List<UiFormWithStock> gridForms;
        TitledBlock sizeGuideLink;
        boolean hasGridForms;
        String productId;
        List<UiFormWithStock> imageForms;
        boolean hasMultipleImageForms;
        String descriptionStyle;
        boolean primaryLayoutVisible;
        Boolean sizeGuideEnabled;
        List<SpannableStringBuilder> specialProductMessages;
        Description description;
        ShareContent shareContent;
        List<String> promotions;
        AddToCartViewDTO<ProductDetailVariant> addToCartInfo;
        boolean klarnaVisible;
        Boolean deliveryOptionsVisible;
        boolean loading;
        List<UiFormWithStock> inseamForms;
        List<TitledBlock> links;
        AddToWishlistModel addToWishlistInfo;
        SpannableStringBuilder deliveryMessage;
        UiProductDetail uiProductDetail;
        String recentlyViewedId;
        List<RecommendationType> recommendationCarousels;
        // 0x3fffffff covers bits 0 to 29, so this block runs whenever any input changed; otherwise
        // every value takes its default below and no view update runs.
        if ((0x3fffffffL & dirtyFlags) != 0L) {
            // Each read below is guarded by a mask that includes 0x30000000, so a new
            // ProductDetailViewModel or invalidateAll re-reads it. A value skipped here is left
            // null or false, and it is never applied, because its view update tests the same mask.
            if ((dirtyFlags & 0x30000001L) != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(0, loadingLiveData);
                // Inverts the unboxed loading flag: loading true hides the primary layout, while
                // false or null (safeUnbox gives false) shows it.
                primaryLayoutVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null));
            } else {
                primaryLayoutVisible = false;
            }
            if ((dirtyFlags & 0x30000004L) != 0L) {
                // getCustomForms is called even when viewModel is null, so it must accept a null
                // receiver.
                LiveData<List<UiFormWithStock>> inseamFormsLiveData = FormsViewModelKtKt.getCustomForms(viewModel);
                updateLiveDataRegistration(2, inseamFormsLiveData);
                if (inseamFormsLiveData != null) {
                    inseamForms = inseamFormsLiveData.getValue();
                } else {
                    inseamForms = null;
                }
            } else {
                inseamForms = null;
            }
            if (deliveryOptionsChanged != 0) {
                LiveData<ProductSelection<ProductDetailVariant>> selectionLiveData;
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    // Selection and loading are read together because both feed only
                    // bindDeliveryOptions.
                    selectionLiveData = viewModel.getSelectionLiveData();
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    selectionLiveData = null;
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(7, selectionLiveData);
                // The loading LiveData was registered in slot 0 above when that branch ran; this
                // second slot ties its changes to the delivery options as well.
                updateLiveDataRegistration(22, loadingLiveData);
                if (selectionLiveData != null) {
                    productSelection = selectionLiveData.getValue();
                } else {
                    productSelection = null;
                }
                // A null LiveData or value unboxes to false, so delivery options are told loading
                // has stopped.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                productSelection = null;
                loading = false;
            }
            // Mask 0x30088400 is the union of the image picker (bit 10) and grid picker (bits 15
            // and 19) masks, since both read through the same FormSelectionViewModel.
            if ((dirtyFlags & 0x30088400L) != 0L) {
                FormSelectionViewModel formSelectionViewModel;
                if (viewModel != null) {
                    formSelectionViewModel = viewModel.getFormsViewModel();
                } else {
                    formSelectionViewModel = null;
                }
                if ((dirtyFlags & 0x30000400L) != 0L) {
                    LiveData<List<UiFormWithStock>> imageFormsLiveData;
                    if (formSelectionViewModel != null) {
                        imageFormsLiveData = formSelectionViewModel.getPrimaryFormList();
                    } else {
                        imageFormsLiveData = null;
                    }
                    updateLiveDataRegistration(10, imageFormsLiveData);
                    if (imageFormsLiveData != null) {
                        imageForms = imageFormsLiveData.getValue();
                    } else {
                        imageForms = null;
                    }
                    // A null list counts as size 0. With one primary form the variant container
                    // stays hidden; with two or more it is shown.
                    if ((imageForms != null ? imageForms.size() : 0) > 1) {
                        hasMultipleImageForms = true;
                    } else {
                        hasMultipleImageForms = false;
                    }
                } else {
                    imageForms = null;
                    hasMultipleImageForms = false;
                }
                // Size guide link bit 19 is in this mask because bindForms takes the grid forms
                // and the link together; a link-only change must still pass the current form list.
                if ((dirtyFlags & 0x30088000L) != 0L) {
                    LiveData<List<UiFormWithStock>> gridFormsLiveData;
                    if (formSelectionViewModel != null) {
                        gridFormsLiveData = formSelectionViewModel.getSecondaryFormList();
                    } else {
                        gridFormsLiveData = null;
                    }
                    updateLiveDataRegistration(15, gridFormsLiveData);
                    if (gridFormsLiveData != null) {
                        gridForms = gridFormsLiveData.getValue();
                    } else {
                        gridForms = null;
                    }
                    if ((dirtyFlags & 0x30008000L) != 0L) {
                        // A null list yields true and shows the optional container; only a
                        // non-null empty list hides it. Example: with only bit 19 set, this branch
                        // is skipped and the visibility update below is skipped too.
                        hasGridForms = !(gridForms != null ? gridForms.isEmpty() : false);
                    } else {
                        hasGridForms = false;
                    }
                } else {
                    gridForms = null;
                    hasGridForms = false;
                }
            } else {
                imageForms = null;
                hasMultipleImageForms = false;
                gridForms = null;
                hasGridForms = false;
            }
            // Mask 0x3ffeebfa covers every field read through ProductDetailObservables and its
            // client subtype.
            if ((dirtyFlags & 0x3ffeebfaL) != 0L) {
                ProductDetailObservables productCommonViewModel;
                if (viewModel != null) {
                    productCommonViewModel = viewModel.getProductDetailViewModel();
                } else {
                    productCommonViewModel = null;
                }
                // Bit 1 only; the UiProductDetail feeds just the Klarna banner setUp.
                if ((dirtyFlags & 0x30000002L) != 0L) {
                    LiveData<UiProductDetail> uiProductDetailLiveData;
                    if (productCommonViewModel != null) {
                        uiProductDetailLiveData = productCommonViewModel.getProductDetail();
                    } else {
                        uiProductDetailLiveData = null;
                    }
                    updateLiveDataRegistration(1, uiProductDetailLiveData);
                    if (uiProductDetailLiveData != null) {
                        uiProductDetail = uiProductDetailLiveData.getValue();
                    } else {
                        uiProductDetail = null;
                    }
                } else {
                    uiProductDetail = null;
                }
                // Bit 8 only; the listing id goes to the recently viewed view.
                if ((dirtyFlags & 0x30000100L) != 0L) {
                    LiveData<String> recentlyViewedIdLiveData;
                    if (productCommonViewModel != null) {
                        recentlyViewedIdLiveData = productCommonViewModel.getListingId();
                    } else {
                        recentlyViewedIdLiveData = null;
                    }
                    updateLiveDataRegistration(8, recentlyViewedIdLiveData);
                    if (recentlyViewedIdLiveData != null) {
                        recentlyViewedId = recentlyViewedIdLiveData.getValue();
                    } else {
                        recentlyViewedId = null;
                    }
                } else {
                    recentlyViewedId = null;
                }
                // Mask 0x3e4e82f8 covers the fields read through the client ProductDetailViewModel cast.
                if ((dirtyFlags & 0x3e4e82f8L) != 0L) {
                    com.obvador.app.client.view.product.ProductDetailViewModel clientProductViewModel;
                    if (productCommonViewModel != null) {
                        // Casts without a type check, so this screen requires the product common
                        // view model to be a client ProductDetailViewModel. Any other type throws
                        // ClassCastException here.
                        clientProductViewModel = (com.obvador.app.client.view.product.ProductDetailViewModel) productCommonViewModel;
                    } else {
                        clientProductViewModel = null;
                    }
                    // Bit 3 only; the description text LiveData is applied as the description
                    // section's style.
                    if ((dirtyFlags & 0x30000008L) != 0L) {
                        LiveData<String> descriptionStyleLiveData;
                        if (clientProductViewModel != null) {
                            descriptionStyleLiveData = clientProductViewModel.getDescriptionText();
                        } else {
                            descriptionStyleLiveData = null;
                        }
                        updateLiveDataRegistration(3, descriptionStyleLiveData);
                        if (descriptionStyleLiveData != null) {
                            descriptionStyle = descriptionStyleLiveData.getValue();
                        } else {
                            descriptionStyle = null;
                        }
                    } else {
                        descriptionStyle = null;
                    }
                    // Reuses the delivery-options decision, so these four LiveData are re-read
                    // whenever any delivery input changes, even one from the AddToCartViewModel.
                    if (deliveryOptionsChanged != 0) {
                        LiveData<Boolean> outOfStockLiveData;
                        LiveData<Boolean> backInStockLiveData;
                        LiveData<Boolean> deliveryOptionsVisibleLiveData;
                        LiveData<SpannableStringBuilder> deliveryMessageLiveData;
                        if (clientProductViewModel != null) {
                            outOfStockLiveData = clientProductViewModel.getShipItAvailable();
                            backInStockLiveData = clientProductViewModel.getBopisEligible();
                            deliveryOptionsVisibleLiveData = clientProductViewModel.getAvailabilityVisible();
                            deliveryMessageLiveData = clientProductViewModel.getShipItMessage();
                        } else {
                            backInStockLiveData = null;
                            outOfStockLiveData = null;
                            deliveryOptionsVisibleLiveData = null;
                            deliveryMessageLiveData = null;
                        }
                        updateLiveDataRegistration(4, outOfStockLiveData);
                        updateLiveDataRegistration(5, backInStockLiveData);
                        // Slot 25 holds getAvailabilityVisible and slot 26 getShipItMessage,
                        // matching the two handlers wired to those slots.
                        updateLiveDataRegistration(25, deliveryOptionsVisibleLiveData);
                        updateLiveDataRegistration(26, deliveryMessageLiveData);
                        if (outOfStockLiveData != null) {
                            outOfStock = outOfStockLiveData.getValue();
                        } else {
                            outOfStock = null;
                        }
                        // backInStock is unboxed (null becomes false), while outOfStock and
                        // deliveryOptionsVisible stay boxed and may reach bindDeliveryOptions as
                        // null.
                        Boolean backInStockValue = backInStockLiveData != null ? backInStockLiveData.getValue() : null;
                        deliveryOptionsVisible = deliveryOptionsVisibleLiveData != null ? deliveryOptionsVisibleLiveData.getValue() : null;
                        if (deliveryMessageLiveData != null) {
                            deliveryMessage = deliveryMessageLiveData.getValue();
                        } else {
                            deliveryMessage = null;
                        }
                        backInStock = ViewDataBinding.safeUnbox(backInStockValue);
                    } else {
                        backInStock = false;
                        outOfStock = null;
                        deliveryOptionsVisible = null;
                        deliveryMessage = null;
                    }
                    // Both booleans are re-read on either bit so applyTitle always gets a matching
                    // pair.
                    if ((dirtyFlags & 0x30020200L) != 0L) {
                        LiveData<Boolean> sizeGuideVisibleLiveData;
                        LiveData<Boolean> sizeGuideEnabledLiveData;
                        if (clientProductViewModel != null) {
                            sizeGuideVisibleLiveData = clientProductViewModel.getPickUpVisible();
                            sizeGuideEnabledLiveData = clientProductViewModel.getShipItVisible();
                        } else {
                            sizeGuideEnabledLiveData = null;
                            sizeGuideVisibleLiveData = null;
                        }
                        updateLiveDataRegistration(9, sizeGuideVisibleLiveData);
                        updateLiveDataRegistration(17, sizeGuideEnabledLiveData);
                        sizeGuideVisible = sizeGuideVisibleLiveData != null ? sizeGuideVisibleLiveData.getValue() : null;
                        if (sizeGuideEnabledLiveData != null) {
                            sizeGuideEnabled = sizeGuideEnabledLiveData.getValue();
                        } else {
                            sizeGuideEnabled = null;
                        }
                    } else {
                        sizeGuideEnabled = null;
                        sizeGuideVisible = null;
                    }
                    if ((dirtyFlags & 0x30040000L) != 0L) {
                        LiveData<List<SpannableStringBuilder>> specialProductMessagesLiveData;
                        if (clientProductViewModel != null) {
                            specialProductMessagesLiveData = clientProductViewModel.getSpecialMessages();
                        } else {
                            specialProductMessagesLiveData = null;
                        }
                        updateLiveDataRegistration(18, specialProductMessagesLiveData);
                        if (specialProductMessagesLiveData != null) {
                            specialProductMessages = specialProductMessagesLiveData.getValue();
                        } else {
                            specialProductMessages = null;
                        }
                    } else {
                        specialProductMessages = null;
                    }
                    // Bit 15 (secondary forms) is in this mask, so a form list change also
                    // re-reads the link for bindForms.
                    if ((dirtyFlags & 0x30088000L) != 0L) {
                        LiveData<TitledBlock> sizeGuideLinkLiveData;
                        if (clientProductViewModel != null) {
                            sizeGuideLinkLiveData = clientProductViewModel.getSizeGuideLink();
                        } else {
                            sizeGuideLinkLiveData = null;
                        }
                        updateLiveDataRegistration(19, sizeGuideLinkLiveData);
                        if (sizeGuideLinkLiveData != null) {
                            sizeGuideLink = sizeGuideLinkLiveData.getValue();
                        } else {
                            sizeGuideLink = null;
                        }
                    } else {
                        sizeGuideLink = null;
                    }
                } else {
                    backInStock = false;
                    specialProductMessages = null;
                    sizeGuideVisible = null;
                    deliveryOptionsVisible = null;
                    deliveryMessage = null;
                    sizeGuideLink = null;
                    descriptionStyle = null;
                    outOfStock = null;
                    sizeGuideEnabled = null;
                }
                // Bit 11 only; the links feed the link list section.
                if ((dirtyFlags & 0x30000800L) != 0L) {
                    LiveData<List<TitledBlock>> linksLiveData;
                    if (productCommonViewModel != null) {
                        linksLiveData = productCommonViewModel.getLinks();
                    } else {
                        linksLiveData = null;
                    }
                    updateLiveDataRegistration(11, linksLiveData);
                    if (linksLiveData != null) {
                        links = linksLiveData.getValue();
                    } else {
                        links = null;
                    }
                } else {
                    links = null;
                }
                if ((dirtyFlags & 0x30002000L) != 0L) {
                    LiveData<Description> descriptionLiveData;
                    if (productCommonViewModel != null) {
                        descriptionLiveData = productCommonViewModel.getDescription();
                    } else {
                        descriptionLiveData = null;
                    }
                    updateLiveDataRegistration(13, descriptionLiveData);
                    if (descriptionLiveData != null) {
                        description = descriptionLiveData.getValue();
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
                if ((dirtyFlags & 0x30100000L) != 0L) {
                    // The mapper is called even with a null productCommonViewModel, so it must
                    // handle a null receiver; a null result leaves slot 20 unregistered.
                    LiveData<ShareContent> shareContentLiveData = ProductDetailLiveDataMapperKt.shareContentLiveData(productCommonViewModel);
                    updateLiveDataRegistration(20, shareContentLiveData);
                    if (shareContentLiveData != null) {
                        shareContent = shareContentLiveData.getValue();
                    } else {
                        shareContent = null;
                    }
                } else {
                    shareContent = null;
                }
                if ((dirtyFlags & 0x30200000L) != 0L) {
                    LiveData<List<String>> promotionsLiveData;
                    if (productCommonViewModel != null) {
                        promotionsLiveData = productCommonViewModel.getBadges();
                    } else {
                        promotionsLiveData = null;
                    }
                    updateLiveDataRegistration(21, promotionsLiveData);
                    if (promotionsLiveData != null) {
                        promotions = promotionsLiveData.getValue();
                    } else {
                        promotions = null;
                    }
                } else {
                    promotions = null;
                }
                // The id is re-read when recommendations change as well (bit 14), so
                // setEinsteinData never pairs new carousels with a skipped id.
                if ((dirtyFlags & 0x30804000L) != 0L) {
                    LiveData<String> id;
                    if (productCommonViewModel != null) {
                        id = productCommonViewModel.getId();
                    } else {
                        id = null;
                    }
                    updateLiveDataRegistration(23, id);
                    if (id != null) {
                        productId = id.getValue();
                    } else {
                        productId = null;
                    }
                } else {
                    productId = null;
                }
                // Bit 24 only; the wishlist model goes straight to the wishlist button.
                if ((dirtyFlags & 0x31000000L) != 0L) {
                    LiveData<AddToWishlistModel> addToWishlistInfoLiveData;
                    if (productCommonViewModel != null) {
                        addToWishlistInfoLiveData = productCommonViewModel.getAddToWishlist();
                    } else {
                        addToWishlistInfoLiveData = null;
                    }
                    updateLiveDataRegistration(24, addToWishlistInfoLiveData);
                    if (addToWishlistInfoLiveData != null) {
                        addToWishlistInfo = addToWishlistInfoLiveData.getValue();
                    } else {
                        addToWishlistInfo = null;
                    }
                } else {
                    addToWishlistInfo = null;
                }
            } else {
                description = null;
                addToWishlistInfo = null;
                sizeGuideVisible = null;
                deliveryOptionsVisible = null;
                deliveryMessage = null;
                sizeGuideLink = null;
                productId = null;
                uiProductDetail = null;
                recentlyViewedId = null;
                descriptionStyle = null;
                backInStock = false;
                outOfStock = null;
                sizeGuideEnabled = null;
                specialProductMessages = null;
                links = null;
                shareContent = null;
                promotions = null;
            }
            // Read from the top-level view model, outside the product common branch, so it does
            // not depend on getProductDetailViewModel.
            if ((dirtyFlags & 0x30001000L) != 0L) {
                LiveData<AddToCartViewDTO<ProductDetailVariant>> addToCartInfoLiveData;
                if (viewModel != null) {
                    addToCartInfoLiveData = viewModel.getAddToCartLiveData();
                } else {
                    addToCartInfoLiveData = null;
                }
                updateLiveDataRegistration(12, addToCartInfoLiveData);
                if (addToCartInfoLiveData != null) {
                    addToCartInfo = addToCartInfoLiveData.getValue();
                } else {
                    addToCartInfo = null;
                }
            } else {
                addToCartInfo = null;
            }
            // Recommendations use the same mask as the product id, so both are current when
            // setEinsteinData runs.
            if ((dirtyFlags & 0x30804000L) != 0L) {
                LiveData<List<RecommendationType>> recommendationCarouselsLiveData;
                if (viewModel != null) {
                    recommendationCarouselsLiveData = viewModel.getRecommendations();
                } else {
                    recommendationCarouselsLiveData = null;
                }
                updateLiveDataRegistration(14, recommendationCarouselsLiveData);
                if (recommendationCarouselsLiveData != null) {
                    recommendationCarousels = recommendationCarouselsLiveData.getValue();
                } else {
                    recommendationCarousels = null;
                }
            } else {
                recommendationCarousels = null;
            }
            // The handler is fetched whenever any form picker will rebind: inseam (bit 2), image
            // (bit 10) or grid (bits 15 and 19); it is not a LiveData, so it gets no slot.
            if ((dirtyFlags & 0x30088404L) != 0L && viewModel != null) {
                formSelectionHandler = viewModel.getSelectionHandler();
            } else {
                formSelectionHandler = null;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData<Boolean> klarnaVisibleLiveData;
                if (viewModel != null) {
                    klarnaVisibleLiveData = viewModel.isInStock();
                } else {
                    klarnaVisibleLiveData = null;
                }
                updateLiveDataRegistration(16, klarnaVisibleLiveData);
                // A null LiveData or value hides the banner and divider.
                klarnaVisible = ViewDataBinding.safeUnbox(klarnaVisibleLiveData != null ? klarnaVisibleLiveData.getValue() : null);
            } else {
                klarnaVisible = false;
            }
        } else {
            // No input bit set: all values take defaults, and every view update below is skipped
            // because each tests a bit that is clear.
            addToWishlistInfo = null;
            imageForms = null;
            formSelectionHandler = null;
            hasMultipleImageForms = false;
            addToCartInfo = null;
            inseamForms = null;
            klarnaVisible = false;
            uiProductDetail = null;
            recommendationCarousels = null;
            links = null;
            description = null;
            descriptionStyle = null;
            productId = null;
            shareContent = null;
            recentlyViewedId = null;
            deliveryMessage = null;
            loading = false;
            deliveryOptionsVisible = null;
            productSelection = null;
            backInStock = false;
            outOfStock = null;
            specialProductMessages = null;
            promotions = null;
            gridForms = null;
            sizeGuideLink = null;
            sizeGuideEnabled = null;
            sizeGuideVisible = null;
            primaryLayoutVisible = false;
            hasGridForms = false;
        }
        // Both the add-to-cart button and the quantity picker are set up from the same
        // AddToCartViewDTO, which may be null.
        if ((dirtyFlags & 0x30001000L) != 0L) {
            AddToCartBindingsKtKt.setUpAddToCartButton(this.addToCartButton, addToCartInfo);
            AddToCartBindingsKtKt.setUpQuantityPicker(this.quantityPicker, addToCartInfo);
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            AddToWishlistButtonKtKt.bindWishlistModel(this.wishlistButton, addToWishlistInfo);
        }
        // Only invalidateAll (or the initial all-ones flags) sets this bit alone, so these titles
        // are loaded from resources once per full rebind, not on view model changes.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            HotTopicFormPickerImageView imageFormPicker = this.imageFormPicker;
            imageFormPicker.setTitle(imageFormPicker.getResources().getString(com.boxlunch.android.R.string.form_picker_colour_title));
            ErrorScreen errorScreen = this.errorScreen;
            errorScreen.setTitleText(errorScreen.getResources()
                    .getString(com.boxlunch.android.R.string.product_detail_error_screen_title));
            HotTopicInseamFormPickerGridView inseamPicker = this.inseamPicker;
            inseamPicker.setTitle(inseamPicker.getResources().getString(com.boxlunch.android.R.string.form_picker_inseam_title));
            // Passes the content frame to the product info view, which this code does not refresh
            // on any later change.
            this.productInfo.setParentHeight(this.contentFrame);
        }
        // Example: if only slot 10 changed (flags 0x400), the reads for the image forms and
        // handler run, and this block is the only view update in the pass.
        if ((dirtyFlags & 0x30000400L) != 0L) {
            FormPickerViewKt.bindSelectForm(this.imageFormPicker, imageForms, formSelectionHandler);
            ViewBindingsKt.setVisible(this.variantPickerContainer, hasMultipleImageForms);
        }
        // Uses the same handler as the other pickers, fetched above under mask 0x30088404.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            FormPickerViewKt.bindSelectForm(this.inseamPicker, inseamForms, formSelectionHandler);
        }
        // The banner and divider share one boolean, so they are always shown or hidden together.
        if ((dirtyFlags & 0x30010000L) != 0L) {
            ViewBindingsKt.setVisible(this.klarnaBanner, klarnaVisible);
            ViewBindingsKt.setVisible(this.dividerView, klarnaVisible);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            this.klarnaBanner.setUp(uiProductDetail);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            LinkListViewKtKt.setUpLinks(this.linkList, links);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            this.descriptionSection.setUp(description);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            this.descriptionSection.setUpStyle(descriptionStyle);
        }
        // Carousels are rebuilt whenever the id or the list changes, both read in this pass.
        if ((dirtyFlags & 0x30804000L) != 0L) {
            HotTopicEinsteinUtilsKt.setEinsteinData(this.recommendationsCarousels, productId, recommendationCarousels);
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            RecentlyViewedViewExtensionsKt.setUp(this.recentlyViewed, recentlyViewedId);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            // The layout resource is passed to the share helper, which binds only when content is
            // present.
            ShareSectionViewKtKt.bindShareContentIfPresent(this.shareSection, shareContent, com.boxlunch.android.R.layout.pdp_share_section_layout);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            ViewBindingsKt.setVisible(this.primaryLayout, primaryLayoutVisible);
        }
        if ((dirtyFlags & 0x30008000L) != 0L) {
            ViewBindingsKt.setVisible(this.optionalPickerContainer, hasGridForms);
        }
        // The single call that consumes every delivery input; it runs on any bit in 0x3e4000f0,
        // including a new AddToCartViewModel, and receives that view model itself.
        if (deliveryOptionsChanged != 0) {
            ProductDetailDeliveryOptionsViewKtKt.bindDeliveryOptions(this.deliveryOptions, productSelection, backInStock, addToCartViewModel,
                    outOfStock, storeAvailability, deliveryMessage, loading, deliveryOptionsVisible);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            SpecialProductsViewKtKt.setMessages(this.specialProducts, specialProductMessages);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            PromotionListViewKtKt.setUpPromotions(this.promotionList, promotions);
        }
        // gridForms, the handler and the size guide link were all read under masks that contain
        // this one, so none is a skipped default here.
        if ((dirtyFlags & 0x30088000L) != 0L) {
            FormPickerGridKtKt.bindForms(this.gridPicker, gridForms, formSelectionHandler, sizeGuideLink);
        }
        // Applies the pair read under mask 0x30020200; either value may be null.
        if ((dirtyFlags & 0x30020200L) != 0L) {
            FormPickerGridKtKt.applyTitle(this.gridPicker, sizeGuideEnabled, sizeGuideVisible);
        }
    }
}
