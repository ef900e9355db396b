/*
 * Binds a pull-to-refresh banner list to a HomeBannersViewModelApi and a MessageView. The view
 * model's refreshing observable drives the refresh indicator, and its banners-loading observable
 * disables pull-to-refresh. Its error message stream is handed, together with the MessageView, to
 * bindDialogMessages. A placeholder layout included in the container receives the same view model
 * and follows this binding through invalidation, pending checks, execution and lifecycle owner
 * changes. mDirtyFlags holds one bit per input: 0x1 refreshing, 0x2 loading, 0x4 placeholder, 0x8
 * main view model, 0x10 message view and 0x20 full refresh.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HomeBannersBinding extends RefreshableListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The LinearLayout at index 1 contains the placeholder layout, which is stored at index 2
        // of the bindings array.
        sIncludes.setIncludes(1
            , new String[] {"home_banners_placeholder_view"}
            , new int[] {2}
            , new int[] {com.boxlunch.android.R.layout.home_banners_placeholder_view});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id and mapped to index 3.
        sViewsWithIds.put(com.boxlunch.android.R.id.fragment_home_banners_recycler_view, 3);
    }

    // One bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mContainer;
    public HomeBannersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeBannersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 refreshing, 1 loading, 2 the placeholder binding.
        super(bindingComponent, root, 3
                , (com.obvador.app.platform.databinding.MainShimmerBindingBase) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.obvador.app.platform.view.common.PoqSwipeRefreshLayout) bindings[0]
                );
        // Registers the placeholder binding as a child of this one.
        setContainedBinding(loadingIndicator);
        this.swipeRefresh.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 selects the main view model and id 13 the message view. Other ids return false.
        if (21 == variableId) {
            setMainViewModel((com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi) variable);
        }
        else if (13 == variableId) {
            setSystemViewModel((com.obvador.app.platform.presentation.system.MessageView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSystemViewModel(@Nullable com.obvador.app.platform.presentation.system.MessageView systemViewModel) {
        this.systemViewModel = systemViewModel;
        synchronized(this) {
            // 0x10 only feeds the dialog-message mask 0x38, so a new MessageView rebinds error
            // messages and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setMainViewModel(@Nullable com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            // 0x8 is in every mask used below, so a new main view model refreshes all bound views
            // and the placeholder's view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the placeholder layout counts as pending for this binding too.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone satisfies every mask in executeBindings. The placeholder is invalidated
            // as well.
            mDirtyFlags = 0x20L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBannersPlaceholder((com.obvador.app.platform.databinding.MainShimmerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean MainViewModelRefreshing, int fieldId) {
        // Marks bit 0x1 for the refreshing observable. Any fieldId other than 0 is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean MainViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannersPlaceholder(com.obvador.app.platform.databinding.MainShimmerBindingBase value, int fieldId) {
        // Bit 0x4 is raised when the placeholder binding reports a change of field 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi mainViewModel = this.mainViewModel;
        com.obvador.app.platform.presentation.system.MessageView systemViewModel = this.systemViewModel;
        io.reactivex.Observable<com.obvador.app.platform.model.DialogMessage> mainViewModelErrorMessages = null;
        boolean swipeRefreshRefreshing = false;
        boolean swipeRefreshEnabled = false;
        androidx.databinding.ObservableBoolean mainViewModelRefreshing = null;
        androidx.databinding.ObservableBoolean mainViewModelLoading = null;

        // 0x3b is 0x20 + 0x10 + 0x8 + 0x2 + 0x1, the bits that affect a value read inside this
        // block.
        if ((dirtyFlags & 0x3bL) != 0) {

                    // Error messages are reread on 0x38 (full refresh, message view or main view
                    // model), because bindDialogMessages needs them together with the current
                    // MessageView.
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (mainViewModel != null) {
                            mainViewModelErrorMessages = mainViewModel.getErrorMessages();
                        }
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (mainViewModel != null) {
                        mainViewModelRefreshing = mainViewModel.getRefreshing();
                    }
                    updateRegistration(0, mainViewModelRefreshing);

                    if (mainViewModelRefreshing != null) {
                        // Without a view model or observable this stays false, so the refresh
                        // indicator is switched off.
                        swipeRefreshRefreshing = mainViewModelRefreshing.get();
                    }
                }
                // 0x2a is 0x20 + 0x8 + 0x2. For example, loading true gives enabled false. With no
                // view model, loading counts as false and pull-to-refresh stays enabled.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (mainViewModel != null) {
                        mainViewModelLoading = mainViewModel.getBannersLoading();
                    }
                    updateRegistration(1, mainViewModelLoading);

                    // Pull-to-refresh is disabled while loading
                    swipeRefreshEnabled = !(mainViewModelLoading != null ? mainViewModelLoading.get() : false);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only a new main view model or a full refresh (0x28) passes it on to the placeholder.
            this.loadingIndicator.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.swipeRefresh.setEnabled(swipeRefreshEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.swipeRefresh.setRefreshing(swipeRefreshRefreshing);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on the same 0x38 mask as the error-message read above, so both arguments always
            // come from the current pass.
            com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindDialogMessages(swipeRefresh, mainViewModelErrorMessages, systemViewModel);
        }
        // Runs the placeholder's bindings after it received its view model above.
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the placeholder observes with the same lifecycle owner.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }
}
