/*
 * Binds one picker tile to a FormPickerViewModel. The title's text, colours, background and
 * content description follow the model's selected and value LiveData, and an indicator view
 * follows the stock source's outOfStock LiveData. Three observer slots (0 outOfStock, 1 selected,
 * 2 value) set dirty bits. executeBindings derives further bits from the selected value to pick
 * colour, background and description branches, then updates only the views whose inputs changed.
 */
package com.obvador.app.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class FormPickerItemBinding extends HotTopicItemFormPickerGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View indicatorView;
    /**
     * Input bits: 0x1 outOfStock, 0x2 selected, 0x4 value, 0x8 view model replaced, 0x10 full
     * rebind. Bits from 0x20 up are set only inside executeBindings to record which branch of the
     * selected value was taken.
     */
    private long mDirtyFlags = -1L;

    public FormPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the FrameLayout root, 1 the title, 2 the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FormPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.pickerLayout.setTag(null);
        this.pickerTitle.setTag(null);
        this.indicatorView = (View) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration indices used in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStockOutOfStock((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeValue((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStockOutOfStock(LiveData<Boolean> StockOutOfStock, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelected(LiveData<Boolean> Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeValue(LiveData<java.lang.String> Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((FormPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FormPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The 0x8 bit is in every mask, so all views are recomputed against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0 = 0;
        synchronized (this) {
            dirtyFlags0 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormPickerViewModel viewModel = mViewModel;
        boolean sizeSelected0;
        int sizeSelectedTextColor;
        Drawable sizeSelectedBackground;
        boolean viewModelStockTypeViewModelOutOfStockGet;
        LiveData<java.lang.String> viewModelValue;
        java.lang.String value;

        if ((dirtyFlags0 & 0x1fL) != 0) {

            // 0x1e also includes a value change (0x4), because the content description embeds the
            // value and needs the selected state to choose its string.
            if ((dirtyFlags0 & 0x1eL) != 0) {
                LiveData<Boolean> sizeSelectedLiveData;
                if (viewModel != null) {
                    // read viewModel.selected
                    sizeSelectedLiveData = viewModel.getSelected();
                } else {
                    sizeSelectedLiveData = null;
                }
                updateLiveDataRegistration(1, sizeSelectedLiveData);


                // read viewModel.selected.getValue()
                sizeSelected0 = ViewDataBinding.safeUnbox(sizeSelectedLiveData != null ? sizeSelectedLiveData.getValue() : null);


                // 0x1a (selected, model or full rebind) controls colour and background. 0x20/0x40
                // and 0x80/0x100 record the not-selected or selected branch for each.
                if ((dirtyFlags0 & 0x1aL) != 0) {
                    if (sizeSelected0) {
                        dirtyFlags0 |= 0x40L;
                    } else {
                        dirtyFlags0 |= 0x20L;
                    }
                    if (sizeSelected0) {
                        dirtyFlags0 |= 0x100L;
                    } else {
                        dirtyFlags0 |= 0x80L;
                    }
                }

                // 0x400 / 0x200 select which content description is read below
                if ((dirtyFlags0 & 0x1eL) != 0) {
                    if (sizeSelected0) {
                        dirtyFlags0 |= 0x400L;
                    } else {
                        dirtyFlags0 |= 0x200L;
                    }
                }
                // Example: selected becomes true, so the dirty bits are 0x2. That matches 0x1e and
                // 0x1a, so the title gets white text, the selected background and 0x400. 0x1c does
                // not match, so the text is left as is.
                if ((dirtyFlags0 & 0x1aL) != 0) {
                    sizeSelectedTextColor = sizeSelected0
                            ? ViewDataBinding.getColorFromResource(this.pickerTitle, R.color.white)
                            : ViewDataBinding.getColorFromResource(this.pickerTitle, R.color.black);
                    sizeSelectedBackground = AppCompatResources.getDrawable(this.pickerTitle.getContext(),
                            sizeSelected0 ? R.drawable.square_button_background_shape_selected
                                    : R.drawable.square_button_background_shape);
                } else {
                    sizeSelectedTextColor = 0;
                    sizeSelectedBackground = null;
                }
            } else {
                sizeSelected0 = false;
                sizeSelectedTextColor = 0;
                sizeSelectedBackground = null;
            }

            // 0x19 covers outOfStock, model or full rebind. A null model, null stock source or
            // null value each end as false.
            if ((dirtyFlags0 & 0x19L) != 0) {
                StockStatusSource viewModelStockTypeViewModel;
                if (viewModel != null) {
                    // read viewModel.stockType
                    viewModelStockTypeViewModel = viewModel.getStockTypeViewModel();
                } else {
                    viewModelStockTypeViewModel = null;
                }
                LiveData<Boolean> viewModelStockTypeViewModelOutOfStock;
                if (viewModelStockTypeViewModel != null) {
                    // read stockType.outOfStock
                    viewModelStockTypeViewModelOutOfStock = viewModelStockTypeViewModel.getOutOfStock();
                } else {
                    viewModelStockTypeViewModelOutOfStock = null;
                }
                updateLiveDataRegistration(0, viewModelStockTypeViewModelOutOfStock);
                viewModelStockTypeViewModelOutOfStockGet = ViewDataBinding.safeUnbox(
                        viewModelStockTypeViewModelOutOfStock != null ? viewModelStockTypeViewModelOutOfStock.getValue() : null);
            } else {
                viewModelStockTypeViewModelOutOfStockGet = false;
            }

            // 0x1c covers value, model or full rebind. A null LiveData or value leaves value null.
            if ((dirtyFlags0 & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                } else {
                    viewModelValue = null;
                }
                updateLiveDataRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    value = viewModelValue.getValue();
                } else {
                    value = null;
                }
            } else {
                viewModelValue = null;
                value = null;
            }
        } else {
            sizeSelected0 = false;
            sizeSelectedTextColor = 0;
            viewModelStockTypeViewModelOutOfStockGet = false;
            sizeSelectedBackground = null;
            viewModelValue = null;
            value = null;
        }

        java.lang.String sizeSelectedDescription;
        java.lang.String sizeNotSelectedDescription;
        // Only the 0x400/0x200 branch bits reach here. The value is re-read because when only
        // selected changed, the 0x1c block did not load it.
        if ((dirtyFlags0 & 0x600L) != 0) {
            if (viewModel != null) {
                viewModelValue = viewModel.getValue();
            }
            updateLiveDataRegistration(2, viewModelValue);
            if (viewModelValue != null) {
                value = viewModelValue.getValue();
            }
            sizeSelectedDescription = (dirtyFlags0 & 0x400L) != 0
                    ? this.pickerTitle.getResources().getString(R.string.content_description_size_selected, value)
                    : null;
            if ((dirtyFlags0 & 0x200L) != 0) {
                sizeNotSelectedDescription = this.pickerTitle.getResources().getString(R.string.content_description_not_selected, value);
            } else {
                sizeNotSelectedDescription = null;
            }
        } else {
            sizeSelectedDescription = null;
            sizeNotSelectedDescription = null;
        }

        // The not-selected string replaces the selected one when selected is false. When no
        // selection input changed, no description is applied.
        long contentDescriptionFlags = dirtyFlags0 & 0x1eL;
        if (contentDescriptionFlags != 0) {
            if (!sizeSelected0) {
                sizeSelectedDescription = sizeNotSelectedDescription;
            }
        } else {
            sizeSelectedDescription = null;
        }
        // Content description is set only when the reported build SDK level is at least 4.
        if (contentDescriptionFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.pickerTitle.setContentDescription(sizeSelectedDescription);
        }
        if ((dirtyFlags0 & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.pickerTitle, sizeSelectedBackground);
            this.pickerTitle.setTextColor(sizeSelectedTextColor);
        }
        if ((dirtyFlags0 & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.pickerTitle, value);
        }
        // The indicator's visibility follows outOfStock, which is false when any link in the chain
        // is null.
        if ((dirtyFlags0 & 0x19L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.indicatorView, viewModelStockTypeViewModelOutOfStockGet);
        }
    }
}
