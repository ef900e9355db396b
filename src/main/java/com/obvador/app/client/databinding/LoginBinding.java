/*
 * Binds a login form to a login view model and to a message view used for loading and dialog
 * output. Observable slots 0 and 1 watch the form-error and show-loading flags, and the setters
 * add their own bits. executeBindings turns the collected bits into scroll, loading, dialog, click
 * and footer updates. The included login info layout is a child binding that follows this one for
 * invalidation, pending checks, lifecycle and execution. The submit button routes its click back
 * through handleClick.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class LoginBinding extends LoginFormBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    static {
        // Seven binding slots are used; the include sits inside slot 1, the form container, and
        // its binding lands in slot 3.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"hot_topic_login_info_input_view"}, new int[] {3}, new int[] {com.boxlunch.android.R.layout.hot_topic_login_info_input_view});
        // These views have IDs only and no expressions; they are placed in slots 4 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(com.boxlunch.android.R.id.text_forgot_password, 4);
        viewIds.put(com.boxlunch.android.R.id.action_reset_password, 5);
        viewIds.put(com.boxlunch.android.R.id.login_terms_and_privacy, 6);
    }

    private final View.OnClickListener buttonClickListener;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match cases 0 to 2 of onFieldChange; slot 0 of the array is the
        // root scroll view.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (FormValidatorScrollView) bindings[0]
            , (Button) bindings[2]
            , (com.obvador.app.client.databinding.LoginContentBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.formScroll.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.footerBinding);
        this.formContainer.setTag(null);
        setRootTag(root);
        // The listener is built once here with callback id 1, and it is attached only when the
        // full-refresh bit 0x20 is set.
        buttonClickListener = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it forces every block to run,
                // including the click-listener block that tests 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings: slot 0 holds the
        // form-error flag, slot 1 the show-loading flag, and case 2 receives the footer binding.
        switch (localFieldId) {
            case 0 :
                return onUsernameChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onPasswordChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoginInfoChanged((com.obvador.app.client.databinding.LoginContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 comes from the form-error flag and feeds only the scroll block, through mask 0x29.
     */
    private boolean onUsernameChanged(ObservableBoolean Username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 comes from the show-loading flag and feeds the loading block, through mask 0x3a.
     */
    private boolean onPasswordChanged(ObservableBoolean Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onLoginInfoChanged(com.obvador.app.client.databinding.LoginContentBinding LoginInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; an unmatched id
        // stores nothing and returns false.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel) variable);
        }
        else if (13 == variableId) {
            setSystemState((com.obvador.app.platform.presentation.system.MessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x38 and 0x3a, so a new message view rebinds both the loading state and
     * the dialog stream, which both take it as an argument.
     */
    public void setSystemState(com.obvador.app.platform.presentation.system.MessageView SystemState) {
        this.systemViewModel = SystemState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every view-model mask, so a new view model re-reads all its observables and is
     * handed on to the footer.
     */
    public void setViewModel(com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel viewModel = this.viewModel;
        com.obvador.app.platform.presentation.system.MessageView systemState = this.systemViewModel;
        io.reactivex.Observable<DialogMessage> dialogMessages;
        boolean loading;
        boolean scrollTo;
        if ((0x3bL & dirtyFlags) != 0L) {
            // When the 0x38 bits are clear the stream stays null, but the block below is skipped
            // under the same mask, so that null is never passed on; a null view model does pass
            // null.
            if ((dirtyFlags & 0x38L) != 0L && viewModel != null) {
                dialogMessages = viewModel.dialogMessages();
            } else {
                dialogMessages = null;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableBoolean viewModelGetError;
                if (viewModel != null) {
                    viewModelGetError = viewModel.getFormError();
                } else {
                    viewModelGetError = null;
                }
                // Registering on each pass with these bits moves the observer to the current view
                // model's flag, or to null when there is none.
                updateRegistration(0, viewModelGetError);
                if (viewModelGetError != null) {
                    // A null flag object gives false, so the scroll view is not asked to scroll.
                    scrollTo = viewModelGetError.get();
                } else {
                    scrollTo = false;
                }
            } else {
                scrollTo = false;
            }
            if ((dirtyFlags & 0x3aL) != 0L) {
                ObservableBoolean viewModelGetLoading;
                if (viewModel != null) {
                    viewModelGetLoading = viewModel.getShowLoading();
                } else {
                    viewModelGetLoading = null;
                }
                updateRegistration(1, viewModelGetLoading);
                if (viewModelGetLoading != null) {
                    loading = viewModelGetLoading.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
        } else {
            loading = false;
            scrollTo = false;
            dialogMessages = null;
        }
        // Example: when only show-loading changes, flags are 0x2; the 0x3a test passes and
        // bindLoadingState runs, while the 0x29 and 0x38 tests fail, so the scroll and dialog
        // bindings are skipped.
        long loadingDirtyFlags = dirtyFlags & 0x3aL;
        if ((0x29L & dirtyFlags) != 0L) {
                this.formScroll.setScrollTo(scrollTo);
        }
        if (loadingDirtyFlags != 0L) {
                View formScrollView = this.formScroll;
                // The loading text is read from resources on each pass that reaches this block.
                com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindLoadingState(formScrollView, loading, formScrollView.getResources().getString(com.boxlunch.android.R.string.message_login_account), systemState);
        }
        if ((0x38L & dirtyFlags) != 0L) {
                com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindDialogMessages(this.formScroll, dialogMessages, systemState);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
                this.submitButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
                // The footer gets the view model before executeBindingsOn runs it at the end of
                // this pass.
                this.footerBinding.setLoginViewModel(viewModel);
        }
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        // The callback id is ignored because only one listener is created, and a null view model
        // makes the click do nothing.
        com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
