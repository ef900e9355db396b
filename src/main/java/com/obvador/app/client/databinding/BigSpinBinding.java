/*
 * Binds a loading flag and an error message, both `LiveData` values read from `BigSpinViewModel`,
 * to a title text, a loading spinner and a content group in the big-spin layout. Setting the view
 * model, calling `invalidateAll` or a change in either observed `LiveData` sets bits in
 * `mDirtyFlags` and requests a rebind. `executeBindings` later takes and clears those bits under
 * the object lock and refreshes only the views whose inputs changed. The content group is shown
 * only when loading is false and the error message is null.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class BigSpinBinding extends BigSpinFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4–18 of the bindings array by layout id; slots 0–3 are not in this table and are
     * the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_spin_title, 4);
        sViewsWithIds.put(R.id.big_spin_text, 5);
        sViewsWithIds.put(R.id.big_spin_subtitle, 6);
        sViewsWithIds.put(R.id.big_spin_background, 7);
        sViewsWithIds.put(R.id.slice_1, 8);
        sViewsWithIds.put(R.id.slice_2, 9);
        sViewsWithIds.put(R.id.slice_3, 10);
        sViewsWithIds.put(R.id.slice_4, 11);
        sViewsWithIds.put(R.id.slice_5, 12);
        sViewsWithIds.put(R.id.slice_6, 13);
        sViewsWithIds.put(R.id.big_spin_cursor_back, 14);
        sViewsWithIds.put(R.id.big_spin_cursor_front, 15);
        sViewsWithIds.put(R.id.big_spin_footer, 16);
        sViewsWithIds.put(R.id.big_spin_logo, 17);
        sViewsWithIds.put(R.id.big_spin_terms, 18);
    }

    /**
     * Bit 0x1 means the error message changed, 0x2 loading changed, 0x4 a new view model was set
     * and 0x8 a full rebind; `executeBindings` adds 0x10 or 0x20 locally.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;

    public BigSpinBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 is the size of the bindings array, one slot for each index 0–18 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BigSpinBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 2 is the number of observed `LiveData` slots: 0 for the error message and 1 for
        // loading, matching `onFieldChange`.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[7], (ImageView) bindings[14], (ImageView) bindings[15], (TextView) bindings[3], (ImageView) bindings[16], (ImageView) bindings[17], (ProgressBar) bindings[2], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[4], (Group) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.loadingSpinner.setTag((Object) null);
        this.contentGroup.setTag((Object) null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 above with only bit 0x8, which falls in both the 0x0D and 0x0E masks, so
        // the first pass binds every view.
        invalidateAll();
    }

    private boolean onErrorMessageChanged(final LiveData<String> liveData, final int fieldId) {
        // Only `fieldId` 0 marks the value as changed; any other id returns false and adds no
        // dirty bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 21 is the id of the `viewModel` variable; any other id is left unset and reported with
        // false.
        if (21 == variableId) {
            this.setViewModel((BigSpinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final BigSpinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x8 left by `invalidateAll` before the
            // first pass runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot number passed to `updateLiveDataRegistration` decides which handler runs, so
        // the two must stay in step.
        switch (localFieldId) {
            case 0:
                return this.onErrorMessageChanged((LiveData<String>) object, fieldId);
            case 1:
                return this.onLoadingChanged((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelErrorMessageGetValue = null;
        boolean isLoading = false;
        boolean isVisible = false;
        boolean hasErrorMessage = false;
        boolean noErrorMessage = false;
        boolean showContent = false;
        final BigSpinViewModel viewModel = this.viewModel;
        final long viewModelTitlelambhda = dirtyFlags & 0x0F;
        if (viewModelTitlelambhda != 0L) {
            LiveData<Boolean> viewModelisLoadingOrViewModelisVisible = null;
            LiveData<String> viewModelErrorMessage = null;
            // 0x0D leaves out the loading bit, so a change only in loading skips this read and the
            // title update below.
            if ((dirtyFlags & 0x0D) != 0L) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Passing null, as happens with no view model, clears the observation for slot 0.
                this.updateLiveDataRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
                hasErrorMessage = (viewModelErrorMessageGetValue != null);
            }
            if (viewModel != null) {
                viewModelisLoadingOrViewModelisVisible = viewModel.isLoading();
            }
            this.updateLiveDataRegistration(1, viewModelisLoadingOrViewModelisVisible);

            // `safeUnbox` turns a null `LiveData` or a null value into false, so a missing view
            // model counts as not loading.
            isLoading = ViewDataBinding.safeUnbox(viewModelisLoadingOrViewModelisVisible != null ? viewModelisLoadingOrViewModelisVisible.getValue() : null);

            isVisible = !isLoading;
            // 0x20: not loading, so the error message decides whether the content shows
            if (viewModelTitlelambhda != 0L) {
                if (isVisible) {
                    // These bits exist only in the local copy: 0x20 requests the error-message
                    // read below, and 0x10 marks the loading case, where no read is needed.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: only loading changed (0x2) to false and the error is null; the block above
        // skips the error read, 0x20 is set, this read gives `noErrorMessage` true and the content
        // group is shown.
        if ((dirtyFlags & 0x20L) != 0L) {
            LiveData<String> viewModelErrorMessage = null;
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }

            this.updateLiveDataRegistration(0, viewModelErrorMessage);
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
            noErrorMessage = (viewModelErrorMessageGetValue == null);
        }
        if (viewModelTitlelambhda != 0L) {
            // When loading, `noErrorMessage` keeps its false default, so the content stays hidden
            // whatever the error value.
            showContent = isVisible && noErrorMessage;
        }
        if ((dirtyFlags & 0x0D) != 0L) {
            // The title doubles as the error display: it is made visible only when a message
            // exists and shows that text.
            ViewBindingsKt.setVisible(this.titleText, hasErrorMessage);
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x0E) != 0L) {
            ViewBindingsKt.setVisible(this.loadingSpinner, isLoading);
        }
        if (viewModelTitlelambhda != 0L) {
            // Runs whenever any of the four input bits is set, since either input can change
            // `showContent`.
            ViewBindingsKt.setVisibleOrInvisible(this.contentGroup, showContent);
        }
    }
}
