/*
 * Binds one store item row to a BopisStoreItemViewModel, feeding six LiveData values into eight
 * mapped views. Each LiveData has a local slot (0–5) and a dirty bit. onFieldChange sends a slot's
 * change to a handler that sets that bit, while setViewModel and invalidateAll set bits 64 or 128,
 * which mark every value dirty. executeBindings takes a copy of mDirtyFlags and clears it under
 * the lock, re-reads only the values its masks select, re-registers their observers and writes
 * only the views those values touch. Availability and selection are read together because the two
 * stock-state views depend on both.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoreItemViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class BopisProductBinding extends BopisBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 1 address, 2 in-stock, 4 distance, 8 selected, 16 delivery message, 32 name,
     * 64 view model and 128 full rebind; bits 256 to 2048 exist only inside executeBindings. The
     * -1 start leaves every bit pending until the constructor's invalidateAll replaces it with
     * 128.
     */
    private long mDirtyFlags = -1;

    public BopisProductBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's 8 bound views by index into the array handed to the
        // private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private BopisProductBinding(DataBindingComponent component, View bindingComponent, Object[] objects) {
        // The 6 is the number of observed LiveData slots, matching cases 0 to 5 of onFieldChange;
        // the array index decides each field, with [0] the root container, [2] titleText and [1]
        // footerText.
        super(component, bindingComponent, 6, (TextView) objects[2], (ConstraintLayout) objects[0], (TextView) objects[4], (TextView) objects[3], (TextView) objects[6], (TextView) objects[5], (AppCompatTextView) objects[7], (TextView) objects[1]);
        // Each bound view's tag is cleared and the root is tagged with this binding, and only then
        // does invalidateAll schedule the first full bind.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.storeText.setTag(null);
        this.distanceText.setTag(null);
        this.hoursText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    /**
     * Each change handler has the same shape: it handles only fieldId 0, ORs its slot's bit in
     * under the lock and returns true so a rebind follows. The label slot owns bit 16.
     */
    private boolean onChangeViewModelLabel(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * The distance slot owns bit 4, so only subtitleText is rewritten when it changes.
     */
    private boolean onChangeViewModelPriceValue(LiveData<Double> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelAvailable(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A selection change sets bit 8, which also falls inside the availability mask 202, so the
     * stock views are recomputed too.
     */
    private boolean onChangeViewModelSelected(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 21 is accepted, and any other id returns false. The value is cast
        // without a check, so an object of another type throws ClassCastException.
        if (21 != variableId) {
            return false;
        }
        setViewModel((BopisStoreItemViewModel) value);
        return true;
    }

    /**
     * Bit 64 matches every mask in executeBindings, so all six LiveData are read again from the
     * new view model; with null, each slot is registered with null and the texts are set to null.
     */
    public void setViewModel(BopisStoreItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the 128 set during construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any single bits, since 128 alone is part of every
            // mask below.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelAvailable((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPriceValue((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelSelected((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelLabel((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BopisStoreItemViewModel viewModel = this.viewModel;
        boolean bindableUnavailable;
        boolean hasPrice;
        Boolean selectedValue;
        String bindableDescription;
        boolean bindableAvailable;
        LiveData<Boolean> selectedData;
        String bindableName;
        String bindableLabel;
        boolean bindableSelected;
        // 255 covers bits 1 to 128, and each mask below joins one slot bit with 64 and 128, e.g.
        // 193 = 128 + 64 + 1 for the address.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<String> description = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(0, description);
                if (description != null) {
                    bindableDescription = description.getValue();
                } else {
                    bindableDescription = null;
                }
            } else {
                bindableDescription = null;
            }
            // 202 = 128 + 64 + 8 + 2, so availability is read again when either the stock or the
            // selection changes.
            long availableFlags = dirtyFlags & 202;
            if (availableFlags != 0) {
                LiveData<Boolean> available = viewModel != null ? viewModel.isInStock() : null;
                updateLiveDataRegistration(1, available);
                bindableAvailable = ViewDataBinding.safeUnbox(available != null ? available.getValue() : null);
                if (availableFlags != 0) {
                    // Either 512 (in stock) or 2048 (out of stock) is always set here, and that
                    // later forces the selection to be read again.
                    dirtyFlags |= bindableAvailable ? 512 : 256;
                }
                bindableUnavailable = !bindableAvailable;
                if ((dirtyFlags & 202) != 0) {
                    dirtyFlags |= bindableUnavailable ? 2048 : 1024;
                }
            } else {
                bindableAvailable = false;
                bindableUnavailable = false;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<Double> priceValue = viewModel != null ? viewModel.getDistance() : null;
                updateLiveDataRegistration(2, priceValue);
                // Only whether a distance exists matters here (slot 4); the holder writes its text.
                if ((priceValue != null ? priceValue.getValue() : null) != null) {
                    hasPrice = true;
                } else {
                    hasPrice = false;
                }
            } else {
                hasPrice = false;
            }
            // 200 = 128 + 64 + 8 picks out the selection slot.
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    selectedData = viewModel.isSelected();
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(3, selectedData);
                if (selectedData != null) {
                    selectedValue = selectedData.getValue();
                } else {
                    selectedValue = null;
                }
                bindableSelected = ViewDataBinding.safeUnbox(selectedValue);
            } else {
                selectedData = null;
                selectedValue = null;
                bindableSelected = false;
            }
            if ((dirtyFlags & 208) != 0) {
                // The delivery message goes to titleText and the name goes to footerText, as the
                // setText calls at the end show.
                LiveData<String> label = viewModel != null ? viewModel.getDeliveryMessage() : null;
                updateLiveDataRegistration(4, label);
                if (label != null) {
                    bindableLabel = label.getValue();
                } else {
                    bindableLabel = null;
                }
            } else {
                bindableLabel = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<String> name = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(5, name);
                if (name != null) {
                    bindableName = name.getValue();
                } else {
                    bindableName = null;
                }
            } else {
                bindableName = null;
            }
        } else {
            bindableAvailable = false;
            hasPrice = false;
            selectedData = null;
            bindableDescription = null;
            bindableLabel = null;
            bindableName = null;
            selectedValue = null;
            bindableUnavailable = false;
            bindableSelected = false;
        }
        // Bits 512 and 2048 are set above whenever the availability was read, so the selected state is re-read here
        boolean stockNotAvailableVisible;
        if ((2560 & dirtyFlags) != 0) {
            if (viewModel != null) {
                selectedData = viewModel.isSelected();
            }
            updateLiveDataRegistration(3, selectedData);
            // When the LiveData exists, its current value wins; otherwise the value read earlier
            // is used, and null unboxes to false.
            bindableSelected = ViewDataBinding.safeUnbox(selectedData != null ? selectedData.getValue() : selectedValue);
            stockNotAvailableVisible = !bindableSelected;
        } else {
            stockNotAvailableVisible = false;
        }
        long availableFlags = dirtyFlags & 202;
        boolean stockAvailableVisible;
        if (availableFlags != 0) {
            // Slot 5 (the select control) needs stock and no selection; slot 6 (the no-stock
            // label) needs no stock and no selection.
            stockAvailableVisible = bindableAvailable ? stockNotAvailableVisible : false;
            // Example: in stock and not selected sets bits 512 and 1024, with selected false, so
            // stockNotAvailableVisible starts true and stockAvailableVisible becomes true. This
            // branch then turns stockNotAvailableVisible false, so distanceText gets false and
            // hoursText gets true.
            if (!bindableUnavailable) {
                stockNotAvailableVisible = false;
            }
        } else {
            stockNotAvailableVisible = false;
            stockAvailableVisible = false;
        }
        // Each view is written only when its own mask matched, so a LiveData that did not change
        // leaves its view untouched.
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bindableLabel);
        }
        if ((dirtyFlags & 196) != 0) {
            // subtitleText gets only whether a distance exists, passed as the setInvisible flag.
            ViewBindingsKt.setInvisible(this.subtitleText, hasPrice);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.storeText, bindableDescription);
        }
        if (availableFlags != 0) {
            ViewBindingsKt.setInvisible(this.distanceText, stockNotAvailableVisible);
            ViewBindingsKt.setInvisible(this.hoursText, stockAvailableVisible);
        }
        if ((200 & dirtyFlags) != 0) {
            // actionText gets the raw selected flag, with null read as false.
            ViewBindingsKt.setInvisible(this.actionText, bindableSelected);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.footerText, bindableName);
        }
    }
}
