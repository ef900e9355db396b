/*
 * Binds one grid picker cell from a FormPickerViewModel: a label TextView inside a FrameLayout
 * container, plus an overlay View. Setting the view model, invalidating, or a change in any of
 * four observed LiveData slots ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the view properties whose mask intersects
 * them. The label gets text, a selection-dependent background and a content description from the
 * value, selected and out-of-stock data, and the overlay's visibility follows the out-of-stock
 * flag. Every method that touches dirtyFlags does so while holding the instance lock.
 */
package com.obvador.platform.view.formselection.databinding;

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

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.FormSelectionImageIds;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class ItemFormPickerGridBindingImpl extends PickerFrameBinding {
    /**
     * Both null, so mapBindings collects only the tagged views and no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final View overlayView;
    /**
     * Bits: 0x1 slot 0, 0x2 slot 1, 0x4 slot 2, 0x8 slot 3, 0x10 view model replaced, 0x20 full
     * invalidate. It starts as all ones so a bind is pending, and the constructor's invalidateAll
     * then narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    public ItemFormPickerGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 tells mapBindings to return an array of three tagged views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Handles slot 1, where executeBindings registers the selected LiveData, so a change sets 0x2,
     * which drives the background and content description. Only the whole-object notification id
     * is acted on, and returning true makes the base class request a rebind.
     */
    private boolean onChangeStockAvailability(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, where executeBindings registers the out-of-stock LiveData read under mask
     * 0x31, so a change sets 0x1 and only the overlay visibility is redone.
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
     * Handles slot 2, the out-of-stock LiveData read under mask 0x3e, so a change sets 0x4 and the
     * content description is reapplied.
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
     * Handles slot 3, the value LiveData, so a change sets 0x8, which redoes the label text and
     * content description.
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
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // it was ignored.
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
            // 0x10 is in every mask used by executeBindings, so a new view model recomputes all
            // view properties and re-registers all four slots against its LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 alone suffices because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the base class's local field id to its handler; an unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeStockAvailability((LiveData<Boolean>) object, fieldId);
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
        // Copying and clearing under the lock means a LiveData change that arrives mid-bind sets
        // fresh bits for another pass instead of being wiped when this pass ends.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean viewModelIsOutOfStock = null;

        FormPickerViewModel viewModel = this.viewModel;

        Boolean viewModelIsSelected = null;

        boolean viewModelStockStatusOutOfStockBoolean = false;
        StockStatusSource viewModelStockStatus = null;
        Drawable viewModelIsSelectedIconAndroidGraphicsDrawableDrawable = null;
        LiveData<Boolean> viewModelStockStatusOutOfStock = null;
        LiveData<Boolean> viewModelSelected = null;
        String viewModelValue = null;
        LiveData<Boolean> viewModelStockStatusOutOfStock2 = null;
        LiveData<String> viewModelValue1 = null;

        // 0x3f covers 0x1 through 0x20; with none set, nothing is read and every setter below is
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3e is everything except slot 0's bit. Example: only selected changed (0x2), so
            // this block re-reads selected and value, 0x32 picks a new background and the content
            // description is reapplied, while text (0x38) and the overlay (0x31) stay as they are.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.value
                    viewModelValue1 = viewModel.getValue();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model returns; a null view model passes null and drops that slot's
                // observer.
                updateLiveDataRegistration(1, viewModelSelected);
                updateLiveDataRegistration(3, viewModelValue1);
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelIsSelected = viewModelSelected.getValue();
                }
                if (viewModelValue1 != null) {
                    // read viewModel.value.getValue()
                    viewModelValue = viewModelValue1.getValue();
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    // a null value counts as not selected
                    boolean viewModelIsSelectedHasValue = ViewDataBinding.safeUnbox(viewModelIsSelected);
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelIsSelectedHasValue) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // Drawables are resolved through the label's context: true picks
                    // label_background_selected, and false or null picks label_background.
                    viewModelIsSelectedIconAndroidGraphicsDrawableDrawable = viewModelIsSelectedHasValue
                            ? AppCompatResources.getDrawable(label.getContext(), FormSelectionImageIds.label_background_selected)
                            : AppCompatResources.getDrawable(label.getContext(), FormSelectionImageIds.label_background);
                }
            }

            // Read whenever anything is dirty, because both stock blocks below need it.
            if (viewModel != null) {
                // read viewModel.stockStatus
                viewModelStockStatus = viewModel.getStockTypeViewModel();
            }
            // Slot 0 path (0x1, 0x10, 0x20). A missing stock status, a missing LiveData or a null
            // value all unbox to false.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelStockStatus != null) {
                    // read viewModel.stockStatus.outOfStock
                    viewModelStockStatusOutOfStock = viewModelStockStatus.getOutOfStock();
                }
                updateLiveDataRegistration(0, viewModelStockStatusOutOfStock);

                viewModelStockStatusOutOfStockBoolean = ViewDataBinding.safeUnbox(
                        viewModelStockStatusOutOfStock != null ? viewModelStockStatusOutOfStock.getValue() : null);
            }
            // The same out-of-stock getter is read again and registered in slot 2 so the content
            // description refreshes under 0x3e; the raw Boolean, possibly null, is passed on
            // unconverted.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModelStockStatus != null) {
                    // read viewModel.stockStatus.outOfStock
                    viewModelStockStatusOutOfStock2 = viewModelStockStatus.getOutOfStock();
                }
                updateLiveDataRegistration(2, viewModelStockStatusOutOfStock2);

                if (viewModelStockStatusOutOfStock2 != null) {
                    // read viewModel.stockStatus.outOfStock.getValue()
                    viewModelIsOutOfStock = viewModelStockStatusOutOfStock2.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Value, selected and out-of-stock are passed as read, so any of them may be null
            // here.
            FormPickerViewKt.applyContentDescription(this.label, viewModelValue, viewModelIsSelected, viewModelIsOutOfStock);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.label, viewModelIsSelectedIconAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Driven only by the slot 0 reading, so the overlay ignores slot 2 updates.
            ViewBindingsKt.setVisible(this.overlayView, viewModelStockStatusOutOfStockBoolean);
        }
    }

    /**
     * bindings holds the tagged views by index: 0 the container, 1 the label, 2 the overlay. The 4
     * given to super is the number of LiveData slots that onFieldChange serves. Clearing the tags
     * removes the binding markers, and invalidateAll schedules the first full bind.
     */
    private ItemFormPickerGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
