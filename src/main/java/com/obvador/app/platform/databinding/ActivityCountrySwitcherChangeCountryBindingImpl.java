/*
 * Binds the country switcher screen: a loading state applied to the outer layout, and a nested
 * country-item binding that shows the view model's current country. The setters for the view model
 * and the message view set dirty bits and request a rebind. executeBindings clears the bits,
 * re-reads the loading observable, drives the nested binding and then runs its pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the nested binding so
 * the two stay in step.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

public class ActivityCountrySwitcherChangeCountryBindingImpl extends CountrySwitcherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the four views mapped below. Index 1, the inner layout, holds the
        // included item layout, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"country_switcher_item"}, new int[] {2}, new int[] {R.layout.country_switcher_item});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expressions, so it is mapped by id to slot 3 and
        // handed to the base class.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final CountrySwitcherItemBinding switcherItem;
    @NonNull
    private final LinearLayout switcherLayout;
    @NonNull
    private final LinearLayout containerLayout;

    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityCountrySwitcherChangeCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCountrySwitcherChangeCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading observable, registered under id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
        );
        this.switcherItem = (CountrySwitcherItemBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.switcherItem);
        this.switcherLayout = (LinearLayout) bindings[0];
        this.switcherLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts too, so work pending only there still makes this return true.
        if (switcherItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCountrySwitcherViewModel((CountrySwitcherViewModel) variable);
        }
        else if (BR.systemModel == variableId) {
            setSystemModel((MessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountrySwitcherViewModel(@Nullable CountrySwitcherViewModel CountrySwitcherViewModel) {
        this.mViewModel = CountrySwitcherViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSystemModel(@Nullable MessageView SystemModel) {
        this.mSystemModel = SystemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.systemModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Resets the nested binding as well, so a full refresh redraws the item too.
        switcherItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean localViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingViewModelGet = false;
        CountrySwitcherViewModel viewModel = mViewModel;
        MessageView systemModel = mSystemModel;
        CountryItemViewModel viewModelCurrentCountryItem = null;

        // 0xf is every bit, so any change, even only a new systemModel, re-reads loading and
        // applies the loading state again.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelLoading;
            // read viewModel.loading
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            updateRegistration(0, viewModelLoading);

            // With no view model or no loading field, the value stays false.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingViewModelGet = viewModelLoading.get();
            }
            // The current country item is read only for a new view model or a full invalidation
            // (0xa = 0x2 | 0x8). Example: setSystemModel sets only 0x4, and 0x4 & 0xa is 0, so the
            // item stays null here and the nested binding's view model is left alone below.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.currentCountryItem
                viewModelCurrentCountryItem = viewModel.getCurrentCountryItem();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The loading message is looked up from the layout's resources on each pass and passed
            // along with the loading flag and the message view.
            ViewMessageBindingsKt.bindLoadingState(this.switcherLayout, viewModelLoadingViewModelGet, this.switcherLayout.getResources().getString(R.string.loading_message), systemModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Selected is set only on a full invalidation, so once per reset.
            this.switcherItem.setSelected(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.switcherItem.setViewModel(viewModelCurrentCountryItem);
        }
        // Runs the nested binding's pending work now, in the same pass, instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(switcherItem);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        switcherItem.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): systemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
