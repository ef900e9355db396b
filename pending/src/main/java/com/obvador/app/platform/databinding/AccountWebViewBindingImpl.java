/*
 * Binds a settings card holding a checkbox and a web view to a MyAccountViewModel. The checkbox
 * mirrors the view model's getLoading() observable both ways: executeBindings pushes its value
 * into the checkbox, and switchWatcher writes the user's toggles back. The web view receives the
 * selected country index as its page id when the view model is set or the binding is invalidated.
 * A three-bit mDirtyFlags, guarded by this object's lock, tracks the observable (0x1), the view
 * model (0x2) and full invalidation (0x4).
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.StringResources;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.view.account.MyAccountPageWebView;
import com.obvador.app.platform.view.account.MyAccountViewModel;

public class AccountWebViewBindingImpl extends AccountSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions, so they are found by id and placed in slots 3
        // and 4. The constructor passes them to the base class as the relative and linear layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 3);
        sViewsWithIds.put(ViewIds.linearLayout, 4);
    }

    // views
    private final CardView cardView;
    private final MyAccountPageWebView webView;

    /**
     * Runs when the checkbox changes and stores the checked state in getLoading(), skipping the
     * write when the view model or observable is null. That observable is local field 0, so the
     * set also marks bit 0x1 and schedules a pass that reapplies the same state.
     */
    private InverseBindingListener switchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            MyAccountViewModel viewModel = AccountWebViewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLoading()
            ObservableBoolean viewModelSettings = null;
            // viewModel.getLoading() != null
            boolean viewModelSettingsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSettings = viewModel.getLoading();

                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettings.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are collected, but only one observable is tracked, hence local field count 1
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );

        this.checkBox.setTag(null);

        // The card and the web view are held only in this class, not in the base binding.
        this.cardView = (CardView) bindings[0];

        this.cardView.setTag(null);
        this.webView = (MyAccountPageWebView) bindings[2];

        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass recompute both the checked state and the web view's page
            // id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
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
            // 0x4 alone satisfies both the 0x7 and 0x6 masks, so the first pass sets the listener,
            // the content description, the checked state and the page id.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications mark bit 0x1. Other property ids return false.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock first, so changes made during the pass schedule
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAccountViewModel viewModel = this.viewModel;
        boolean currentViewModelEnabled = false;
        int currentViewModelStartCountryPage;
        if ((dirtyFlags & 0x7L) != 0) {
            // The page index is fetched only when bit 0x2 or 0x4 is set. Example: with flags 0x1,
            // 0x1 & 0x6 is zero, so the index here is 0, but setPageId is skipped and the web view
            // keeps its current page.
            currentViewModelStartCountryPage = (dirtyFlags & 0x6L) != 0 && viewModel != null
                    ? viewModel.getSelectedCountryIndex() : 0;
            ObservableBoolean Settings = null;
            if (viewModel != null) {
                Settings = viewModel.getLoading();
            }

            updateRegistration(0, Settings);

            if (Settings != null) {
                currentViewModelEnabled = Settings.get();
            }
        } else {
            currentViewModelStartCountryPage = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation. The content description joins the three checkbox
            // strings with spaced dashes.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox.setContentDescription(this.checkBox.getResources().getString(StringResources.checkboxTitle) + " - " + this.checkBox.getResources().getString(StringResources.checkboxSubtitle) + " - " + this.checkBox.getResources().getString(StringResources.checkboxDescription));
            }
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, switchWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any bit reaches this setter, so a view model swap, a full pass or a loading change
            // all push the current value. The value is false when the view model or observable is
            // null.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, currentViewModelEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.webView.setPageId(currentViewModelStartCountryPage);
        }
    }

}
