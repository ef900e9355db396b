/*
 * Binds an account-update contract to a validating scroll view, a progress bar, a save button and
 * three included sections: user information, newsletter and employee. Each of the four local
 * fields, the view model and a full-rebind marker owns one bit in dirtyFlags. executeBindings
 * takes the bits, re-reads only the values whose masks match, pushes them to views and included
 * bindings, and then runs each included binding. Save clicks go through a ClickCallback with
 * source id 1 to handleClick, which calls submit on the contract.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.view.account.NewsletterViewModel;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class EditAccountBinding extends UpdateAccountFormBinding implements ClickCallback.ClickHandler {

    /**
     * The view in slot 3 contains three included layouts, whose bindings are stored in slots 5, 6
     * and 7.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0. Its tag is cleared in the constructor.
     */
    private final FrameLayout rootFrame;
    /**
     * Slot 1. Its visibility follows the contract's loading flag.
     */
    private final ProgressBar progressBar;
    private final LinearLayout formContainer;
    /**
     * Slot 6. It receives the contract's newsletter view model on a view-model change or a full
     * rebind.
     */
    private final AccountSettingsBinding newsletterBinding;
    /**
     * Slot 7. It receives the contract itself through setUpdateViewModel.
     */
    private final EditEmployeeViewBinding employeeBinding;
    /**
     * Created with source id 1 and attached to the save button only on a full rebind (bit 32).
     */
    private final View.OnClickListener saveClickListener;
    // Bits: 1 scroll target, 2 user information, 4 form visibility, 8 loading, 16 view model, 32 full rebind
    private long dirtyFlags = -1;

    static {
        // The size of 8 covers slots 0 to 7: root, progress bar, scroll view, form container, save
        // button and the three includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(3, new String[]{"edit_account_user_information_view", "register_account_newsletter_view", "edit_employee_view"}, new int[]{5, 6, 7},
                new int[]{R.layout.edit_account_user_information_view, R.layout.register_account_newsletter_view, R.layout.edit_employee_view});
        viewsWithIds = null;
    }

    public EditAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    /**
     * Local field 0 marks bit 1 on a whole-object change. Other field ids are ignored.
     */
    private boolean onScrollToChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 marks bit 2.
     */
    private boolean onUserInformationChanged(UpdateAccountBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 marks bit 4.
     */
    private boolean onFormVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 marks bit 8.
     */
    private boolean onLoadingChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Other ids return false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((UpdateAccountContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UpdateAccountContract ViewModel) {
        // Bit 16 makes the next pass re-read every contract value and resend the contract to the
        // included sections.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if local bits are set, or if any of the three included sections has its own
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.userInformationBinding.hasPendingBindings()) {
            return true;
        }
        if (this.newsletterBinding.hasPendingBindings()) {
            return true;
        }
        if (this.employeeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one ClickCallback exists. With no view model the
        // click does nothing.
        UpdateAccountContract viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces the other bits. Every mask tested (61, 49, 52, 56, 48, 32)
            // contains 32, so everything is recomputed and the click listener is reattached.
            this.dirtyFlags = 32;
        }
        // Each included section has its own flags and is invalidated separately.
        this.userInformationBinding.invalidateAll();
        this.newsletterBinding.invalidateAll();
        this.employeeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScrollToChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onUserInformationChanged((UpdateAccountBinding) object, fieldId);
            case 2:
                return onFormVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean formVisible = false;
        boolean loading = false;
        boolean scrollTo = false;
        NewsletterViewModel newsletterModel = null;
        // The bits are taken and cleared under the lock, so changes during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateAccountContract contract = this.viewModel;
        // 61 is 1|4|8|16|32.
        if ((dirtyFlags & 61) != 0) {
            // 49 is 1|16|32. For example, dirtyFlags = 8 (loading only) fails 49 and 52 but passes
            // 56, so only the progress bar changes.
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean flag;
                if (contract != null) {
                    flag = contract.getScrollTo();
                } else {
                    flag = null;
                }
                // This points local field 0 at the current scroll-target flag, or at nothing when
                // the contract is null.
                updateRegistration(0, flag);
                if (flag != null) {
                    scrollTo = flag.get();
                }
            }
            // 52 is 4|16|32, for the form visibility flag on local field 2.
            if ((dirtyFlags & 52) != 0) {
                ObservableBoolean flag;
                if (contract != null) {
                    flag = contract.getFormVisible();
                } else {
                    flag = null;
                }
                updateRegistration(2, flag);
                if (flag != null) {
                    formVisible = flag.get();
                }
            }
            // 56 is 8|16|32, for the loading flag on local field 3.
            if ((dirtyFlags & 56) != 0) {
                ObservableBoolean flag;
                if (contract != null) {
                    flag = contract.getLoading();
                } else {
                    flag = null;
                }
                updateRegistration(3, flag);
                if (flag != null) {
                    loading = flag.get();
                }
            }
            // 48 is 16|32. newsletterModel stays null when there is no contract.
            if ((dirtyFlags & 48) != 0 && contract != null) {
                newsletterModel = contract.getNewsletterViewModel();
            }
        }
        if ((dirtyFlags & 32) != 0) {
            // This is set once per full rebind, not on every pass.
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            this.scrollView.setScrollTo(scrollTo);
        }
        if ((dirtyFlags & 52) != 0) {
            ViewBindingsKt.setVisible(this.scrollView, formVisible);
        }
        if ((dirtyFlags & 48) != 0) {
            // On a view-model change or a full rebind all three sections are updated together. Any
            // of them may receive null.
            this.userInformationBinding.setViewModel(contract);
            this.newsletterBinding.setViewModel(newsletterModel);
            this.employeeBinding.setUpdateViewModel(contract);
        }
        if ((dirtyFlags & 56) != 0) {
            ViewBindingsKt.setVisible(this.progressBar, loading);
        }
        // These run on every pass so the included sections flush their own pending changes.
        ViewDataBinding.executeBindingsOn(this.userInformationBinding);
        ViewDataBinding.executeBindingsOn(this.newsletterBinding);
        ViewDataBinding.executeBindingsOn(this.employeeBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userInformationBinding.setLifecycleOwner(lifecycleOwner);
        this.newsletterBinding.setLifecycleOwner(lifecycleOwner);
        this.employeeBinding.setLifecycleOwner(lifecycleOwner);
    }

    private EditAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 local fields matches ids 0 to 3 in onFieldChange. Slots 4, 2 and 5 go to
        // the base class as save button, scroll view and user information binding.
        super(bindingComponent, root, 4, (Button) bindings[4], (FormValidatorScrollView) bindings[2], (UpdateAccountBinding) bindings[5]);
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        // The user information binding is held by the base class but is registered here as a
        // child.
        setContainedBinding(this.userInformationBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.formContainer = (LinearLayout) bindings[3];
        this.formContainer.setTag(null);
        this.newsletterBinding = (AccountSettingsBinding) bindings[6];
        setContainedBinding(this.newsletterBinding);
        this.employeeBinding = (EditEmployeeViewBinding) bindings[7];
        setContainedBinding(this.employeeBinding);
        setRootTag(root);
        // The listener is assigned before invalidateAll, so the first full pass has it to attach.
        this.saveClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
