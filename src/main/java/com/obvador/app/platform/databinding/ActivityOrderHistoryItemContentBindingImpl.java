/*
 * Keeps the five text views of one order history row in step with five observable strings on
 * OrderHistoryViewModel. Setting the view model, or a change on any registered field, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, fetches and re-registers only the fields whose masks match, and writes only the matching
 * views. Each field's bit shares its slot number with its updateRegistration call and its
 * onFieldChange case, and every mask also includes the variable bit 0x20 and the invalidate-all
 * bit 0x40.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel;

/**
 * Binds five text fields of an order history row from five observable strings on the view model.
 */
public class ActivityOrderHistoryItemContentBindingImpl extends ActivityOrderHistoryItemContentBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // one bit per observed field and variable; 0x40 forces a full rebind
  private long mDirtyFlags = -1L;

  /**
   * With sViewsWithIds null, all six views are found through their binding tags; the size 6 covers
   * the root layout in slot 0 and the five texts in slots 1 to 5.
   */
  public ActivityOrderHistoryItemContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped from the root, but there are five observed local fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOrderHistoryItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order: nameText takes slot 4, dateText slot
    // 5, orderNumberText slot 1, descriptionText slot 3, priceText slot 2 and rootLayout slot 0;
    // since five of them are TextViews, a swap would still compile and show text in the wrong
    // view.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Tags placed for mapBindings are cleared once each view is held in a field.
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.orderNumberText.setTag(null);
    this.descriptionText.setTag(null);
    this.priceText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after setRootTag and sets bit 0x40, so the first executeBindings writes all five texts
    // even if no view model is ever set, writing null to each.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the updateRegistration index in executeBindings. Slot 2 is the date
    // and slot 4 the price, despite the method names.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelField0((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelField1((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelField4((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelField3((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelField5((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x4 belongs to slot 2, the date, and is tested by mask 0x64.
   */
  private boolean onChangeViewModelField4(ObservableField<java.lang.String> ViewModelField, int fieldId) {
    // Any other property id is ignored and returns false, so no rebind is requested.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelField3(ObservableField<java.lang.String> ViewModelField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelField0(ObservableField<java.lang.String> ViewModelField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelField1(ObservableField<java.lang.String> ViewModelField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 belongs to slot 4, the price, and is tested by mask 0x70.
   */
  private boolean onChangeViewModelField5(ObservableField<java.lang.String> ViewModelField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, so the caller can tell that this binding does
    // not handle the variable.
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
      setViewModel((OrderHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 appears in all five masks (0x61 through 0x70), so a new or null view model
      // re-reads and re-registers every field.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    // Without this request the new model would not reach the views until some other change
    // triggered a pass.
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, since 0x40 alone matches every mask in executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a change made during binding sets
    // fresh bits for a later pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelField4JavaLangObjectNullStringViewModelField4 = null;
    java.lang.String viewModelField3 = null;
    java.lang.String viewModelField1 = null;
    java.lang.String viewModelField0 = null;
    java.lang.String viewModelField2 = null;
    ObservableField<java.lang.String> viewModelField4 = null;
    ObservableField<java.lang.String> viewModelField3View = null;
    ObservableField<java.lang.String> viewModelField1View = null;
    // The view model is read once here; a null model leaves every text null.
    com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel viewModel = this.viewModel;
    ObservableField<java.lang.String> viewModelField0View = null;
    ObservableField<java.lang.String> viewModelField2View = null;

    // 0x7f is the union of all bits, so the whole read block is skipped when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // For example, mask 0x61 is bit 0x1 (order number changed) plus 0x20 (new view model) plus
      // 0x40 (invalidate all); with dirtyFlags of 0x2, only the description block below runs.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          viewModelField0View = viewModel.getOrderNumber();
        }
        // Registering null removes the listener from whatever observable was in slot 0, so a
        // replaced view model stops driving this row.
        updateRegistration(0, viewModelField0View);


        if (viewModelField0View != null) {
          viewModelField0 = viewModelField0View.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          viewModelField1View = viewModel.getDescription();
        }
        updateRegistration(1, viewModelField1View);


        if (viewModelField1View != null) {
          viewModelField1 = viewModelField1View.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          viewModelField2View = viewModel.getDate();
        }
        updateRegistration(2, viewModelField2View);


        if (viewModelField2View != null) {
          viewModelField2 = viewModelField2View.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          viewModelField3View = viewModel.getName();
        }
        updateRegistration(3, viewModelField3View);


        if (viewModelField3View != null) {
          viewModelField3 = viewModelField3View.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          viewModelField4 = viewModel.getPrice();
        }
        updateRegistration(4, viewModelField4);


        if (viewModelField4 != null) {
          viewModelField4JavaLangObjectNullStringViewModelField4 = viewModelField4.get();
        }
      }
    }
    // Views are updated only for their own dirty bits, so unrelated changes leave other texts
    // untouched.
    if ((dirtyFlags & 0x68L) != 0) {

      // Each setter uses the same mask as its read block, so a text is written only when its value
      // was just fetched; for example, nameText pairs with mask 0x68 and getName.
      TextViewBindingAdapter.setText(this.nameText, viewModelField3);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.dateText, viewModelField2);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.orderNumberText, viewModelField0);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, viewModelField1);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.priceText, viewModelField4JavaLangObjectNullStringViewModelField4);
    }
  }

}
