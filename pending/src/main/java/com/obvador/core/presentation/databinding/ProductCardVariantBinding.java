/*
 * Binds eight LiveData fields of a ProductCardViewModel to the views of a product card layout and
 * keeps each view current as the data changes. The constructor maps the inflated layout into a
 * view array, passes the views to ProductCardBinding and schedules a first full bind. setViewModel
 * and the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the LiveData fields whose
 * bits are set, re-registers their observers and writes the results into the matching views.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public class ProductCardVariantBinding extends com.obvador.core.presentation.databinding.ProductCardBinding {

    /**
     * Passed to mapBindings as null, so mapBindings resolves no included layouts for this binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is only looked up by id a fixed slot from 10 to 19 in the bindings
        // array. Slots 0 to 9 hold the root and the nine views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.composeHost, 10);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.actionContainer, 11);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.topBarrier, 12);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.bottomBarrier, 13);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.leftContainer, 14);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.sideContainer, 15);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.bottomBarrierCopy, 16);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.badgeContainer, 17);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.imageContainer, 18);
        sViewsWithIds.put(com.obvador.core.presentation.ViewIds.overlayContainer, 19);
    }
    // bits 0-7 mark the view model's LiveData fields, bit 8 the view model itself
    private long mDirtyFlags = -1L;

    public ProductCardVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 20 covers indexes 0 to 19. The ten ids above fill slots 10 to 19, and
        // mapBindings fills the rest from the layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductCardVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one per LiveData read in
        // executeBindings. It matches cases 0 to 7 in onFieldChange and the first argument of each
        // updateLiveDataRegistration call. The casts are matched to ProductCardBinding's
        // parameters by position, so a slot paired with the wrong type throws ClassCastException
        // at inflation.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obvador.core.ui.view.price.PoqPriceView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            );
        // Clears the tags on the root and the nine bound views, removing the markers that
        // mapBindings read to find them.
        this.rootConstraint.setTag(null);
        this.titleText.setTag(null);
        this.infoLayout.setTag(null);
        this.priceView.setTag(null);
        this.subtitleText.setTag(null);
        this.brandText.setTag(null);
        this.ratingText.setTag(null);
        this.stockText.setTag(null);
        this.discountContainer.setTag(null);
        this.priceLabelText.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first bind. Until that bind runs, mDirtyFlags is nonzero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 (0x200) is the invalidate-all bit, and every read mask below includes it; for
            // example, 0x301 is bit 0, bit 8 and bit 9. This single bit therefore makes
            // executeBindings re-read all eight LiveData fields and refresh every bound view.
            // Assigning instead of OR-ing drops any other pending bits, which bit 9 covers anyway.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 start value or bit 9 alone. The check
        // takes the same lock as every other access to mDirtyFlags, so a bit set concurrently is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, so a caller setting variables
        // generically can tell this layout does not use it. A value of the wrong type for
        // viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.obvador.core.presentation.BR.viewModel == variableId) {
            setViewModel((com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel ViewModel) {
        // mViewModel is written before bit 8 (0x100) is set, so the pass this flag triggers reads
        // the new model. Passing null is allowed: executeBindings then unregisters all eight
        // LiveData fields and falls back to false and null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(com.obvador.core.presentation.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // localFieldId is the id given to updateLiveDataRegistration, from 0 to 7. Each cast
        // relies on that id having been registered with a LiveData of the matching type. Unknown
        // ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<com.obvador.app.platform.domain.models.Price>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object (_all) notification sets bit 0 (0x1) and returns true, which prompts a
     * rebind; any other fieldId is ignored. Bit 0 makes executeBindings re-read getAvailable and
     * set brandText's visibility. The seven handlers below follow the same pattern with their own
     * bit.
     */
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). executeBindings then re-reads getTitle and refreshes stockText's text and
     * discountContainer's visibility.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4). The getFavorite value it re-reads drives ratingText through
     * bindInvisibility rather than bindVisibility.
     */
    private boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). getSubtitle's value supplies titleText's text, and its null check supplies
     * titleText's visibility.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which refreshes both the text and the visibility of priceLabelText from
     * getBadgeText.
     */
    private boolean onChangeViewModelBadgeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which refreshes priceView's visibility and its price from getPrice.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<com.obvador.app.platform.domain.models.Price> ViewModelPrice, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40). getName's value only sets subtitleText's text and does not change any
     * visibility.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which refreshes infoLayout's visibility from getVisible.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so every field in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        ProductCardViewModel viewModel = mViewModel;
        // These defaults apply when the model or a LiveData is missing: false for flags, null for
        // the strings and the price. The view updates below then write these defaults.
        boolean viewModelAvailableValue = false;
        String viewModelTitleValue = null;
        boolean viewModelTitleNotNull = false;
        boolean viewModelFavoriteValue = false;
        String viewModelSubtitleValue = null;
        boolean viewModelSubtitleNotNull = false;
        String viewModelBadgeTextValue = null;
        boolean viewModelBadgeTextNotEmpty = false;
        Price viewModelPriceValue = null;
        boolean viewModelPriceNotNull = false;
        String viewModelNameValue = null;
        boolean viewModelVisibleValue = false;

        // 0x3ff covers bits 0 to 9. When none of them is set there is nothing to read, and each
        // view update below checks its own mask as well.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block runs when its own bit, bit 8 (new model) or bit 9 (full invalidate) is
            // set. For example, flags of 0x100 after setViewModel give 0x100 & 0x301 = 0x100, so
            // all eight blocks run. Flags of 0x4 alone run only the getFavorite block.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelAvailable = null;
                if (viewModel != null) {
                    viewModelAvailable = viewModel.getAvailable();
                }
                // Registering again with the current LiveData moves the observer from any old
                // model's LiveData to this one, and a null LiveData simply drops the observer. The
                // id must match this field's case in onFieldChange.
                updateLiveDataRegistration(0, viewModelAvailable);
                // safeUnbox turns a null Boolean into false. The null comes from a missing
                // LiveData or from one that has no value yet.
                viewModelAvailableValue = ViewDataBinding.safeUnbox(viewModelAvailable != null ? viewModelAvailable.getValue() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
                // The null check is taken on the value, not on the LiveData, so a LiveData that
                // holds null still counts as absent for discountContainer.
                viewModelTitleNotNull = viewModelTitleValue != null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    viewModelFavorite = viewModel.getFavorite();
                }
                updateLiveDataRegistration(2, viewModelFavorite);
                viewModelFavoriteValue = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
                viewModelSubtitleNotNull = viewModelSubtitleValue != null;
            }

            // An empty badge text makes NotEmpty false, and any non-empty text makes it true.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelBadgeText = null;
                if (viewModel != null) {
                    viewModelBadgeText = viewModel.getBadgeText();
                }
                updateLiveDataRegistration(4, viewModelBadgeText);
                if (viewModelBadgeText != null) {
                    viewModelBadgeTextValue = viewModelBadgeText.getValue();
                }
                // a missing badge text does not count as empty
                viewModelBadgeTextNotEmpty = !(viewModelBadgeTextValue != null ? viewModelBadgeTextValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Price> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(5, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceValue = viewModelPrice.getValue();
                }
                // priceView receives both whether a price exists and the price itself, which may
                // be null.
                viewModelPriceNotNull = viewModelPriceValue != null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(6, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(7, viewModelVisible);
                viewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its own
        // source, the model or the full-invalidate bit changed.
        if ((dirtyFlags & 0x308L) != 0) {
            // titleText is driven by getSubtitle: its visibility comes from whether a subtitle
            // value exists, and its text from the value itself.
            ViewBindingsKt.bindVisibility(this.titleText, viewModelSubtitleNotNull);
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingsKt.bindVisibility(this.infoLayout, viewModelVisibleValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingsKt.bindVisibility(this.priceView, viewModelPriceNotNull);
            // setPrice receives null when there is no price. priceView's visibility has already
            // been set from the same null check just above.
            PriceViewExtKt.setPrice(this.priceView, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingsKt.bindVisibility(this.brandText, viewModelAvailableValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // ratingText is the only view passed to bindInvisibility; the other Boolean fields go
            // through bindVisibility.
            ViewBindingsKt.bindInvisibility(this.ratingText, viewModelFavoriteValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // getTitle feeds two views: its value becomes stockText's text, and whether it is
            // present decides discountContainer's visibility.
            TextViewBindingAdapter.setText(this.stockText, viewModelTitleValue);
            ViewBindingsKt.bindVisibility(this.discountContainer, viewModelTitleNotNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Visibility is set before the text. With a null badge text, NotEmpty is true, so
            // bindVisibility receives true while setText receives null.
            ViewBindingsKt.bindVisibility(this.priceLabelText, viewModelBadgeTextNotEmpty);
            TextViewBindingAdapter.setText(this.priceLabelText, viewModelBadgeTextValue);
        }
    }
}
