/*
 * Binds eight LiveData fields of a ProductCardViewModel, such as its sale and original prices and
 * its stock flags, to the views of a product card layout whose root is a LinearLayout. Changes are
 * tracked with dirty bits: setViewModel, invalidateAll and the onChange handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the LiveData whose bits are set, re-registers their observers and updates
 * the matching views. Each LiveData has a fixed local id from 0 to 7, shared by
 * updateLiveDataRegistration, onFieldChange and the bit it sets.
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

public class ProductCardItemBinding extends com.obvador.core.presentation.databinding.ProductCardPriceBinding {

    /**
     * Passed to mapBindings as null, so mapBindings resolves no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views that are only looked up by id take slots 10 to 16 in the bindings array.
        // mapBindings fills the lower slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.composeHost, 10);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.sideContainer, 11);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.actionContainer, 12);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.leftContainer, 13);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.badgeContainer, 14);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.imageContainer, 15);
        sViewsWithIds.put(com.obvador.core.presentation.FilterViewIds.overlayContainer, 16);
    }
    /**
     * The root LinearLayout is kept here rather than passed to the superclass. It is bindings[0]
     * and only has its tag cleared.
     */
    private final android.widget.LinearLayout rootLayout;
    // bits 0-7 mark the view model's LiveData fields, bit 8 the view model itself
    private long mDirtyFlags = -1L;

    public ProductCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 17 covers indexes 0 to 16, where 16 is the highest id slot,
        // overlayContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData fields tracked, ids 0 to 7 in onFieldChange. The sixteen
        // views are cast and passed by position, so their order must match
        // ProductCardPriceBinding's constructor.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obvador.core.ui.view.price.PoqPriceView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            );
        // This cast fails at inflation if the layout's root view is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPriceView.setTag(null);
        this.priceLayout.setTag(null);
        this.priceTextView.setTag(null);
        this.discountView.setTag(null);
        this.strikePriceView.setTag(null);
        this.badgeView.setTag(null);
        this.labelView.setTag(null);
        this.badgeContainer.setTag(null);
        this.priceLabelView.setTag(null);
        // setRootTag lets the binding be looked up from its root view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is bit 9, which every read mask from 0x301 to 0x380 includes, so one pass
            // re-reads all eight LiveData fields. Assigning instead of OR-ing is harmless because
            // bit 9 already covers every other bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some bit still awaits executeBindings, including the -1 start
            // value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BindingVariableIds.viewModel is reported as not set by returning
        // false. A value for viewModel that is not a ProductCardViewModel fails the cast.
        if (com.obvador.core.presentation.BindingVariableIds.viewModel == variableId) {
            setViewModel((com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel ViewModel) {
        // The model is stored before bit 8 (0x100) is set, so the scheduled pass reads it. Null is
        // accepted: that pass then unregisters all eight LiveData and uses false or null for every
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the viewModel property. The bind itself waits for the pass that
        // requestRebind schedules.
        notifyPropertyChanged(com.obvador.core.presentation.BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Each case casts to the LiveData type that executeBindings registered under that id; for
        // example, id 5 holds getPrice's LiveData<Price>. An unknown id requests no rebind.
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
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        // Only an _all change sets bit 0 (0x1) and returns true, which prompts a rebind. Bit 0
        // re-reads isNew and sets strikePriceView's visibility. The handlers below differ only in
        // their bit.
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) re-reads getOriginalPrice. That value sets labelView's text, and its null check
     * sets badgeContainer's visibility.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) re-reads isLowStock, which drives badgeView.
     */
    private boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads getSalePrice for firstPriceView's visibility and text.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-reads getDescription for priceLabelView's visibility and text.
     */
    private boolean onChangeViewModelBadgeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads getPrice and passes the value to applyPricing on priceTextView.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<com.obvador.app.platform.domain.models.Price> ViewModelPrice, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads getName, which only sets discountView's text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) re-reads isOutOfStock, which sets priceLayout's visibility.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == com.obvador.core.presentation.BindingVariableIds._all) {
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
        // Copying and clearing happen together under the lock, so bits set while the views are
        // being updated trigger a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on a single model, even if setViewModel
        // runs during it.
        ProductCardViewModel viewModel = mViewModel;
        boolean viewModelAvailableValue = false;
        String viewModelTitleValue = null;
        boolean viewModelTitleNotNull = false;
        boolean viewModelFavoriteValue = false;
        String viewModelSubtitleValue = null;
        boolean viewModelSubtitleNotNull = false;
        String viewModelBadgeTextValue = null;
        boolean viewModelBadgeTextNotEmpty = false;
        Price viewModelPriceValue = null;
        String viewModelNameValue = null;
        boolean viewModelVisibleValue = false;

        // 0x3ff spans bits 0 to 9, and each inner block runs when its own bit, bit 8 or bit 9 is
        // set. For example, if only isLowStock changes, the flags are 0x4, so only the 0x304 block
        // reads and only badgeView is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelAvailable = null;
                if (viewModel != null) {
                    viewModelAvailable = viewModel.isNew();
                }
                // Re-registering under id 0 moves the observer to the current model's LiveData, or
                // drops it for null. safeUnbox then maps a null or unset Boolean to false.
                updateLiveDataRegistration(0, viewModelAvailable);
                viewModelAvailableValue = ViewDataBinding.safeUnbox(viewModelAvailable != null ? viewModelAvailable.getValue() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getOriginalPrice();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
                // This check depends on the value, not on the LiveData: a LiveData that is present
                // but holds null still counts as absent.
                viewModelTitleNotNull = viewModelTitleValue != null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    viewModelFavorite = viewModel.isLowStock();
                }
                updateLiveDataRegistration(2, viewModelFavorite);
                viewModelFavoriteValue = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSalePrice();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
                viewModelSubtitleNotNull = viewModelSubtitleValue != null;
            }

            // An empty description makes NotEmpty false, and any non-empty text makes it true.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelBadgeText = null;
                if (viewModel != null) {
                    viewModelBadgeText = viewModel.getDescription();
                }
                updateLiveDataRegistration(4, viewModelBadgeText);
                if (viewModelBadgeText != null) {
                    viewModelBadgeTextValue = viewModelBadgeText.getValue();
                }
                // a missing badge text does not count as empty
                viewModelBadgeTextNotEmpty = !(viewModelBadgeTextValue != null ? viewModelBadgeTextValue.isEmpty() : false);
            }

            // No null check is kept for the price. applyPricing receives the value, possibly null,
            // directly.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Price> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(5, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceValue = viewModelPrice.getValue();
                }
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
                    viewModelVisible = viewModel.isOutOfStock();
                }
                updateLiveDataRegistration(7, viewModelVisible);
                viewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
        }
        // Each view write uses the same mask as its read, so views whose fields did not change are
        // left untouched.
        if ((dirtyFlags & 0x308L) != 0) {
            // firstPriceView shows getSalePrice: its visibility comes from whether the value is
            // non-null, then its text from the value itself.
            ViewBindingsKt.setVisible(this.firstPriceView, viewModelSubtitleNotNull);
            TextViewBindingAdapter.setText(this.firstPriceView, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingsKt.setVisible(this.priceLayout, viewModelVisibleValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // applyPricing receives null both when the model or the LiveData is missing and when
            // the LiveData has no value yet.
            PriceViewExtKt.applyPricing(this.priceTextView, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.discountView, viewModelNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingsKt.setVisible(this.strikePriceView, viewModelAvailableValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // This uses setInvisible rather than setVisible, so the low-stock flag keeps the
            // view's space when it is hidden.
            ViewBindingsKt.setInvisible(this.badgeView, viewModelFavoriteValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // getOriginalPrice's value fills labelView, while its presence drives badgeContainer's
            // visibility.
            TextViewBindingAdapter.setText(this.labelView, viewModelTitleValue);
            ViewBindingsKt.setVisible(this.badgeContainer, viewModelTitleNotNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Visibility is set before the text. A null description passes true to setVisible and
            // null to setText.
            ViewBindingsKt.setVisible(this.priceLabelView, viewModelBadgeTextNotEmpty);
            TextViewBindingAdapter.setText(this.priceLabelView, viewModelBadgeTextValue);
        }
    }
}
