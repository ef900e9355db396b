/*
 * Binds a ProductDetailViewModelContract to the product detail layout and records which of its
 * inputs changed in one dirty-bit word. Each LiveData read in executeBindings is registered under
 * a local field id from 0 to 8. When one of them reports a change, onFieldChange sets that id's
 * bit and the framework schedules a rebind. executeBindings then takes and clears the bits under
 * the object lock and pushes fresh values only into the views whose masks match. Bit 0x200 marks a
 * new view model and bit 0x400 a full invalidation; every mask except the one for the fixed titles
 * contains both, so either bit refreshes all data-driven sections.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.component.product.detail.domain.model.Description;
import com.obvador.platform.component.product.detail.domain.model.TitledBlock;
import com.obvador.platform.view.formselection.form.model.UiFormWithStock;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerImageView;
import com.obvador.platform.view.formselection.form.text.ui.FormSectionTextViewKt;
import com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView;
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel;
import com.obvador.platform.view.formselection.handler.SelectionProvider;
import com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView;
import com.obvador.platform.view.product.detail.BR;
import com.obvador.platform.view.product.detail.ProductDetailIds;
import com.obvador.platform.view.product.detail.ProductDetailLayouts;
import com.obvador.platform.view.product.detail.ProductDetailStrings;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailLiveDataMapperKt;
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract;
import com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView;
import com.obvador.platform.view.product.link.ui.LinkListViewKt;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.product.promotion.ui.PoqPromotionListView;
import com.obvador.platform.view.product.promotion.ui.PromotionListViewKt;
import com.obvador.platform.view.product.share.model.ShareContent;
import com.obvador.platform.view.product.share.ui.PoqShareSectionView;
import com.obvador.platform.view.product.share.ui.ShareSectionViewKt;
import com.obvador.platform.view.product.storeavailability.ui.PoqStoreAvailabilityView;
import com.obvador.platform.view.product.usergeneratedcontent.PoqProductDetailUserGeneratedContentCarouselView;
import com.obvador.platform.view.productcommon.viewmodel.Essentials;
import com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView;
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedViewExtensionsKt;
import com.obvador.platform.view.reviews.review.ui.PoqReviewView;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: 0x1 description, 0x2 content-hidden flag, 0x4 product id, 0x8
 * secondary forms, 0x10 primary forms, 0x20 store-availability flag, 0x40 share content, 0x80
 * links, 0x100 promotions, 0x200 view model, 0x400 full invalidate.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 12 to 15 in the array built by
     * mapBindings, so those views can still be handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProductDetailIds.scrollView, 12);
        sViewsWithIds.put(ProductDetailIds.contentLayout, 13);
        sViewsWithIds.put(ProductDetailIds.reviewView, 14);
        sViewsWithIds.put(ProductDetailIds.userGeneratedContentView, 15);
    }

    /**
     * These four views go through binding expressions but are not passed to the super constructor,
     * so they are kept here for executeBindings to update.
     */
    private final PoqShareSectionView mboundView10;
    @NonNull
    private final LinearLayout linearLayoutContainer;
    private final PoqDescriptionSectionView mboundView5;
    private final PoqRecentlyViewedView mboundView9;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x400 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-slot array: slots 0 to 11 come from tagged views
     * and slots 12 to 15 from sViewsWithIds.
     */
    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData local fields, which matches the cases in onFieldChange.
        // Twelve views are passed up here; slots 2, 5, 9 and 10 are stored in this class instead,
        // so all 16 slots are used.
        super(bindingComponent, root, 9
                , (PoqFormPickerImageView) bindings[4]
                , (ErrorScreen) bindings[11]
                , (PoqLinkListSectionView) bindings[8]
                , (PoqProductDetailUserGeneratedContentCarouselView) bindings[15]
                , (PoqProductInfoView) bindings[1]
                , (PoqPromotionListView) bindings[3]
                , (PoqReviewView) bindings[14]
                , (FrameLayout) bindings[0]
                , (NestedScrollView) bindings[12]
                , (LinearLayout) bindings[13]
                , (PoqFormSectionTextView) bindings[7]
                , (PoqStoreAvailabilityView) bindings[6]
        );
        // Clears the binding tag each view carried so that mapBindings could find it, leaving the
        // view tags free for other use.
        formPickerImage.setTag(null);
        errorScreen.setTag(null);
        linkListSection.setTag(null);
        mboundView10 = (PoqShareSectionView) bindings[10];
        mboundView10.setTag(null);
        linearLayoutContainer = (LinearLayout) bindings[2];
        linearLayoutContainer.setTag(null);
        mboundView5 = (PoqDescriptionSectionView) bindings[5];
        mboundView5.setTag(null);
        mboundView9 = (PoqRecentlyViewedView) bindings[9];
        mboundView9.setTag(null);
        productInfo.setTag(null);
        promotionList.setTag(null);
        contentFrame.setTag(null);
        formSectionText.setTag(null);
        storeAvailability.setTag(null);
        // invalidateAll must come after every view field is assigned, because it schedules the
        // first executeBindings, which dereferences them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each case
     * must match the id used there. An id outside 0 to 8 returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDescriptionChanged((LiveData<Description>) object, fieldId);
            case 1:
                return onFlagChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onStringChanged((LiveData<String>) object, fieldId);
            case 3:
                return onFormOptionsChanged((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 4:
                return onFormListChanged((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 5:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 6:
                return onShareChanged((LiveData<ShareContent>) object, fieldId);
            case 7:
                return onDomainListChanged((LiveData<List<TitledBlock>>) object, fieldId);
            case 8:
                return onStringListChanged((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object change id BR.all sets the bit and returns true, which asks for a
     * rebind. Any other field id returns false and leaves the flags as they were. The eight
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onDescriptionChanged(LiveData<Description> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the content-hidden LiveData registered as field 1.
     */
    private boolean onFlagChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to the secondary-forms LiveData. Primary forms use field 4 and bit 0x10
     * instead.
     */
    private boolean onFormOptionsChanged(LiveData<List<UiFormWithStock>> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFormListChanged(LiveData<List<UiFormWithStock>> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onShareChanged(LiveData<ShareContent> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onDomainListChanged(LiveData<List<TitledBlock>> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringListChanged(LiveData<List<String>> LiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting bit 0x200 makes the next executeBindings fetch every LiveData again from the new
     * model and re-register it under the same field ids. This replaces the observers on the old
     * model's sources. A null model makes every read value null or false.
     */
    public void setViewModel(@Nullable ProductDetailViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModelContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while binding is
        // in progress sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModelContract viewModel = mViewModel;
        boolean viewModelShouldShowMessage = false;
        LiveData<List<UiFormWithStock>> secondaryFormsLiveData = null;
        List<UiFormWithStock> secondaryForms = null;
        LiveData<List<UiFormWithStock>> primaryFormsLiveData = null;
        List<UiFormWithStock> primaryForms = null;
        LiveData<Boolean> storeAvailabilityVisibleLiveData = null;
        boolean storeAvailabilityVisible = false;
        FormSelectionViewModel flags = null;
        SelectionProvider formPickerImageGetSelectionProvider = null;
        LiveData<Description> essentialsDescription = null;
        Description essentialsDescriptionE = null;
        LiveData<String> essentialsFlags = null;
        String essentialsFlagsE = null;
        LiveData<ShareContent> essentialsShareContent = null;
        ShareContent essentialsShareContentE = null;
        LiveData<List<TitledBlock>> essentialsLinkList = null;
        List<TitledBlock> essentialsLinkListE = null;
        LiveData<List<String>> essentialsBadgeList = null;
        List<String> essentialsBadgeListE = null;

        // 0x7ff covers all eleven bits, so any change at all enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x602 is content-hidden, view model or invalidate. safeUnbox turns a null LiveData
            // or a null value into false, so the negated result is true and the container is
            // shown. For example, if contentHidden posts true, only bit 0x2 is set: this branch
            // reads true and negates it to false, and the branch at the visibility step hides the
            // container while every other branch is skipped.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> contentHiddenLiveData = null;
                if (viewModel != null) {
                    contentHiddenLiveData = viewModel.getContentHidden();
                }
                updateLiveDataRegistration(1, contentHiddenLiveData);

                viewModelShouldShowMessage = ViewDataBinding.safeUnbox(contentHiddenLiveData != null ? contentHiddenLiveData.getValue() : null);
                viewModelShouldShowMessage = !viewModelShouldShowMessage;
            }
            // The form-selection view model is fetched once and shared by the secondary-forms
            // branch (0x608) and the primary-forms branch (0x610). If it is null, both form lists
            // stay null.
            if ((dirtyFlags & 0x618L) != 0) {
                if (viewModel != null) {
                    flags = viewModel.getFormSelectionViewModel();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    //form Secondary
                    secondaryFormsLiveData = flags != null ? flags.getSecondaryForms() : null;
                    // updateLiveDataRegistration observes the given LiveData under this field id
                    // and replaces any earlier source registered under that id. Passing null drops
                    // the observer.
                    updateLiveDataRegistration(3, secondaryFormsLiveData);
                    secondaryForms = secondaryFormsLiveData != null ? secondaryFormsLiveData.getValue() : null;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    //form Primary
                    primaryFormsLiveData = flags != null ? flags.getPrimaryForms() : null;
                    updateLiveDataRegistration(4, primaryFormsLiveData);
                    primaryForms = primaryFormsLiveData != null ? primaryFormsLiveData.getValue() : null;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                storeAvailabilityVisibleLiveData = viewModel != null ? viewModel.getStoreAvailabilityVisible() : null;
                updateLiveDataRegistration(5, storeAvailabilityVisibleLiveData);
                // A null flag or a null value unboxes to false, so store availability is hidden
                // until the view model supplies true.
                storeAvailabilityVisible = ViewDataBinding.safeUnbox(storeAvailabilityVisibleLiveData != null ? storeAvailabilityVisibleLiveData.getValue() : null);
            }

            // The selection provider is read under the same mask as the primary forms because both
            // are passed together to bindSelectForm.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    formPickerImageGetSelectionProvider = viewModel.getSelectionProvider();
                }
            }
            // 0x7c5 is the union of the five Essentials-backed bits plus view model and
            // invalidate. Essentials is read once, and a null view model or a null Essentials
            // leaves all five values null.
            if ((dirtyFlags & 0x7c5L) != 0) {
                Essentials tempEssentials = null;
                if (viewModel != null) {
                    tempEssentials = viewModel.getEssentials();
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    essentialsDescription = tempEssentials != null ? tempEssentials.getDescription() : null;
                    updateLiveDataRegistration(0, essentialsDescription);
                    essentialsDescriptionE = essentialsDescription != null ? essentialsDescription.getValue() : null;
                }
                if ((dirtyFlags & 0x604L) != 0) {

                    // The product id string is what later drives the recently viewed section.
                    essentialsFlags = tempEssentials != null ? tempEssentials.getProductId() : null;
                    updateLiveDataRegistration(2, essentialsFlags);
                    essentialsFlagsE = essentialsFlags != null ? essentialsFlags.getValue() : null;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    // The share-content LiveData is derived through ProductDetailLiveDataMapperKt
                    // rather than read directly from Essentials, and tempEssentials may be null
                    // here.
                    essentialsShareContent = ProductDetailLiveDataMapperKt.getShareContent(tempEssentials);
                    updateLiveDataRegistration(6, essentialsShareContent);
                    essentialsShareContentE = essentialsShareContent != null ? essentialsShareContent.getValue() : null;

                }
                if ((dirtyFlags & 0x680L) != 0) {
                    essentialsLinkList = tempEssentials != null ? tempEssentials.getLinks() : null;
                    updateLiveDataRegistration(7, essentialsLinkList);
                    essentialsLinkListE = essentialsLinkList != null ? essentialsLinkList.getValue() : null;

                }
                if ((dirtyFlags & 0x700L) != 0) {
                    essentialsBadgeList = tempEssentials != null ? tempEssentials.getPromotions() : null;
                    updateLiveDataRegistration(8, essentialsBadgeList);
                    essentialsBadgeListE = essentialsBadgeList != null ? essentialsBadgeList.getValue() : null;
                }

            }
        }
        // Bit 0x400 is set only by invalidateAll, so the titles and the parent-height link are
        // applied once per full invalidation and not again when only the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // strings
            formPickerImage.setTitle(formPickerImage.getResources().getString(ProductDetailStrings.formPickerTitle));
            errorScreen.setTitleText(errorScreen.getResources().getString(ProductDetailStrings.errorScreenTitle));
            // The product info view is given the root FrameLayout (slot 0) as its height
            // reference.
            productInfo.setParentHeight(contentFrame);
            formSectionText.setTitle(formSectionText.getResources().getString(ProductDetailStrings.formSectionTitle));
        }
        // The primary forms and the provider are always pushed together, and both may be null.
        if ((dirtyFlags & 0x610L) != 0) {
            FormPickerViewKt.bindSelectForm(formPickerImage, primaryForms, formPickerImageGetSelectionProvider);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            LinkListViewKt.setUpLinks(linkListSection, essentialsLinkListE);
        }

        if ((dirtyFlags & 0x640L) != 0) {
            ShareSectionViewKt.bindShareContentIfPresent(mboundView10, essentialsShareContentE, ProductDetailLayouts.shareSectionItem);
        }

        // The container's visibility is the negation of the content-hidden value computed above.
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingsKt.setVisible(linearLayoutContainer, viewModelShouldShowMessage);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            mboundView5.setUp(essentialsDescriptionE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // mboundView9 is set up with the product id read from Essentials.
            RecentlyViewedViewExtensionsKt.setUp(mboundView9, essentialsFlagsE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            PromotionListViewKt.setUpPromotions(promotionList, essentialsBadgeListE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The secondary forms are handed over as read and may be null, in which case the view
            // is left to decide what to do.
            FormSectionTextViewKt.setUpIfNotNull(formSectionText, secondaryForms);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingsKt.setVisible(storeAvailability, storeAvailabilityVisible);
        }
    }

    /**
     * Returns true while any dirty bit is set, including the constructor's 0x400 before the first
     * bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning rather than OR-ing is enough, because 0x400 is in every mask, so a full pass
     * refreshes everything the other bits would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

}
