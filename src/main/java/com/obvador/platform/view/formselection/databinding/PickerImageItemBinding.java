/*
 * Binds a single picker image cell, an ImageView whose image, background and content description
 * come from a FormPickerViewModel. View model replacement (0x10), full invalidation (0x20) and
 * four LiveData slots each OR a bit into dirtyFlags, and executeBindings takes the bits and redoes
 * only the matching work. Slot 0 holds the image URL, slot 1 the selection, slot 2 out-of-stock
 * and slot 3 the display value. A new URL therefore reloads the image without touching the
 * background or content description.
 */
package com.obvador.platform.view.formselection.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.FormSelectionImageIds;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class PickerImageItemBinding extends PickerImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at all ones so a bind is pending; the constructor's invalidateAll reduces it to 0x20.
     */
    private long dirtyFlags = -1L;

    public PickerImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 means the layout exposes only the single tagged ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    /**
     * Handles slot 0, where executeBindings registers the image URL LiveData, so its bit 0x1
     * triggers only the image load.
     */
    private boolean onChangeLabel(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the selected LiveData; 0x2 redoes the background and content description.
     */
    private boolean onChangeEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the out-of-stock LiveData; 0x4 reapplies only the content description.
     */
    private boolean onChangeSelected(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the value LiveData; 0x8 reapplies only the content description.
     */
    private boolean onChangeStockAvailability(LiveData<String> LiveData, int fieldId) {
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
            // 0x10 lies in all three setter masks, so a new view model reloads the image, the
            // background and the content description.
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
            // A plain assignment is enough because 0x20 is part of every mask below.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, so the base class schedules no rebind for them.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((LiveData<String>) object, fieldId);
            case 1:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeStockAvailability((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so updates that arrive during the bind set new bits
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean viewModelIsOutOfStock = null;
        LiveData<Boolean> viewModelSelected = null;

        FormPickerViewModel viewModel = this.viewModel;

        String viewModelImageUrl = null;
        Boolean viewModelIsSelected = null;

        StockStatusSource viewModelStockStatus = null;

        Drawable viewModelIsSelectedIconAndroidGraphicsDrawableDrawable = null;

        LiveData<String> viewModelImageUrl1 = null;
        LiveData<String> viewModelValue = null;
        LiveData<Boolean> viewModelStockStatusOutOfStock = null;
        String viewModelValueGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 covers the URL slot, a new view model or a full invalidate. A null view
            // model or URL LiveData leaves the URL null, and that null still reaches loadImage.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl1 = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(0, viewModelImageUrl1);

                if (viewModelImageUrl1 != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrl = viewModelImageUrl1.getValue();
                }
            }
            // Mask 0x3e covers slots 1 to 3 or a view-model-level change. All three sources are
            // re-read and re-registered together, so a value-only change (0x8) also re-reads
            // selection and stock, while the background is redone only under 0x32.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.stockStatus
                    viewModelStockStatus = viewModel.getStockTypeViewModel();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                updateLiveDataRegistration(1, viewModelSelected);
                updateLiveDataRegistration(3, viewModelValue);

                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelIsSelected = viewModelSelected.getValue();
                }

                if (viewModelStockStatus != null) {
                    // read viewModel.stockStatus.outOfStock
                    viewModelStockStatusOutOfStock = viewModelStockStatus.getOutOfStock();
                }
                // Registered even when null, so a view model without a stock status drops any
                // earlier slot 2 observer.
                updateLiveDataRegistration(2, viewModelStockStatusOutOfStock);

                if (viewModelValue != null) {
                    // read viewModel.value.getValue()
                    viewModelValueGetValue = viewModelValue.getValue();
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

                    // Resolved through the ImageView's context: true picks
                    // image_background_selected, and false or null picks image_background.
                    viewModelIsSelectedIconAndroidGraphicsDrawableDrawable = viewModelIsSelectedHasValue
                            ? AppCompatResources.getDrawable(imageView.getContext(), FormSelectionImageIds.image_background_selected)
                            : AppCompatResources.getDrawable(imageView.getContext(), FormSelectionImageIds.image_background);
                }

                if (viewModelStockStatusOutOfStock != null) {
                    // read viewModel.stockStatus.outOfStock.getValue()
                    viewModelIsOutOfStock = viewModelStockStatusOutOfStock.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.imageView, viewModelIsSelectedIconAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The remaining arguments are fixed, so only the URL varies between passes.
            ViewBindingsKt.loadImage(this.imageView, viewModelImageUrl, null, null, Boolean.TRUE, null, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // The boxed value, selected and out-of-stock readings go in as read, nulls included.
            FormPickerViewKt.applyContentDescription(this.imageView, viewModelValueGetValue, viewModelIsSelected, viewModelIsOutOfStock);
        }
    }

    /**
     * bindings[0] is the ImageView, and the 4 passed to super is the number of LiveData slots.
     * Clearing the tag removes the binding marker, and invalidateAll schedules the first full
     * bind.
     */
    private PickerImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageView) bindings[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
