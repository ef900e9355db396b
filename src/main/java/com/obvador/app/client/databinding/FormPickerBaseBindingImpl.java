/*
 * Binds a FormPickerViewModel to a label TextView, a FrameLayout container and an indicator view.
 * Three LiveData sources are observed in registration slots 0 to 2 (the stock source's outOfStock,
 * selected, and value), each setting its own dirty bit 0x1, 0x2 or 0x4, beside 0x8 for a new view
 * model and 0x10 for invalidateAll. executeBindings snapshots the bits, derives bits 0x200 and
 * 0x400 from the selected state during the pass, and applies only the updates whose mask
 * intersects them: colour and background from selection, content description from selection plus
 * value, text from value, and indicator visibility from outOfStock.
 */
package com.obvador.app.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class FormPickerBaseBindingImpl extends FormPickerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any pass runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final View indicatorView;

  public FormPickerBaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three views, read by the private constructor at indices 0, 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onViewModelSelectedChanged(LiveData<Boolean> ViewModelSelected, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x2 lies in the 0x1e and 0x1a masks, so a selection change rebuilds colour,
                // background and content description but not the text or indicator.
                dirtyFlags |= 0x2L;
          }
        return true;
      }
    }
    return false;
  }

  private boolean onStockAvailableChanged(LiveData<Boolean> StockAvailable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x1 lies only in the 0x19 mask, so an outOfStock change touches nothing but
                // the indicator.
                dirtyFlags |= 0x1L;
          }
        return true;
      }
    }
    return false;
  }

  private boolean onValueChanged(LiveData<String> Value, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x4 lies in both 0x1e and 0x1c, because the value feeds the label text and
                // its content description.
                dirtyFlags |= 0x4L;
          }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the variable id of the view model
    if (21 == variableId) {
      setViewModel((com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask executeBindings tests (0x1f, 0x1e, 0x1a, 0x19, 0x1c), so a full
      // invalidation refreshes every view.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 outOfStock, 1
    // selected, 2 value.
    switch (localFieldId) {
      case 0 :
        return onStockAvailableChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onViewModelSelectedChanged((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onValueChanged((LiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int labelTextColor = 0;
    boolean stockAvailable = false;
    Drawable labelBackground = null;
    String valueValue = null;
    String labelContentDescription = null;
    com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel viewModel = this.mViewModel;
    LiveData<Boolean> stockAvailableGetValue = null;
    Boolean stockAvailableGetValue1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = false;
    Boolean viewModelSelectedGetValue = null;
    LiveData<String> value = null;
    String sizeSelectedDescription = null;
    String notSelectedDescription = null;
    com.obvador.platform.view.formselection.stock.StockStatusSource stockAvailability = null;
    LiveData<Boolean> viewModelSelected1 = null;

    // 0x1f covers every primary bit; if none is set, the 0x600 block stays off too, since the
    // derived bits are only set in here.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x1eL) != 0) {

        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected1 = viewModel.getSelected();
        }
        // Re-points slot 1 at the current selected LiveData; passing null when there is no view
        // model drops the previous observer.
        updateLiveDataRegistration(1, viewModelSelected1);

        if (viewModelSelected1 != null) {
          // read viewModel.selected.getValue()
          viewModelSelectedGetValue = viewModelSelected1.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
        // safeUnbox has already turned a null LiveData or null value into false, so that case
        // takes the not-selected branch when bits 0x20 to 0x100 are recorded.
        if ((dirtyFlags & 0x1aL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) {
                  dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }
        // Records which description string to build: 0x400 for selected, 0x200 for not selected;
        // exactly one is set whenever this block runs.
        if ((dirtyFlags & 0x1eL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }
        // Example: selected true gives white text on the selected square background; false or null
        // gives black text on the plain one.
        if ((dirtyFlags & 0x1aL) != 0) {

          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? @color/white : @color/black
          labelTextColor = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) ? ViewDataBinding.getColorFromResource(label, R.color.white) : ViewDataBinding.getColorFromResource(label, R.color.black);

          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? @drawable/square_button_background_shape_selected : @drawable/square_button_background_shape
          labelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label.getContext(), (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) ? R.drawable.square_button_background_shape_selected : R.drawable.square_button_background_shape);
        }
      }


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.stockTypeViewModel
          stockAvailability = viewModel.getStockTypeViewModel();
        }

        if (stockAvailability != null) {
          // read viewModel.stockTypeViewModel.outOfStock
          stockAvailableGetValue = stockAvailability.getOutOfStock();
        }
        // Slot 0 follows the stock source's outOfStock LiveData; stockAvailable below ends up
        // holding that unboxed value, false when the view model, stock source or value is null.
        updateLiveDataRegistration(0, stockAvailableGetValue);


        if (stockAvailableGetValue != null) {
          // read viewModel.stockTypeViewModel.outOfStock.getValue()
          stockAvailableGetValue1 = stockAvailableGetValue.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stockTypeViewModel.outOfStock.getValue())
        stockAvailable = androidx.databinding.ViewDataBinding.safeUnbox(stockAvailableGetValue1);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.value
          value = viewModel.getValue();
        }
        updateLiveDataRegistration(2, value);

        if (value != null) {
          // read viewModel.value.getValue()
          valueValue = value.getValue();
        }
      }
    }
    // Runs whenever the 0x1e block ran, and re-reads value because the 0x1c block is skipped when
    // only selected changed. Example: flags 0x2 alone leave 0x1c clear, yet this block still reads
    // value, so the description names the current value while the label text is left untouched.
    if ((dirtyFlags & 0x600L) != 0) {

      if (viewModel != null) {
        // read viewModel.value
        value = viewModel.getValue();
      }
      updateLiveDataRegistration(2, value);

      if (value != null) {
        // read viewModel.value.getValue()
        valueValue = value.getValue();
      }

      // Only one of 0x400 and 0x200 is set per pass, so only one resource string is formatted.
      if((dirtyFlags & 0x400L) != 0) {
        // read label.getResources().getString(R.string.content_description_size_selected, viewModel.value.getValue())
        sizeSelectedDescription = label.getResources().getString(R.string.content_description_size_selected, valueValue);
      }
      if((dirtyFlags & 0x200L) != 0) {
        // read label.getResources().getString(R.string.content_description_not_selected, viewModel.value.getValue())
        notSelectedDescription = label.getResources().getString(R.string.content_description_not_selected, valueValue);
      }
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? size selected description : not selected description
      labelContentDescription = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) ? (sizeSelectedDescription) : (notSelectedDescription);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Colour and background are only written when they were computed above, so stale values are
      // never applied.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, labelBackground);
      this.label.setTextColor(labelTextColor);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      if(getBuildSdkInt() >= 4) {
          this.label.setContentDescription(labelContentDescription);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, valueValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Passes the outOfStock-derived value to setVisible for the indicator.
      ViewBindingsKt.setVisible(this.indicatorView, stockAvailable);
    }
  }

  private FormPickerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3,
        (FrameLayout) bindings[0],
        (TextView) bindings[1]);
    // Clears the tags mapBindings used; invalidateAll then schedules a full first pass.
    this.container.setTag(null);
    this.label.setTag(null);
    this.indicatorView = (View) bindings[2];
    this.indicatorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
