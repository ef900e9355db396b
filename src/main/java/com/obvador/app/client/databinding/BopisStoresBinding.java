/*
 * Binds the store-pickup list screen to its view model and to title, empty and error message
 * strings. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Observable slots 0 to 4 hold LiveData taken from the view model. The included search
 * bar binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.product.bopis.BopisStoresHeaderView;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;

public class BopisStoresBinding extends BopisStoresFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    static {
        // Nine binding slots are used; the include sits inside slot 0, the root layout, inflates
        // view_search_bar_container, and its binding lands in slot 7.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"view_search_bar_container"}, new int[] {7}, new int[] {com.boxlunch.android.R.layout.view_search_bar_container});
        // These views have IDs but no expressions, so they are only looked up, into slots 6 and 8.
        viewIds = new SparseIntArray();
        viewIds.put(com.boxlunch.android.R.id.bopis_stores_top_divider, 6);
        viewIds.put(com.boxlunch.android.R.id.bopis_stores_toolbar, 8);
    }

    private final ConstraintLayout rootLayout;

    public BopisStoresBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a nine-slot array indexed by the
        // numbers used in the static block and in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private BopisStoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange; each
        // array slot is cast to the view type the parent class expects.
        super(bindingComponent, root, 5
            , (EmptyScreen) bindings[5]
            , (ErrorScreen) bindings[4]
            , (BopisStoresHeaderView) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (com.obvador.app.client.databinding.FormInputBinding) bindings[7]
            , (Toolbar) bindings[8]
            , (View) bindings[6]
            );
        // Resets the tags on the bound views once mapBindings has read them.
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.storesHeader.setTag(null);
        this.progressBar.setTag(null);
        this.storesList.setTag(null);
        // Registers the search bar as a child, so its pending work is tracked together with this
        // binding.
        setContainedBinding(this.statusBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and replaces the all-ones initial flags with 0x200, so the
        // first pass sets every view, including the static texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough here, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated too, so a full refresh also reaches the search bar.
        this.statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here even when this binding's own flags
        // are clear.
        if (this.statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding's LiveData observers follow the same lifecycle.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to each updateLiveDataRegistration call selects the handler: slot
        // 0 holds isLoading, 2 holds isEmpty, 3 holds isLoading again for the progress bar and 4
        // holds isError, while case 1 receives the search bar binding.
        switch (localFieldId) {
            case 0 :
                return onResultsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchBarChanged((com.obvador.app.client.databinding.FormInputBinding) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is 0; any other id returns false, so no
     * rebind is requested.
     */
    private boolean onSearchBarChanged(FormInputBinding FormInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 comes from the isEmpty LiveData in slot 2 and feeds the empty-screen and
     * list-visibility blocks.
     */
    private boolean onEmptyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 comes from the isError LiveData in slot 4 and feeds the empty-screen and
     * error-screen blocks.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 comes from the isLoading LiveData in slot 0 and feeds the empty-screen and
     * list-visibility blocks.
     */
    private boolean onResultsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 comes from slot 3 and drives only the progress bar.
     */
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id stores
        // nothing and returns false, and a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel) variable);
        }
        else if (16 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 reaches only the header block, through the 0x360 mask.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(java.lang.String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String title = mTitle;
        java.lang.String errorMessage = mErrorMessage;
        com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel viewModel = mViewModel;
        java.lang.String emptyMessage = mEmptyMessage;
        // 0x360 covers title 0x20, error message 0x40, empty message 0x100 and the full-refresh
        // bit, and it depends on no LiveData.
        long headerDirtyFlags = 0x360L & dirtyFlags;
        boolean progressVisible;
        java.lang.Boolean errorValue;
        java.lang.Boolean loadingValue;
        java.lang.Boolean isEmptyValue;
        boolean errorVisible;
        // Example: when only isEmpty changes, flags are 0x4; this test and the 0x295 test pass but
        // the 0x290 and 0x288 tests fail, so the empty screen and the list are refreshed while the
        // error screen and progress bar are left as they are.
        if ((0x29dL & dirtyFlags) != 0L) {
            // A view model change (0x80) also re-registers the slots, so observers follow the new
            // model's LiveData; with a null model null is passed, and every value below becomes
            // null.
            if ((dirtyFlags & 0x295L) != 0L) {
                LiveData<java.lang.Boolean> loading;
                LiveData<java.lang.Boolean> isEmpty;
                LiveData<java.lang.Boolean> error;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                    isEmpty = viewModel.isEmpty();
                    error = viewModel.isError();
                } else {
                    loading = null;
                    isEmpty = null;
                    error = null;
                }
                updateLiveDataRegistration(0, loading);
                updateLiveDataRegistration(2, isEmpty);
                updateLiveDataRegistration(4, error);
                // Values are read straight from the LiveData, so one that holds no value yet also
                // gives null.
                loadingValue = loading != null ? loading.getValue() : null;
                isEmptyValue = isEmpty != null ? isEmpty.getValue() : null;
                if (error != null) {
                    errorValue = error.getValue();
                } else {
                    errorValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing error value hides the
                // error screen.
                if ((dirtyFlags & 0x290L) != 0L) {
                    errorVisible = ViewDataBinding.safeUnbox(errorValue);
                } else {
                    errorVisible = false;
                }
            } else {
                loadingValue = null;
                isEmptyValue = null;
                errorValue = null;
                errorVisible = false;
            }
            // isLoading is fetched again into slot 3, so the progress bar has its own bit, 0x8,
            // and its own mask, 0x288.
            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData<java.lang.Boolean> progressLoading;
                if (viewModel != null) {
                    progressLoading = viewModel.isLoading();
                } else {
                    progressLoading = null;
                }
                updateLiveDataRegistration(3, progressLoading);
                progressVisible = ViewDataBinding.safeUnbox(progressLoading != null ? progressLoading.getValue() : null);
            } else {
                progressVisible = false;
            }
        } else {
            progressVisible = false;
            isEmptyValue = null;
            errorValue = null;
            errorVisible = false;
            loadingValue = null;
        }
        // static texts and icon, set only on the first binding
        if ((0x200L & dirtyFlags) != 0L) {
            this.emptyScreen.setButtonText(this.emptyScreen.getResources()
                    .getString(com.boxlunch.android.R.string.button_store_finder_empty_search_result));
            this.emptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.emptyScreen.getContext(),
                    com.boxlunch.android.R.drawable.asset_icon_storeFinder));
            this.emptyScreen.setMessageText(this.emptyScreen.getResources()
                    .getString(com.boxlunch.android.R.string.body_store_finder_empty_search_result));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources()
                    .getString(com.boxlunch.android.R.string.title_store_finder_empty_search_result));
            this.errorScreen.setTitleText(this.errorScreen.getResources()
                    .getString(com.boxlunch.android.R.string.bopis_stores_error_screen_title));
        }
        // The three nullable Booleans are passed as they are, and updateEmptyScreenVisibility
        // decides how nulls count.
        if ((0x295L & dirtyFlags) != 0L) {
                com.obvador.app.client.view.product.bopis.EmptyScreenVisibilityKt.updateEmptyScreenVisibility(this.emptyScreen, loadingValue, isEmptyValue, errorValue);
        }
        if ((0x290L & dirtyFlags) != 0L) {
                com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.errorScreen, errorVisible);
        }
        // Title, empty message and error message are passed together, so a change to any one of
        // them rebinds all three.
        if (headerDirtyFlags != 0L) {
                com.obvador.app.client.view.product.bopis.BopisStoresHeaderViewKt.setHeaderDetails(this.storesHeader, title, emptyMessage, errorMessage);
        }
        if ((0x288L & dirtyFlags) != 0L) {
                com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.progressBar, progressVisible);
        }
        // The list's visibility depends only on isEmpty and isLoading, masked by 0x285.
        if ((dirtyFlags & 0x285L) != 0L) {
                com.obvador.platform.view.product.list.ui.ProductListVisibilityKt.applyRecyclerVisibility(this.storesList, isEmptyValue, loadingValue);
        }
        // Child bindings run last, after this layout's own views are updated.
        executeBindingsOn(statusBinding);
    }
    /**
     * Instance initializers run before the constructor body, so this all-ones value is overwritten
     * by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
