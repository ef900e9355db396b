/*
 * Binds a picker row from a FormPickerViewModel, showing a value, stock notices and an optional
 * price inside a LinearLayout. Four LiveData slots are observed, each with its own dirty bit: slot
 * 0 out-of-stock, slot 1 price details, slot 2 low-on-stock and slot 3 the value. Bit 0x10 marks a
 * new view model and 0x20 a full invalidation. executeBindings reads only the sources whose masks
 * are dirty, then updates the matching views. Out-of-stock decides whether the row accepts clicks
 * and focus and sets the visibility flags of three text views.
 */
package com.obvador.platform.view.formselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class PickerPriceItemBinding extends PickerPriceBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 0x1 out-of-stock, 0x2 price, 0x4 low-on-stock, 0x8 value, 0x10 view model, 0x20 full
     * invalidate. Starting at all ones keeps a bind pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public PickerPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 means the layout has six tagged views, unpacked by index in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * Handles slot 1, where the price details LiveData is registered; 0x2 redoes the price view's
     * visibility and pricing.
     */
    private boolean onChangeProduct(LiveData<Price> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the low-on-stock LiveData; 0x4 redoes only the first text view's visibility.
     */
    private boolean onChangeEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the out-of-stock LiveData; 0x1 redoes clickability, focusability and the
     * second, third and fourth text views' visibility.
     */
    private boolean onChangeSelected(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the value LiveData; 0x8 sets the text of the third and fourth text views.
     */
    private boolean onChangeLabel(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((FormPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FormPickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every setter mask, so a new view model redoes the whole row and
            // re-registers all four slots.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x20 alone reaches every mask below.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeProduct((LiveData<Price>) object, fieldId);
            case 2:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeLabel((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change that lands during the bind schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FormPickerViewModel viewModel = this.viewModel;

        Price viewModelProduct = null;
        String viewModelValue = null;
        boolean viewModelStockStatusOutOfStockBoolean = false;
        boolean viewModelStockStatusOutOfStockBooleanInverse = false;
        boolean viewModelProductNonNull = false;
        boolean viewModelStockStatusLowOnStockBoolean = false;
        StockStatusSource viewModelStockStatus = null;
        LiveData<String> viewModelValue1 = null;
        LiveData<Boolean> viewModelLowOnStock = null;
        LiveData<Price> viewModelProduct1 = null;
        LiveData<Boolean> viewModelOutOfStock = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x32 covers the price slot or a view-model-level change. The non-null flag is
            // true only when the current LiveData holds a Price; a null view model, LiveData or
            // value gives false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct1 = viewModel.getDetails();
                }
                updateLiveDataRegistration(1, viewModelProduct1);

                if (viewModelProduct1 != null) {
                    // read viewModel.product.getValue()
                    viewModelProduct = viewModelProduct1.getValue();
                }
                viewModelProductNonNull = viewModelProduct != null;
            }
            // 0x35 joins both stock slots (0x1, 0x4) with 0x10 and 0x20, so the stock status is
            // read once for whichever of the two is dirty.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stockStatus
                    viewModelStockStatus = viewModel.getStockTypeViewModel();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelStockStatus != null) {
                        // read viewModel.stockStatus.outOfStock
                        viewModelOutOfStock = viewModelStockStatus.getOutOfStock();
                    }
                    updateLiveDataRegistration(0, viewModelOutOfStock);

                    // A null reading unboxes to false, so unknown stock counts as in stock; for
                    // example, a null value makes the inverse true and leaves the row clickable
                    // and focusable.
                    viewModelStockStatusOutOfStockBoolean = ViewDataBinding.safeUnbox(
                            viewModelOutOfStock != null ? viewModelOutOfStock.getValue() : null);
                    viewModelStockStatusOutOfStockBooleanInverse = ViewDataBinding.safeUnbox(!viewModelStockStatusOutOfStockBoolean);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelStockStatus != null) {
                        // read viewModel.stockStatus.lowOnStock
                        viewModelLowOnStock = viewModelStockStatus.getLowOnStock();
                    }
                    // Registered even when null, so a view model without a stock status drops the
                    // old slot 2 observer.
                    updateLiveDataRegistration(2, viewModelLowOnStock);

                    viewModelStockStatusLowOnStockBoolean = ViewDataBinding.safeUnbox(
                            viewModelLowOnStock != null ? viewModelLowOnStock.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue1 = viewModel.getValue();
                }
                updateLiveDataRegistration(3, viewModelValue1);

                if (viewModelValue1 != null) {
                    // read viewModel.value.getValue()
                    viewModelValue = viewModelValue1.getValue();
                }
            }
        }
        // Example: out-of-stock posts true, setting only 0x1, so only this setter block runs. The
        // row gets clickable and focusable false, and setVisible receives true for the second and
        // third text views and false for the fourth.
        if ((dirtyFlags & 0x31L) != 0) {
            this.rootLayout.setClickable(viewModelStockStatusOutOfStockBooleanInverse);
            this.rootLayout.setFocusable(viewModelStockStatusOutOfStockBooleanInverse);
            ViewBindingsKt.setVisible(this.secondTextView, viewModelStockStatusOutOfStockBoolean);
            ViewBindingsKt.setVisible(this.thirdTextView, viewModelStockStatusOutOfStockBoolean);
            ViewBindingsKt.setVisible(this.fourthTextView, viewModelStockStatusOutOfStockBooleanInverse);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingsKt.setVisible(this.firstTextView, viewModelStockStatusLowOnStockBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both views get the same value, and out-of-stock decides which of them gets a true
            // visibility flag.
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelValue);
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Visibility is set before applyPricing, which still receives the Price even when it
            // is null.
            ViewBindingsKt.setVisible(this.priceView, viewModelProductNonNull);
            PriceViewExtKt.applyPricing(this.priceView, viewModelProduct);
        }
    }

    /**
     * Binding indices do not follow field order: 0 rootLayout, 1 fourthTextView, 2 thirdTextView,
     * 3 secondTextView, 4 firstTextView, 5 priceView. Reordering these super arguments would wire
     * fields to different views.
     */
    private PickerPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[1], (PoqPriceView) bindings[5]
                );
        // Clearing the tags removes the binding markers, and invalidateAll then schedules the
        // first full bind.
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
