/*
 * Binds a pull-to-refresh home list. The view model's refreshing and banner-loading flags drive
 * the swipe layout, its error messages are shown through the message view, and the view model is
 * handed on to an included banner placeholder binding held in the toolbar field. Setters and
 * observable changes set bits in dirtyFlags; executeBindings reads and clears them, updates only
 * the flagged parts and then runs the included binding's pending work. The included binding is
 * also checked by hasPendingBindings, reset by invalidateAll and given the same lifecycle owner.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;

public class HomeContentBinding extends ListRefreshBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are four views in all: the view at index 1, contentLayout, includes the
        // placeholder layout, whose binding lands at index 2, and the RecyclerView is looked up by
        // its id into index 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(1, new String[] { "home_banners_placeholder_view" }, new int[] { 2 },
                new int[] { LayoutIds.HOME_BANNERS_PLACEHOLDER_VIEW });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.RECYCLER_VIEW, 3);
    }

    /**
     * Bits: 1 refreshing, 2 banners loading, 4 placeholder binding, 8 view model, 16 message view,
     * 32 full invalidation.
     */
    private long dirtyFlags;
    private final LinearLayout contentLayout;

    public HomeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 refreshing, 1 banners loading, 2 the placeholder
        // binding. bindings[0], the root, is the swipe layout.
        super(bindingComponent, root, 3, (MainShimmerBindingBase) bindings[2],
                (RecyclerView) bindings[3], (PoqSwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of the placeholder binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        this.swipeRefresh.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 4 on a whole-object change. No mask in executeBindings includes bit 4, so such a
     * change only leads to the closing executeBindingsOn for the included binding.
     */
    private boolean onChangeBannersPlaceholder(MainShimmerBindingBase MainShimmerBindingBase, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, registered with the observable from getBannersLoading(); sets bit 2.
     */
    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRefreshing(ObservableBoolean observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Accepts the view model and the message view; any other id returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setMainViewModel((HomeBannersViewModelApi) variable);
        } else if (BindingVariables.HANDLER_MESSAGE == variableId) {
            setSystemViewModel((MessageView) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setSystemViewModel(MessageView systemViewModel) {
        this.systemViewModel = systemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.HANDLER_MESSAGE);
        super.requestRebind();
    }

    public void setMainViewModel(HomeBannersViewModelApi viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Together with 32, bit 8 is in every mask, so a new view model refreshes both swipe
            // values, the messages and the placeholder binding.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first; with none set, the answer comes from the included binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 32, which is in every mask, and invalidates the included binding as well,
            // because its flags are kept apart.
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBannersPlaceholder((MainShimmerBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeBannersViewModelApi viewModel = this.viewModel;
        boolean swipe2Enabled2 = false;
        io.reactivex.Observable messages = null;
        boolean swipe1Refreshing1 = false;
        MessageView systemViewModel = this.systemViewModel;
        // 59 is every bit except 4, the placeholder. 56 = 8 + 16 + 32 re-fetches messages when
        // either the view model or the message view changes; for example, setSystemViewModel alone
        // sets 16, so 56 passes but 41 and 42 fail, and only bindDialogMessages runs, with the new
        // message view.
        if ((dirtyFlags & 59) != 0) {
            if ((dirtyFlags & 56) != 0 && viewModel != null) {
                messages = viewModel.getErrorMessages();
            }
            if ((dirtyFlags & 41) != 0) {
                ObservableBoolean swipe1Refreshing = null;
                if (viewModel != null) {
                    swipe1Refreshing = viewModel.getRefreshing();
                }
                updateRegistration(0, swipe1Refreshing);
                if (swipe1Refreshing != null) {
                    swipe1Refreshing1 = swipe1Refreshing.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                ObservableBoolean swipe2 = null;
                if (viewModel != null) {
                    swipe2 = viewModel.getBannersLoading();
                }
                updateRegistration(1, swipe2);
                boolean binding2 = false;
                // A null flag counts as not loading, so the layout stays enabled.
                if (swipe2 != null) {
                    binding2 = swipe2.get();
                }
                // pull-to-refresh is disabled while the banners are loading
                swipe2Enabled2 = !binding2;
            }
        }

        if ((dirtyFlags & 40) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 42) != 0) {
            this.swipeRefresh.setEnabled(swipe2Enabled2);
        }
        if ((dirtyFlags & 41) != 0) {
            this.swipeRefresh.setRefreshing(swipe1Refreshing1);
        }
        if ((dirtyFlags & 56) != 0) {
            ViewMessageBindingsKt.bindDialogMessages(this.swipeRefresh, messages, systemViewModel);
        }

        // Runs last, after the view model has been passed to the included binding above, so that
        // binding works with the current value.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding so that both observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
