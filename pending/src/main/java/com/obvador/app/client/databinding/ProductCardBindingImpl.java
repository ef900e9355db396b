/*
 * Binds a horizontal product card layout to a ProductCardViewModel whose properties are LiveData
 * values, with one long of dirty bits as the state shared between change callbacks and the binding
 * pass. Setting the view model or invalidating sets refresh bits and requests a rebind, while a
 * LiveData change arrives through onFieldChange, which turns its local field id into one bit.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers each
 * LiveData whose mask matches, and writes text or visibility only to the views under that mask.
 * Every change to the bits is synchronized on the instance, but view writes happen outside the
 * lock.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

/**
 * Binds a product card layout to a ProductCardViewModel. There are 8 dirty bits for LiveData
 * fields, 0x100 for the view model and 0x200 for a full refresh.
 */
public class ProductCardBindingImpl extends HotTopicProductCardViewHorizontalBinding {
    /**
     * No included layouts, so mapBindings gets null here and resolves only views of this layout
     * itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, so the constructor can
     * pick each view by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 18 are containers and barriers found by id only, while slots 0 to 8 receive
        // bound values or tags.
        sViewsWithIds.put(R.id.product_card_image, 9);
        sViewsWithIds.put(R.id.image_bottom_start_container, 10);
        sViewsWithIds.put(R.id.vertical_barrier, 11);
        sViewsWithIds.put(R.id.horizontal_barrier, 12);
        sViewsWithIds.put(R.id.below_title_container, 13);
        sViewsWithIds.put(R.id.top_end_container, 14);
        sViewsWithIds.put(R.id.horizontal_barrier_top_end_container, 15);
        sViewsWithIds.put(R.id.center_container, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
        sViewsWithIds.put(R.id.under_container, 18);
    }

    /**
     * All bits set, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry for an already inflated root view: mapBindings walks it and fills the slot
     * array that the private constructor unpacks.
     */
    public ProductCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View v) {
        // 19 is the slot count for view indices 0 to 18.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array by index and casts each entry to its view type for the superclass,
     * with slot 0 as the root ConstraintLayout and slot 9 as the ComposeView, so a slot number
     * changed in sViewsWithIds must be matched here.
     */
    private ProductCardBindingImpl(final DataBindingComponent bindingComponent, final View v, final Object[] bindings) {
        // The 8 is the number of observable LiveData fields, matching local ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, v, 8, (android.widget.FrameLayout) bindings[13], (android.widget.FrameLayout) bindings[17], (android.widget.FrameLayout) bindings[16], (androidx.constraintlayout.widget.Barrier) bindings[12], (androidx.constraintlayout.widget.Barrier) bindings[15], (android.widget.FrameLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[9], (android.widget.LinearLayout) bindings[6], (com.obvador.core.ui.view.price.PoqPriceView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[14], (android.widget.FrameLayout) bindings[18], (androidx.constraintlayout.widget.Barrier) bindings[11]);
        // Clears the layout tags on the bound views, which mapBindings needed only to locate them.
        this.productCardContainer.setTag(null);
        this.brandText.setTag(null);
        this.actionRow.setTag(null);
        this.priceView.setTag(null);
        this.nameText.setTag(null);
        this.availabilityText.setTag(null);
        this.inStockText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(v);
        // Schedules the first pass even before any view model is set, and with no view model every
        // LiveData reads as null, so for example the price view is gone while the label is shown
        // with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so pending field bits are dropped, which
        // loses nothing because 0x200 alone selects every block.
        synchronized (this) {
            // 0x200 is included in every field mask (0x300 | field bit), so it alone refreshes
            // every view.
            this.mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it here, so repeated calls
        // before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still unconsumed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one this binding accepts.
        if (21 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 21.
            setViewModel((ProductCardViewModel) variable);
        } else {
            // Returning false tells the caller that this binding did not take the value.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ProductCardViewModel ViewModel) {
        // Written outside the lock, but executeBindings copies it into a local, so one pass sees a
        // single view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every field mask, so a new view model causes every LiveData to be
            // re-read and re-registered.
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies property-change observers of this binding with id 21, the same id setVariable
        // accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings, so case 0 is availableFlag through case 7 for selectedFlag, and both
        // numberings must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeAvailableFlag((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeInStockFlag((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeBrandText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeLabelText((LiveData<String>) object, fieldId);
            case 5:
                return onChangePriceValue((LiveData<Price>) object, fieldId);
            case 6:
                return onChangeNameText((LiveData<String>) object, fieldId);
            case 7:
                return onChangeSelectedFlag((LiveData<Boolean>) object, fieldId);
        }
        // An unknown id returns false and leaves the dirty flags unchanged.
        return false;
    }

    private boolean onChangeAvailableFlag(LiveData<Boolean> ViewModelAvailableFlag, int fieldId) {
        // Only fieldId 0, meaning the value replaced, marks the card dirty.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 pairs with mask 0x301 in executeBindings, so this change re-reads only
                // availableFlag and rewrites only availabilityText.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(LiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInStockFlag(LiveData<Boolean> ViewModelInStockFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBrandText(LiveData<String> ViewModelBrandText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(LiveData<String> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceValue(LiveData<Price> ViewModelPriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 drives both the visibility and the value of priceView, since both sit
                // under mask 0x320.
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(LiveData<String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a new name value sets 0x40, and 0x40 & 0x340 is nonzero, so the next
                // pass rebinds nameText, while 0x40 & 0x301 is zero and availabilityText is left
                // alone.
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedFlag(LiveData<Boolean> ViewModelSelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 reaches only the action row, through mask 0x380.
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change made during binding
            // leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied once so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile, and that call sets 0x100, which leads to a further pass.
        ProductCardViewModel viewModel = this.viewModel;
        boolean availableFlag;
        boolean inStockFlag;
        boolean labelVisible;
        String nameValue;
        String labelValue;
        String subtitleValue;
        String brandValue;
        boolean subtitleVisible;
        Price priceValue;
        boolean selectedFlag;
        boolean priceVisible;

        // 0x3ff covers the 8 field bits and both refresh bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block below ORs the refresh bits 0x300 with one field bit. Example: after
            // setViewModel the flags are 0x100, and 0x100 & 0x301 = 0x100, so this block and every
            // other one runs.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelAvailableFlag = null;
                if (viewModel != null) {
                    // read viewModel.availableFlag
                    viewModelAvailableFlag = viewModel.getAvailableFlag();
                }
                // Registers under local id 0 so later changes come back through onFieldChange case
                // 0, and a null LiveData drops the earlier registration for that id.
                updateLiveDataRegistration(0, viewModelAvailableFlag);
                // safeUnbox turns a null Boolean into false, so an unset value hides
                // availabilityText.
                availableFlag = ViewDataBinding.safeUnbox(viewModelAvailableFlag != null ? viewModelAvailableFlag.getValue() : null);
            } else {
                // Defaults like this one never reach a view, because the matching write below uses
                // the same mask and is skipped too.
                availableFlag = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(1, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    subtitleValue = viewModelSubtitleText.getValue();
                } else {
                    subtitleValue = null;
                }
                // Visibility depends on null only, so an empty subtitle still leaves the view
                // visible.
                subtitleVisible = subtitleValue != null;
            } else {
                subtitleValue = null;
                subtitleVisible = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelInStockFlag = null;
                if (viewModel != null) {
                    // read viewModel.inStockFlag
                    viewModelInStockFlag = viewModel.getInStockFlag();
                }
                updateLiveDataRegistration(2, viewModelInStockFlag);
                // A null stock value unboxes to false, so inStockText becomes invisible.
                inStockFlag = ViewDataBinding.safeUnbox(viewModelInStockFlag != null ? viewModelInStockFlag.getValue() : null);
            } else {
                inStockFlag = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelBrandText = null;
                if (viewModel != null) {
                    // read viewModel.brandText
                    viewModelBrandText = viewModel.getBrandText();
                }
                updateLiveDataRegistration(3, viewModelBrandText);
                if (viewModelBrandText != null) {
                    brandValue = viewModelBrandText.getValue();
                } else {
                    brandValue = null;
                }
            } else {
                brandValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelLabelText = null;
                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getLabelText();
                }
                updateLiveDataRegistration(4, viewModelLabelText);
                // Examples: "" gives isEmpty true and hides the label, "Sale" shows it, and null
                // shows the view with no text.
                if (viewModelLabelText != null) {
                    labelValue = viewModelLabelText.getValue();
                } else {
                    labelValue = null;
                }
                // a null label counts as not empty
                labelVisible = !(labelValue != null ? labelValue.isEmpty() : false);
            } else {
                labelValue = null;
                labelVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Price> viewModelPriceValue = null;
                if (viewModel != null) {
                    // read viewModel.priceValue
                    viewModelPriceValue = viewModel.getPriceValue();
                }
                updateLiveDataRegistration(5, viewModelPriceValue);
                if (viewModelPriceValue != null) {
                    priceValue = viewModelPriceValue.getValue();
                } else {
                    priceValue = null;
                }
                // The price view is shown only when a Price is present, and setPrice below still
                // receives null when it is hidden.
                priceVisible = priceValue != null;
            } else {
                priceValue = null;
                priceVisible = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Id 6 here must match case 6 in onFieldChange, which routes to the name handler.
                updateLiveDataRegistration(6, viewModelName);
                if (viewModelName != null) {
                    nameValue = viewModelName.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelSelectedFlag = null;
                if (viewModel != null) {
                    // read viewModel.selectedFlag
                    viewModelSelectedFlag = viewModel.getSelectedFlag();
                }
                updateLiveDataRegistration(7, viewModelSelectedFlag);
                // A missing selection counts as false and hides the action row.
                selectedFlag = ViewDataBinding.safeUnbox(viewModelSelectedFlag != null ? viewModelSelectedFlag.getValue() : null);
            } else {
                selectedFlag = false;
            }
        } else {
            // Reached only when none of the bits 0x1 to 0x200 is set, and Java needs every local
            // assigned, while with such flags none of the writes below runs either.
            priceVisible = false;
            availableFlag = false;
            subtitleVisible = false;
            labelVisible = false;
            selectedFlag = false;
            brandValue = null;
            inStockFlag = false;
            priceValue = null;
            nameValue = null;
            subtitleValue = null;
            labelValue = null;
        }

        // Only the text is bound, so brandText stays visible and shows no text when brandValue is
        // null.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, brandValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.actionRow, selectedFlag);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Visibility is set before setPrice, so the view's state is settled before the value
            // is applied.
            ViewBindingsKt.setVisibleOrGone(this.priceView, priceVisible);
            PriceViewExtKt.setPrice(this.priceView, priceValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
        // Only visibility is bound, and this binding never writes the content of availabilityText.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.availabilityText, availableFlag);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Uses INVISIBLE rather than GONE, so the in-stock text keeps its space and the layout
            // does not shift when stock changes.
            ViewBindingsKt.setVisibleOrInvisible(this.inStockText, inStockFlag);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Visibility and text always update together under one mask, so a hidden subtitle is
            // also cleared to null.
            ViewBindingsKt.setVisibleOrGone(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        // Text is written even when labelVisible is false, so a hidden empty label and a shown
        // null label both end with no text.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.labelText, labelVisible);
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }
}
