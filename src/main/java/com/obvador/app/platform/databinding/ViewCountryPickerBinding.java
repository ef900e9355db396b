/*
 * Binds a country-picker field to a CountryPickerViewModel. The country name observable fills the
 * EditText, the error observable's int goes to setErrorRes on the TextInputLayout, and a click on
 * the EditText calls showCountryPicker. Listener slots 0 (name) and 1 (error) each mark their own
 * dirty bit, and setting the view model marks 0x4 to refresh both. executeBindings consumes the
 * gathered bits and touches only the views whose inputs changed.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;

public class ViewCountryPickerBinding extends AddressFieldBinding implements ClickCallback.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id map, both views come from the two-entry array built by mapBindings, with index 0
    // the layout and index 1 the EditText.
    sViewsWithIds = null;
  }

  // one bit per observed field and variable; 0x8 forces a full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final View.OnClickListener mCallback;

  public ViewCountryPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewCountryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        );
    this.layout.setTag(null);
    this.editText.setTag(null);
    setRootTag(root);
    // The shared listener routes clicks to handleClick with id 1, and invalidateAll follows so the
    // full-rebind pass can attach it.
    mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the name
        // field, 1 for the error int.
        return onChangeViewModelLabel((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLabel(ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
      setViewModel((CountryPickerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CountryPickerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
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
  public final void handleClick(int viewId, @Nullable View viewArg) {

    // The view model is read once into a local, and if none is set the click does nothing; viewId
    // is not consulted since only one callback exists.
    CountryPickerViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.showCountryPicker();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabelJavaLangObjectNullStringViewModelLabel = null;
    ObservableField<java.lang.String> ViewModelLabel = null;
    // Without an error observable the value stays 0, and 0 is still passed to setErrorRes.
    int viewModelCount = 0;
    ObservableInt ViewModelCount = null;
    com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel viewModel = this.viewModel;

    // Mask 0xd is name (0x1), view model (0x4) and full rebind (0x8); e.g. an error change sets
    // 0x2, so 0x2 & 0xd is 0 and the text is not reset, while 0x2 & 0xe rebinds the error.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          ViewModelLabel = viewModel.getCountryName();
        }
        updateRegistration(0, ViewModelLabel);


        if (ViewModelLabel != null) {
          viewModelLabelJavaLangObjectNullStringViewModelLabel = ViewModelLabel.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          ViewModelCount = viewModel.getErrorObservable();
        }
        updateRegistration(1, ViewModelCount);


        if (ViewModelCount != null) {
          viewModelCount = ViewModelCount.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextBindingsKt.setErrorRes(this.layout, viewModelCount);
    }
    // The click listener is attached only on a full rebind, since it depends on no variable.
    if ((dirtyFlags & 0x8L) != 0) {

      this.editText.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A missing view model or null name passes null as the text.
      TextViewBindingAdapter.setText(this.editText, viewModelLabelJavaLangObjectNullStringViewModelLabel);
    }
  }

}
