/*
 * Connects one EditText and its TextInputLayout to a StateSelector through data binding.
 * setViewModel and the selector's two observables (the state text and the state error code) set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observables it needs and writes only the views whose bits were set. Touch and
 * text-change events arrive through the callback objects built in the constructor and reach
 * handleTouch and handleTextChanged, which read the view model at event time, so they follow
 * whatever setViewModel last stored.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.generated.callback.TouchCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

/**
 * Binds an address state field. Touch events go to onPickerAction, any text edit resets the state
 * error code, and the state and error value are pushed into the views.
 */
public class StatePickerViewWithViewModelBindingImpl extends AddressEditBindingBase implements TouchCallback.TouchHandler, TextChangedCallback.TextChangedHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // one bit per observed field and variable; 0x8 forces a full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextViewBindingAdapter.OnTextChanged textWatcher;
  @NonNull
  private final View.OnTouchListener touchListener;

  public StatePickerViewWithViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 2 slots, and the casts below rely on slot 0 holding the input
    // layout and slot 1 the edit text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StatePickerViewWithViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here is the number of observable slots, matching the local field ids 0 and 1
    // used by onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        );
    this.addressEditText.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 come back as viewId in handleTouch and handleTextChanged.
    touchListener = new TouchCallback(this, 2);
    textWatcher = new TextChangedCallback(this, 1);
    // Starting from the full-rebind bit means the first executeBindings attaches both listeners
    // and reads the state and error code, even before any view model is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelStateErrorCode((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(ObservableField<java.lang.String> ViewModelState, int fieldId) {
    // Only the whole-object change id marks the state dirty; any other property id returns false
    // and causes no rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateErrorCode(ObservableInt ViewModelStateErrorCode, int fieldId) {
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
      // A value that is not a StateSelector fails the cast with a ClassCastException; any other
      // variable id is reported as not set.
      setViewModel((StateSelector) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StateSelector ViewModel) {
    this.addressBookViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model makes executeBindings
      // refetch and re-register both the state and the error code.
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
  public final void handleTextChanged(int viewId, @Nullable CharSequence viewArg0, int viewArg1, int viewArg2, int viewArg3) {

    StateSelector viewModel = this.addressBookViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // viewId and the text arguments are ignored, and with no view model the edit has no effect.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // The view model's own error observable is passed back into it.
      viewModel.resetErrorCode(viewModel.getStateErrorCode());
    }
  }

  /**
   * The return value tells the view whether the touch was consumed. It is false when the view
   * model or the event is null, so the edit text handles the touch normally.
   */
  @Override
  public final boolean handleTouch(int viewId, @Nullable View viewArg0, @Nullable MotionEvent viewArg1) {

    StateSelector viewModel = this.addressBookViewModel;
    boolean viewModelJavaLangObjectNullViewModelViewModelOnPickerActionViewArg1GetActionViewArg1JavaLangObjectNull = false;



    viewModelJavaLangObjectNullViewModelViewModelOnPickerActionViewArg1GetActionViewArg1JavaLangObjectNull = (((viewModel) != (null)) && ((viewArg1) != (null)));
    if (viewModelJavaLangObjectNullViewModelViewModelOnPickerActionViewArg1GetActionViewArg1JavaLangObjectNull) {

      // The raw MotionEvent action is passed on, and onPickerAction's result becomes the return
      // value.
      viewModelJavaLangObjectNullViewModelViewModelOnPickerActionViewArg1GetActionViewArg1JavaLangObjectNull = viewModel.onPickerAction(viewArg1.getAction());
    }
    return viewModelJavaLangObjectNullViewModelViewModelOnPickerActionViewArg1GetActionViewArg1JavaLangObjectNull;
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
      // Copying and zeroing the flags under the lock means a change that arrives while binding
      // runs sets fresh bits and gets its own rebind, instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<java.lang.String> ViewModelState = null;
    java.lang.String viewModelStateJavaLangObjectNullStringViewModelState = null;
    ObservableInt ViewModelStateErrorCode = null;
    com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector viewModel = this.addressBookViewModel;
    int viewModelStateErrorCodeJavaLangObjectNullIntViewModelStateErrorCode = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // For example, a state change alone sets 0x1. Since 0x1 & 0xd is 1, the text is reread,
      // while 0x1 & 0xe is 0, so the error code is left alone.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          ViewModelState = viewModel.getState();
        }
        // With a null view model this registers null in slot 0, which drops the listener on any
        // previous state observable.
        updateRegistration(0, ViewModelState);


        if (ViewModelState != null) {
          viewModelStateJavaLangObjectNullStringViewModelState = ViewModelState.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          ViewModelStateErrorCode = viewModel.getStateErrorCode();
        }
        updateRegistration(1, ViewModelStateErrorCode);


        if (ViewModelStateErrorCode != null) {
          // The error code stays 0 when the view model or its observable is null, and that 0 is
          // what setErrorRes receives.
          viewModelStateErrorCodeJavaLangObjectNullIntViewModelStateErrorCode = ViewModelStateErrorCode.get();
        }
      }
    }
    // The listeners never change, so they are set only on a full rebind. Only the on-changed slot
    // of the watcher is used.
    if ((dirtyFlags & 0x8L) != 0) {

      this.addressEditText.setOnTouchListener(touchListener);
      TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, textWatcher, null, null);
    }
    // 0xd is state, view model or full rebind; a null state clears the text.
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.addressEditText, viewModelStateJavaLangObjectNullStringViewModelState);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextBindingsKt.setErrorRes(this.inputLayout, viewModelStateErrorCodeJavaLangObjectNullIntViewModelStateErrorCode);
    }
  }

}
