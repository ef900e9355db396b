/*
 * Binds a FormListViewModel and a title format string to a picker header made of a root
 * LinearLayout, several label TextViews and a RecyclerView. Five LiveData sources are observed in
 * slots 0 to 4 (hasSelection, hasForms, selectedValue, and the stock source's lowOnStock and
 * outOfStock), each with its own dirty bit from 0x1 to 0x10; setTitle, setViewModel and
 * invalidateAll add 0x20, 0x40 and 0x80. executeBindings snapshots and clears the bits, reads only
 * the sources whose mask is hit, and then writes visibility and text to the labels. The
 * RecyclerView is located for the base binding but never written here.
 */
package com.obvador.app.client.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class FormPickerBindingImpl extends FormPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Places the two id-located views at indices 5 and 6 of the seven-entry bindings array;
        // index 6 is cast to RecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_picker_grid_size_guide, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    private long mDirtyFlags;

    public FormPickerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FormPickerBindingImpl(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        super(bindingComponent, root, 5, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[6]);
        // Every bit is set here, then replaced by 0x80 in invalidateAll, a bit included in every
        // apply mask, so the first pass refreshes all views.
        this.mDirtyFlags = -1L;
        // Clears the binding tags left by mapBindings.
        this.rootLayout.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.labelFive.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onHasSelectionChanged(final LiveData<Boolean> hasSelection, final int fieldId) {
        // fieldId 0 is a whole-value change; bit 0x1 falls in the 0xC1 mask, which refreshes the
        // visibility of labelOne and labelFive.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else {
            return false;
        }
        return true;
    }

    private boolean onHasFormsChanged(final LiveData<Boolean> hasForms, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reaches only the 0xC2 mask, so it toggles rootLayout visibility alone.
                this.mDirtyFlags |= 0x2L;
            }
        } else {
            return false;
        }
        return true;
    }

    private boolean onSelectedValueChanged(final LiveData<String> selectedValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 hits the 0xE4 mask, but the labelOne text block also needs 0xA0, so a
                // new selected value rewrites labelFive text only.
                this.mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        return true;
    }

    private boolean onLowOnStockChanged(final LiveData<Boolean> lowOnStock, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 hits 0xD8 and 0xC8: the stock source is read once and labelTwo
                // visibility updated.
                this.mDirtyFlags |= 0x8L;
            }
        } else {
            return false;
        }
        return true;
    }

    private boolean onOutOfStockChanged(final LiveData<Boolean> outOfStock, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 hits 0xD8 and 0xD0, updating labelThree visibility only.
                this.mDirtyFlags |= 0x10L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable ids 19 and 21 route to setTitle and setViewModel; any other id returns false.
        if (19 == variableId) {
            this.setTitle((String) variable);
        } else if (21 == variableId) {
            this.setViewModel((FormListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // 0x20 lies in both 0xA0 and 0xE4, because the title formats the texts of labelOne and
            // labelFive.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(final FormListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 lies in every mask but 0xA0, so a new view model re-reads and re-registers all
            // five LiveData but leaves labelOne's text alone.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases match the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onHasSelectionChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onHasFormsChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onSelectedValueChanged((LiveData<String>) object, fieldId);
            case 3:
                return this.onLowOnStockChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return this.onOutOfStockChanged((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean lowOnStockGetValue = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final FormListViewModel viewModel = this.viewModel;
        // Holds the bits affecting labelFive's text; it is tested again at the end to decide
        // whether to write it.
        final long viewModelStockTypeViewModelisCheckedOrViewModelhasForms = dirtyFlags & 0xE4L;
        String s = null;
        if (viewModelStockTypeViewModelisCheckedOrViewModelhasForms != 0L) {
            // labelOne's text is the title used as a format string with the message_select_one
            // resource as argument; a null title gives null text. Example: a title of "Pick %s"
            // yields "Pick " followed by that resource string.
            if ((dirtyFlags & 0xA0L) != 0L) {
                final Resources resources = this.labelOne.getResources();
                final int string = R.string.message_select_one;
                s = resources.getString(string);
                // The title must be a valid format string whose placeholders accept a String; a %d
                // would make String.format throw IllegalFormatConversionException, and a second
                // placeholder would throw MissingFormatArgumentException.
                s = title == null ? null : String.format(title, s);
            }
        }

        boolean viewModelhasSelection = false;
        boolean viewModelhasSelectionNotGetValue = false;
        boolean viewModelhasForms = false;
        boolean outOfStockGetValue = false;
        String formatViewModelSelectedValueGetValuelambhda = null;

        // 0xFF covers all primary bits; each read below re-points its registration slot, passing
        // null when the view model or stock source is null, which drops the old observer.
        if ((dirtyFlags & 0xFFL) != 0L) {
            if ((dirtyFlags & 0xC1L) != 0L) {
                LiveData<Boolean> viewModelhasSelection2 = null;
                if (viewModel != null) {
                    viewModelhasSelection2 = viewModel.getHasSelection();
                }
                this.updateLiveDataRegistration(0, viewModelhasSelection2);
                // safeUnbox turns a missing LiveData or null value into false, so with no view
                // model labelOne receives true and labelFive false.
                viewModelhasSelection = ViewDataBinding.safeUnbox(viewModelhasSelection2 != null ? viewModelhasSelection2.getValue() : null);
                viewModelhasSelectionNotGetValue = ViewDataBinding.safeUnbox(!viewModelhasSelection);
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                LiveData<Boolean> viewModelhasForms2 = null;
                if (viewModel != null) {
                    viewModelhasForms2 = viewModel.getHasForms();
                }
                this.updateLiveDataRegistration(1, viewModelhasForms2);
                viewModelhasForms = ViewDataBinding.safeUnbox(viewModelhasForms2 != null ? viewModelhasForms2.getValue() : null);
            }
            if ((dirtyFlags & 0xE4L) != 0L) {
                LiveData<String> viewModelSelectedValue = null;
                if (viewModel != null) {
                    viewModelSelectedValue = viewModel.getSelectedValue();
                }
                this.updateLiveDataRegistration(2, viewModelSelectedValue);
                // A null selected value is printed by %s as "null", so "Pick %s" would become
                // "Pick null"; a null title gives null text.
                formatViewModelSelectedValueGetValuelambhda = title == null ? null : String.format(title, viewModelSelectedValue != null ? viewModelSelectedValue.getValue() : null);
            }
            // The stock source is fetched once for both reads; 0xD8 is the union of their masks
            // 0xC8 and 0xD0.
            if ((dirtyFlags & 0xD8L) != 0L) {
                StockStatusSource viewModelgetStockTypeViewModel = null;
                if (viewModel != null) {
                    viewModelgetStockTypeViewModel = viewModel.getStockTypeViewModel();
                }
                if ((dirtyFlags & 0xC8L) != 0L) {
                    LiveData<Boolean> viewModelgetStockTypeViewModellowOnStock = null;
                    if (viewModelgetStockTypeViewModel != null) {
                        viewModelgetStockTypeViewModellowOnStock = viewModelgetStockTypeViewModel.getLowOnStock();
                    }
                    this.updateLiveDataRegistration(3, viewModelgetStockTypeViewModellowOnStock);
                    lowOnStockGetValue = ViewDataBinding.safeUnbox(viewModelgetStockTypeViewModellowOnStock != null ? viewModelgetStockTypeViewModellowOnStock.getValue() : null);
                }
                if ((dirtyFlags & 0xD0L) != 0L) {
                    LiveData<Boolean> viewModelgetStockTypeViewModelgetOutOfStock = null;
                    if (viewModelgetStockTypeViewModel != null) {
                        viewModelgetStockTypeViewModelgetOutOfStock = viewModelgetStockTypeViewModel.getOutOfStock();
                    }
                    this.updateLiveDataRegistration(4, viewModelgetStockTypeViewModelgetOutOfStock);
                    outOfStockGetValue = ViewDataBinding.safeUnbox(viewModelgetStockTypeViewModelgetOutOfStock != null ? viewModelgetStockTypeViewModelgetOutOfStock.getValue() : null);
                }
            }
        }
        // Each view is written only when a mask covering one of its inputs is hit, using values
        // computed above in the same pass.
        if ((dirtyFlags & 0xC2L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, viewModelhasForms);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            ViewBindingsKt.setVisible(this.labelOne, viewModelhasSelectionNotGetValue);
            ViewBindingsKt.setVisible(this.labelFive, viewModelhasSelection);
        }
        // labelOne's text depends only on the title, so view model and LiveData changes never
        // rewrite it.
        if ((dirtyFlags & 0xA0L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, s);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            ViewBindingsKt.setVisible(this.labelTwo, lowOnStockGetValue);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            ViewBindingsKt.setVisible(this.labelThree, outOfStockGetValue);
        }
        // Reuses the 0xE4 result taken from the snapshot, since the flags are fixed for this pass.
        if (viewModelStockTypeViewModelisCheckedOrViewModelhasForms != 0L) {
            TextViewBindingAdapter.setText(this.labelFive, formatViewModelSelectedValueGetValuelambhda);
        }
    }
}
