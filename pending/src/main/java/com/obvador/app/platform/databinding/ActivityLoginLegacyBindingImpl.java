/*
 * Binds a login layout to a LoginViewModel and a MessageView. The setters and the
 * observable-change callbacks only record dirty bits and request a rebind. executeBindings later
 * reads those bits once, clears them under the lock, and pushes the scroll position, loading
 * state, error messages and the view model into the views and into the included login-info
 * binding. A click on the action button goes through a ClickCallback into handleClick, which calls
 * login on the current view model. The constructor calls invalidateAll before any binding pass, so
 * the first pass binds every view.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StringIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.account.MyAccountPageWebView;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class ActivityLoginLegacyBindingImpl extends MyAccountBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The single listener is created once in the constructor and attached to the action button
     * only in a pass where the all-bit 0x20 is set, so rebinds for other changes leave it in
     * place.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty bits: 0x1 scroll flag, 0x2 loading flag, 0x4 login info input, 0x8 view model, 0x10 system, 0x20 all
    private long dirtyFlags = -1;

    static {
        // Declares one included layout: the view at binding slot 1 (the LinearLayout container)
        // hosts the login_info_input_view layout, whose binding goes into slot 3; the size 5
        // matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"login_info_input_view"},
                new int[]{3},
                new int[]{LayoutIds.login_info_input_view});
        // Views that have an id but no binding expression: the web view's id maps to slot 4, which
        // the constructor casts to MyAccountPageWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.my_account_web_view, 4);
    }

    public ActivityLoginLegacyBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root and fills an array of 5 slots using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private ActivityLoginLegacyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 passed to super is the number of observable slots this binding can register,
        // matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (FormValidatorScrollView) bindings[0]
                , (Button) bindings[2]
                , (MyAccountPageWebView) bindings[4]
                , (LoginInfoBinding) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        // Registers the included login-info binding as a child of this one; its later changes come
        // back through slot 2 in onFieldChange.
        setContainedBinding(this.loginInfoBinding);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        // Sets the all-bit so the first executeBindings binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock; when none are set, pending work in the
        // included binding still counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.loginInfoBinding.hasPendingBindings();
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else if (BindingVariables.system == variableId) {
            setSystemViewModel((MessageView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x10. On the next pass this reruns the loading-state and snackbar adapters, which
     * both take the system view, but not the scroll step or the nested view-model step.
     */
    public void setSystemViewModel(@Nullable final MessageView SystemViewModel) {
        // update system flag
        this.systemState = SystemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.system);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8, which every read mask in executeBindings includes, so replacing the view
     * model re-registers its observables and rebinds the views and the nested login-info binding.
     */
    public void setLoginViewModel(@Nullable final LoginViewModel LoginViewModel) {
        // update view model flag
        this.viewModel = LoginViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handleClick(final int viewId, @Nullable final View callbackArg) {
        final LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.login();
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them, leaving only the all-bit, which every
        // mask in executeBindings contains.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The included binding is invalidated too, since its views are refreshed only through
        // executeBindingsOn at the end of executeBindings.
        this.loginInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int bindingId, @Nullable final Object localFieldObject, final int variableId) {
        // bindingId is the slot used in updateRegistration or for the included binding: 0 for
        // scrollTo, 1 for loading, 2 for the login-info binding.
        switch (bindingId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) localFieldObject, variableId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) localFieldObject, variableId);
            case 2 :
                return onChangeLoginInfoInput((LoginInfoBinding) localFieldObject, variableId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (_all) mark the bit and return true; a notification for a
     * specific property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelEnabled(final ObservableBoolean ViewModelEnabled, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(final ObservableBoolean ViewModelVisible, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfoInput(final LoginInfoBinding LoginInfoInput, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the rest
        // of this method set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        final LoginViewModel viewModel = this.viewModel;
        // field system
        final MessageView systemState = this.systemState;
        // viewModel.getScrollTo().get()
        boolean viewModelScrollToGet = false;
        // viewModel.getLoading().get()
        boolean viewModelLoadingGet = false;
        // viewModel.getErrorMessage()
        io.reactivex.l<java.lang.String> viewModelErrorObservable = null;

        // 0x3b is every bit except 0x4; a change only in the included binding skips all reads here
        // and is handled by executeBindingsOn below.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorObservable = viewModel.getErrorMessage();
                }
            }
            // 0x29 is all, view model or scroll. updateRegistration(0, ...) swaps the observed
            // scrollTo field, so a new view model's field is watched and the old one dropped; with
            // no view model it registers null and the value stays false.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.getScrollTo()
                    final ObservableBoolean ViewModelScrollTo = viewModel != null ? viewModel.getScrollTo() : null;

                    updateRegistration(0, ViewModelScrollTo);


                    if (ViewModelScrollTo != null) {
                        // read viewModel.getScrollTo().get()
                        viewModelScrollToGet = ViewModelScrollTo.get();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel.getLoading()
                    final ObservableBoolean ViewModelLoading = viewModel != null ? viewModel.getLoading() : null;

                    // Slot 1 follows the loading field the same way; a null view model leaves
                    // loading false.
                    updateRegistration(1, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.getLoading().get()
                        viewModelLoadingGet = ViewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            this.scrollView.setScrollTo(viewModelScrollToGet);
        }
        // Example: a loading change sets 0x2. 0x2 & 0x3a is nonzero, so the loading state is
        // rebound with the wait message, while 0x2 & 0x29 and 0x2 & 0x38 are zero, so the scroll
        // and error bindings are left alone.
        if ((dirtyFlags & 0x3aL) != 0) {

            ViewMessageBindingsKt.bindLoadingState(this.scrollView, viewModelLoadingGet, this.scrollView.getResources().getString(StringIds.my_account_login_wait_message_login), systemState);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewMessageBindingsKt.bindSnackbarMessage(this.scrollView, viewModelErrorObservable, systemState);
        }
        // 0x20 is only set by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.loginInfoBinding.setViewModel(viewModel);
        }
        // Runs the included binding's own pending work on every pass, after its view model has
        // been set above.
        ViewDataBinding.executeBindingsOn(this.loginInfoBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

}
