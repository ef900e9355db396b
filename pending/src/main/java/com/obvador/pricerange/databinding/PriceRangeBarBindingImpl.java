/*
 * Binds a PriceFilterObservable to the price range bar: the min and max price texts and the
 * container's visibility. Bits in mDirtyFlags record what changed: 0x1 min price, 0x2 max price,
 * 0x4 visibility flag, 0x8 new view model, 0x10 full rebind. x() takes and clears those bits under
 * the lock, re-reads the affected fields and updates only the matching views. onFieldChange
 * receives changes by slot number 0 to 2, matching the updateRegistration calls in x(). The
 * constructor maps the views, clears their tags and sets the full-rebind bit.
 */
package com.obvador.pricerange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.product.price.viewmodel.PriceFilterObservable;
import com.obvador.pricerange.BR;
import com.obvador.pricerange.Id;

public class PriceRangeBarBindingImpl extends AbstractPriceRangeBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The constructor replaces this -1 start value with 0x10 through a0, so the first pass sees
     * only the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The range bar is stored at index 3 of the bindings array, where the private constructor
        // reads it.
        sViewsWithIds.put(Id.RANGE_BAR, 3);
    }

    public PriceRangeBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private boolean onChangeViewModelBoolean(ObservableBoolean ViewModelBoolean, int fieldId) {
        // Only a whole-object change (BR.ALL) sets the bit. Any other field id returns false and
        // marks nothing.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxPrice(ObservableField<String> ViewModelMaxPrice, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinPrice(ObservableField<String> ViewModelMinPrice, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in x(): 0 is min price, 1 is max price and 2 is
        // the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinPrice((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMaxPrice((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PriceFilterObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PriceFilterObservable viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask in x() (0x19, 0x1a and 0x1c), so a new view model re-reads
            // and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        o(BR.viewModel);
        super.u0();
    }



    @Override
    protected void x() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by another thread during this pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinPriceGet = null;
        java.lang.String viewModelMaxPriceGet = null;
        PriceFilterObservable viewModel = this.viewModel;
        boolean viewModelBooleanGet = false;
        ObservableField<java.lang.String> viewModelMinPrice = null;
        ObservableField<java.lang.String> viewModelMaxPrice = null;
        ObservableBoolean viewModelBoolean = null;

        // 0x1f covers all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 combined. For example, with only 0x2 pending, 0x2 & 0x19
            // is 0 and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelMinPrice = viewModel.getMinPrice();
                }
                // Called even when the field is null, so slot 0 always follows the current view
                // model's field, including when there is none.
                updateRegistration(0, viewModelMinPrice);
                if (viewModelMinPrice != null) {
                    viewModelMinPriceGet = viewModelMinPrice.p();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2: full rebind, new view model or max price change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMaxPrice = viewModel.getMaxPrice();
                }
                updateRegistration(1, viewModelMaxPrice);
                if (viewModelMaxPrice != null) {
                    viewModelMaxPriceGet = viewModelMaxPrice.p();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4: full rebind, new view model or visibility change.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelBoolean = viewModel.getRangeBarVisible();
                }
                updateRegistration(2, viewModelBoolean);
                if (viewModelBoolean != null) {
                    viewModelBooleanGet = viewModelBoolean.p();
                }
            }
        }
        // The view updates reuse the field masks. With a null view model the texts receive null
        // and the container receives false.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.d(this.maxPriceText, viewModelMaxPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.d(this.minPriceText, viewModelMinPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingsKt.setVisible(this.rangeBarContainer, viewModelBooleanGet);
        }
    }
    @Override
    public void a0() {
        synchronized(this) {
            // Assigning instead of OR-ing leaves only 0x10 pending, and every mask in x() includes
            // 0x10, so the next pass refreshes all views.
            mDirtyFlags = 0x10L;
        }
        u0();
    }

    @Override
    public boolean X() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. It reads under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PriceRangeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange. bindings index 2 is the max
        // text, 1 the min text, 0 the container and 3 the range bar.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obvador.platform.core.ui.rangebar.RangeBar) bindings[3]
            );
        this.maxPriceText.setTag(null);
        this.minPriceText.setTag(null);
        this.rangeBarContainer.setTag(null);
        A0(root);

        // Puts the full-rebind bit in place before the constructor returns.
        a0();
    }

}
