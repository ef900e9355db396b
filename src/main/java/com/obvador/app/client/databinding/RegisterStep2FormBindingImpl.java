/*
 * Binds a state input, an EditText inside a TextInputLayout, to a RegisterStep2ViewModel in both
 * directions. executeBindings pushes the view model's state text, state error code and statesEmpty
 * flag into the field and the layout's error, hint and enabled state. An inverse listener writes
 * typed text back into the state field. A text watcher resets the error code on each edit, and a
 * touch listener hands touch actions to the view model's picker handler. Change callbacks only set
 * dirty bits, and the next executeBindings pass applies them.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.client.generated.callback.TouchCallback;
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel;
import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

public class RegisterStep2FormBindingImpl extends RegisterStep2FormBinding implements TextChangedCallback.Handler2, TouchCallback.Handler2 {

    /**
     * With no included layouts and no id-only views, mapBindings only collects the two tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Writes edited text back into the view model's state field. It is attached together with the
     * text watcher on a full rebind.
     */
    private final InverseBindingListener editTextAndroidTextAttrChanged;
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    private final View.OnTouchListener touchListener;
    // bits 0-2: view model observable fields, bit 3: view model, bit 4: full rebind
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RegisterStep2FormBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private RegisterStep2FormBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for the error code, 1 for the state text and 2 for the
        // statesEmpty LiveData. These match the ids used by the registration calls in
        // executeBindings. Slot 0 of bindings is the root, which is also the input layout, and
        // slot 1 is the edit text.
        super(
                dataBindingComponent,
                root,
                3,
                (EditText) bindings[1],
                (TextInputLayout) bindings[0]
        );
        // Runs after each edit. It reads the current text and stores it into getState() when both
        // the view model and that field exist; otherwise the edit stays only in the view.
        this.editTextAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String editTextTextString = TextViewBindingAdapter.getTextString(editText);
                // The view model is used here through its StateSelector type.
                StateSelector viewModel = RegisterStep2FormBindingImpl.this.viewModel;
                boolean viewModelIsVmNull = viewModel != null;
                boolean viewModelStateIsNull = false;
                if (viewModelIsVmNull) {
                    ObservableField<String> viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        viewModelStateIsNull = true;
                    }
                    if (viewModelStateIsNull) {
                        viewModelState.set(editTextTextString);
                    }
                }
            }
        };
        // All ones until invalidateAll below narrows the flags to the full-rebind bit 16.
        this.dirtyFlags = -1L;
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // The handlers below receive a source id but don't branch on it. Both listeners exist
        // before the first full pass attaches them.
        this.textWatcher = new TextChangedCallback(this, 1);
        this.touchListener = new TouchCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted. A non-null value of any type other than
        // RegisterStep2ViewModel makes the cast throw.
        if (21 != variableId) {
            return false;
        } else {
            setViewModel((RegisterStep2ViewModel) variable);
            return true;
        }
    }

    public void setViewModel(RegisterStep2ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new view model re-reads and re-registers
            // all three observables.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelState((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelStateRequired((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorCode(ObservableInt object, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is acted on. Bit 1 drives only the
        // error display.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<String> object, int fieldId) {
        // Bit 2 marks the state text, which only the edit text's content depends on.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateRequired(LiveData<Boolean> object, int fieldId) {
        // Bit 4 marks statesEmpty, which drives the layout's hint and enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean viewModelStateRequiredIsNonUS;
        String viewModelStateE;
        int viewModelStateErrorCodeP;
        boolean inputLayoutEnabled;
        String stringHintInputLayout;
        // Takes and clears the flags under the lock, so edits made during this pass schedule a new
        // one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterStep2ViewModel viewModel = this.viewModel;
        // The mask 31 covers bits 0 to 4. With none set, every value keeps its default and no view
        // below is touched.
        if ((31 & j) != 0) {
            // The mask 25 is 16, 8 and 1 together: a full rebind, the view model or the error
            // code. A missing view model or field falls back to an error code of 0.
            if ((j & 25) != 0) {
                ObservableInt viewModelStateErrorCode = viewModel != null ? viewModel.getStateErrorCode() : null;
                updateRegistration(0, viewModelStateErrorCode);
                if (viewModelStateErrorCode != null) {
                    viewModelStateErrorCodeP = viewModelStateErrorCode.get();
                } else {
                    viewModelStateErrorCodeP = 0;
                }
            } else {
                viewModelStateErrorCodeP = 0;
            }
            // The mask 26 is 16, 8 and 2 together. A missing view model or field leaves the text
            // null.
            if ((j & 26) != 0) {
                ObservableField<String> viewModelState = viewModel != null ? viewModel.getState() : null;
                updateRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateE = viewModelState.get();
                } else {
                    viewModelStateE = null;
                }
            } else {
                viewModelStateE = null;
            }
            // The mask 28 is 16, 8 and 4 together. When statesEmpty is true, the layout gets the
            // optional non-US hint and is disabled. When it is false, including a missing view
            // model or value, the layout gets the required hint and is enabled. For example, with
            // no view model set, safeUnbox(null) is false, so the hint is title_state_required and
            // the layout is enabled.
            if ((j & 28) != 0) {
                LiveData<Boolean> viewModelStateRequired = viewModel != null ? viewModel.getStatesEmpty() : null;
                updateLiveDataRegistration(2, viewModelStateRequired);
                viewModelStateRequiredIsNonUS = ViewDataBinding.safeUnbox(viewModelStateRequired != null ? viewModelStateRequired.getValue() : null);
                if ((j & 28) != 0) {
                    if (viewModelStateRequiredIsNonUS) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                stringHintInputLayout = this.inputLayout.getResources().getString(viewModelStateRequiredIsNonUS ? R.string.title_state_non_us_optional : R.string.title_state_required);
                inputLayoutEnabled = ViewDataBinding.safeUnbox(!viewModelStateRequiredIsNonUS);
            } else {
                boolean inputLayoutEnabled2 = false;
                stringHintInputLayout = null;
                inputLayoutEnabled = inputLayoutEnabled2;
            }
        } else {
            viewModelStateE = null;
            stringHintInputLayout = null;
            inputLayoutEnabled = false;
            viewModelStateErrorCodeP = 0;
        }
        // Listeners are attached only on a full rebind (bit 16). Swapping the view model keeps the
        // same listener instances, and they read this.viewModel each time they fire.
        if ((j & 16) != 0) {
            this.editText.setOnTouchListener(this.touchListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, this.textWatcher, null, this.editTextAndroidTextAttrChanged);
        }
        if ((j & 26) != 0) {
            // When typed text comes back through the state field, the adapter's setText leaves the
            // field alone if its content is unchanged.
            TextViewBindingAdapter.setText(this.editText, viewModelStateE);
        }
        if ((28 & j) != 0) {
            this.inputLayout.setEnabled(inputLayoutEnabled);
            this.inputLayout.setHint(stringHintInputLayout);
        }
        if ((j & 25) != 0) {
            // An error resource of 0 is passed when there is no view model or error field.
            TextBindingsKt.setErrorRes(this.inputLayout, viewModelStateErrorCodeP);
        }
    }

    @Override
    public final void onTextChanged2(int sourceId, CharSequence s, int start, int before, int count) {
        // Every text change clears the view model's error code through resetErrorCode. That
        // includes changes made by setText in executeBindings. Nothing happens while no view model
        // is set.
        StateSelector stateSelectorViewModel = this.viewModel;
        boolean viewModelNotNull = stateSelectorViewModel != null;
        if (viewModelNotNull) {
            stateSelectorViewModel.resetErrorCode(stateSelectorViewModel.getStateErrorCode());
        }
    }

    @Override
    public final boolean onTouch2(int sourceId, View view, MotionEvent event) {
        // Returns the result of onPickerAction for the action, which decides whether the edit text
        // consumes the touch. Without a view model or event it returns false, and the view handles
        // the touch as usual.
        StateSelector stateSelectorViewModel = this.viewModel;
        boolean handled = false;
        if (stateSelectorViewModel != null && event != null) {
            event.getAction();
            handled = stateSelectorViewModel.onPickerAction(event.getAction());
        }
        return handled;
    }
}
