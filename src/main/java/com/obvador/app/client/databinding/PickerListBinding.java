/*
 * Binds a list-picker layout: it shows a title string in a header TextView and shows or hides the
 * root LinearLayout from the view model's hasForms LiveData. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under a lock and updates only
 * the views whose inputs changed. The LiveData is watched as local field 0, so its changes set a
 * flag bit too and cause a fresh read.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.boxlunch.android.R;

public class PickerListBinding extends AmountPickerGridViewLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views found by id rather than by binding tag; the RecyclerView lands in slot 2 of the bindings
   * array.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.recycler_view, 2);
  }

  /**
   * Bit 0x1 marks a hasForms LiveData change, 0x2 the title, 0x4 the view model and 0x8 a full
   * invalidate.
   */
  private long mDirtyFlags = -1;

  private final TextView mboundView1;

  public PickerListBinding(DataBindingComponent bindingComponent,
                           View root) {
    // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the tagged title TextView, 2 the
    // RecyclerView from viewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds)
    );
  }

  private PickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed slot used by the hasForms LiveData.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading,
                                   int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 19 is the title and 21 the view model; any other id returns false so the caller knows
    // nothing was applied.
    if (19 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (21 == variableId) {
      setPickerViewModel((com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setPickerViewModel(com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel pickerViewModel) {
    this.viewModel = pickerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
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
        // Replaces all flags with the invalidate bit 0x8, which both masks 0xd and 0xa include, so
        // the next pass refreshes every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean pickerViewModelHasFormsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> pickerViewModelHasForms = null;
    boolean hasForms = false;

    // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
    // another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel pickerViewModel = this.viewModel;
    // 0xd is 0x1|0x4|0x8: a LiveData change, a new view model or a full invalidate; with
    // dirtyFlags 0x2 (title only) this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {



        if (pickerViewModel != null) {
          // read pickerViewModel.getHasForms()
          pickerViewModelHasForms = pickerViewModel.getHasForms();
        }
        // Called even when the LiveData is null, so the observed slot always follows the current
        // view model.
        updateLiveDataRegistration(0, pickerViewModelHasForms);


        if (pickerViewModelHasForms != null) {
          // read pickerViewModel.getHasForms().getValue()
          pickerViewModelHasFormsGetValue = pickerViewModelHasForms.getValue();
        }


        // read safeUnbox(pickerViewModel.getHasForms().getValue())
        hasForms = safeUnbox(pickerViewModelHasFormsGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.rootLayout, hasForms);
    }
    // 0xa is 0x2|0x8: a title change or a full invalidate.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
