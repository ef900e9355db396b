/*
 * Binds a CategoryViewModel and a MessageView presenter to the categories screen: banner image,
 * scroll content, loading progress, swipe-to-refresh and dialog messages. Setters and observable
 * callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, and re-reads just the view-model values whose bits are set. Each of
 * the four observables is registered in a numbered slot during executeBindings, and onFieldChange
 * maps that slot back to its dirty bit, so the slot numbers in both places must stay in step.
 */
package com.obvador.categories.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class CategoriesLayoutBinding extends FragmentCategoriesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by layout tag, mapped to their slot in the bindings
     * array; only the recycler view is found this way, in slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obvador.categories.CategoriesIds.categoriesRecyclerView, 4);
    }

    public CategoriesLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a five-slot array from the layout's tagged views and the id table
        // above; the slot order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoriesLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable fields this binding can register, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.obvador.app.platform.view.category.CategoriesBannerImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.obvador.app.platform.view.category.CategoriesRecyclerView) bindings[4]
            , (com.obvador.app.platform.view.common.PoqSwipeRefreshLayout) bindings[0]
            );
        // Tags were only needed to locate these views during mapBindings, so they are cleared; the
        // recycler view, located by id, is left alone.
        this.bannerImage.setTag(null);
        this.scrollView.setTag(null);
        this.loadingProgress.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x7f, 0x51,
                // 0x52, 0x54, 0x58, 0x70) contains 0x40, so this one bit forces every read and
                // every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id; an id matching neither branch returns false, so the
        // caller learns this layout has no such variable.
        if (com.obvador.categories.CategoryBindingVariables.viewModelVariable == variableId) {
            setCategoryViewModel((com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel) variable);
        }
        else if (com.obvador.categories.CategoryBindingVariables.levelVariable == variableId) {
            setPresenter((com.obvador.app.platform.presentation.system.MessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obvador.app.platform.presentation.system.MessageView Presenter) {
        // Bit 0x20 appears only in mask 0x70, so a new presenter reruns just the dialog message
        // binding and none of the image or visibility updates.
        this.handlers = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.obvador.categories.CategoryBindingVariables.levelVariable);
        super.requestRebind();
    }
    public void setCategoryViewModel(@Nullable com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel CategoryViewModel) {
        // Bit 0x10 is in every per-value mask, so replacing the view model re-reads all four
        // observables and the error messages; with a null view model each read falls back to null
        // or false.
        this.viewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.obvador.categories.CategoryBindingVariables.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 banner URL, 1
        // contentVisible, 2 refreshing, 3 loading, routed to methods that set bit 0x1, 0x2, 0x4 or
        // 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRefreshingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVisibilityObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangeNameObservable(androidx.databinding.ObservableField<String> NameObservable, int fieldId) {
        // Only a change reported under anyVariable marks the banner dirty; any other field id is
        // reported as no change.
        if (fieldId == com.obvador.categories.CategoryBindingVariables.anyVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingObservable(androidx.databinding.ObservableBoolean LoadingObservable, int fieldId) {
        // Sets 0x2, which executeBindings reads as the contentVisible bit through mask 0x52.
        if (fieldId == com.obvador.categories.CategoryBindingVariables.anyVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityObservable(androidx.databinding.ObservableBoolean VisibilityObservable, int fieldId) {
        // Sets 0x8, which mask 0x58 treats as the loading bit, driving the progress bar and swipe
        // enablement.
        if (fieldId == com.obvador.categories.CategoryBindingVariables.anyVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingObservable(androidx.databinding.ObservableBoolean RefreshingObservable, int fieldId) {
        // Sets 0x4, tested by mask 0x54 to update the swipe layout's refreshing state.
        if (fieldId == com.obvador.categories.CategoryBindingVariables.anyVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use, so a change landing
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> nameObservableViewModelGet = null;
        java.lang.String nameObservableViewModelGetP = null;
        // Fields are read once into locals so the whole pass works with one view model and one
        // presenter even if a setter runs meanwhile.
        com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel viewModel = this.viewModel;
        boolean refreshingObservableViewModelGet = false;
        boolean loadingObservableViewModelGetP = false;
        boolean loadingObservableViewModelGetPNull = false;
        com.obvador.app.platform.presentation.system.MessageView handlers = this.handlers;
        androidx.databinding.ObservableBoolean visibilityObservableViewModelGet = null;
        boolean visibilityObservableViewModelGetP = false;
        io.reactivex.l<com.obvador.app.platform.model.DialogMessage> viewModelErrorMessages = null;

        androidx.databinding.ObservableBoolean showObservableViewModelGet = null;
        androidx.databinding.ObservableBoolean loadingObservableViewModelGet1 = null;
        // 0x7f is the union of all seven defined bits; the inner masks then pick which observables
        // to read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 is bit 0 (URL changed), bit 4 (new view model) and bit 6 (invalidateAll).
            // Example: only the banner URL changed, so dirtyFlags is 0x1; 0x1 & 0x51 is nonzero
            // and this block runs, while 0x52, 0x54 and 0x58 give zero and are skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bannerImageUrl
                        nameObservableViewModelGet = viewModel.getBannerImageUrl();
                    }
                // Registering slot 0 listens to the current observable in place of any earlier
                // one; with null it clears the slot's listener.
                updateRegistration(0, nameObservableViewModelGet);

                if (nameObservableViewModelGet != null) {
                    // read viewModel.bannerImageUrl.get()
                    nameObservableViewModelGetP = nameObservableViewModelGet.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        visibilityObservableViewModelGet = viewModel.getContentVisible();
                    }
                // Slot 1 ties contentVisible changes back to bit 0x2 through onFieldChange.
                updateRegistration(1, visibilityObservableViewModelGet);

                if (visibilityObservableViewModelGet != null) {
                    // read viewModel.contentVisible.get()
                    visibilityObservableViewModelGetP = visibilityObservableViewModelGet.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        loadingObservableViewModelGet1 = viewModel.getRefreshing();
                    }
                // Slot 2 ties refreshing changes back to bit 0x4.
                updateRegistration(2, loadingObservableViewModelGet1);

                if (loadingObservableViewModelGet1 != null) {
                    // read viewModel.refreshing.get()
                    refreshingObservableViewModelGet = loadingObservableViewModelGet1.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        showObservableViewModelGet = viewModel.getLoading();
                    }
                // Slot 3 ties loading changes back to bit 0x8.
                updateRegistration(3, showObservableViewModelGet);

                if (showObservableViewModelGet != null) {
                    // read viewModel.loading.get()
                    loadingObservableViewModelGetP = showObservableViewModelGet.get();
                }
                // read !viewModel.loading.get()
                loadingObservableViewModelGetPNull = !loadingObservableViewModelGetP;
            }
        }

        // Error messages are a stream, not an observable field, so nothing is registered; they are
        // re-read only for bits 0x10, 0x20 or 0x40.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorMessages()
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {

            // A null URL, from a missing view model or an empty observable, is still passed on to
            // loadImage.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.bannerImage, nameObservableViewModelGetP, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.scrollView, visibilityObservableViewModelGetP);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.loadingProgress, loadingObservableViewModelGetP);
            // Swiping is enabled only while not loading: loading true passes true to setVisible
            // for the progress bar and disables the swipe layout, and loading false does the
            // reverse.
            this.swipeRefresh.setEnabled(loadingObservableViewModelGetPNull);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Mirrors viewModel.refreshing; without a view model this stays false.
            this.swipeRefresh.setRefreshing(refreshingObservableViewModelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The error stream and the presenter are handed over together, so either may be null
            // here if not yet set.
            com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindDialogMessages(this.swipeRefresh, viewModelErrorMessages, handlers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.bannerImageUrl
        flag 1 (0x2L): viewModel.contentVisible
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
