/*
 * Binds a registration form to a RegisterAccountViewModel. A click on the submit button calls
 * submit(), the view model's loading flag drives scrollView.setScrollTo, and the account view
 * model and the view model itself go to two included child bindings. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits, refreshes only the views whose mask matches, and runs the children's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to both
 * children.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class RegisterAccountFormBinding extends RegisterFormBindingBase implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout mRootLayout;
    private final AccountSettingsBinding mNewsletterBinding;

    // Callbacks
    private final View.OnClickListener mClickCallback;

    /**
     * Bit 1 marks the user information view, 2 the loading flag, 4 a new view model and 8 a full
     * invalidation. The constructor's invalidateAll replaces the starting all-ones value with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        // Layout slot 1 includes two child layouts, whose bindings land in views[3] and views[4].
        sIncludes.setIncludes(1, new String[]{"register_account_user_information_view", "register_account_newsletter_view"},
                new int[]{3, 4},
                new int[]{LayoutIds.REGISTER_ACCOUNT_USER_INFORMATION_VIEW, LayoutIds.REGISTER_ACCOUNT_NEWSLETTER_VIEW});
        sViewsWithIds = null;
    }

    public RegisterAccountFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegisterAccountFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        super(bindingComponent, root, 2
                , (Button) views[2]
                , (FormValidatorScrollView) views[0]
                , (AccountRegisterBinding) views[3]
        );

        submitButton.setTag(null);
        scrollView.setTag(null);

        mRootLayout = (LinearLayout) views[1];
        mRootLayout.setTag(null);

        mNewsletterBinding = (AccountSettingsBinding) views[4];
        setContainedBinding(mNewsletterBinding);
        setContainedBinding(formFooter);

        setRootTag(root);

        // Callbacks
        mClickCallback = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Only a whole-object change (_all) sets bit 1 and reports the change as handled. A change to
     * any single property returns false.
     */
    private boolean onChangeUserInformationView(AccountRegisterBinding ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BindingVariables.viewModel == variableId) {
            setViewModel((RegisterAccountViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RegisterAccountViewModel RegisterAccountViewModel) {
        this.registerViewModel = RegisterAccountViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Listeners are notified before the rebind is scheduled. Bit 4 makes the next pass reread
        // loading and reassign both child view models.
        notifyPropertyChanged(BindingVariables.viewModel);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty bits on this binding are not the only test: an included child with pending work of
        // its own also counts.
        if (formFooter.hasPendingBindings()) {
            return true;
        }
        if (mNewsletterBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    // region Callbacks
    @Override
    public final void handleClick(int sourceId, View view) {
        // Local fields
        RegisterAccountViewModel viewModel = registerViewModel;

        // Clicks that arrive before a view model is set are ignored. sourceId and view are never
        // read, so every click routed here submits.
        if ((viewModel != null)) {
            // Callback execution
            viewModel.submit();
        }
    }

    //endregion Callbacks

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone satisfies every mask in executeBindings
            // (14, 12 and 8).
            mDirtyFlags = 8L;
        }

        formFooter.invalidateAll();
        mNewsletterBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUserInformationView((AccountRegisterBinding) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelFlag((ObservableBoolean) variable, fieldId);
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A setter that runs meanwhile sets its bit
        // after the snapshot, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local variables
        RegisterAccountViewModel viewModel = registerViewModel;
        boolean isLoading = false;
        ObservableBoolean loading = null;
        MyAccountViewModel accountSettingsViewModel = null;

        // Mask 14 covers loading (2), view model (4) and invalidation (8). Example: a loading
        // toggle leaves dirtyFlags at 2. 2 & 14 rereads the flag and scrolls, while 2 & 12 is 0,
        // so the child view models are not touched.
        if ((dirtyFlags & 14L) != 0) {

            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Re-registers slot 1 on the current flag object, or clears it when loading is null,
            // so a replaced flag is no longer observed.
            updateRegistration(1, loading);

            if (loading != null) {
                isLoading = loading.get();
            }
            if ((dirtyFlags & 12L) != 0) {
                // Checks that viewModel is not null
                if (viewModel != null) {
                    accountSettingsViewModel = viewModel.getAccountViewModel();
                }
            }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 8L) != 0) {
            // Sets callbacks
            submitButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 14L) != 0) {

            scrollView.setScrollTo(isLoading);
        }
        if ((dirtyFlags & 12L) != 0) {
            mNewsletterBinding.setViewModel(accountSettingsViewModel);

            // Sets ViewModel data
            formFooter.setViewModel(viewModel);
        }

        // Runs the children's pending bindings in this pass, after their view models were set
        // above.
        ViewDataBinding.executeBindingsOn(formFooter);
        ViewDataBinding.executeBindingsOn(mNewsletterBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their bindings follow this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        formFooter.setLifecycleOwner(lifecycleOwner);
        mNewsletterBinding.setLifecycleOwner(lifecycleOwner);
    }

}
