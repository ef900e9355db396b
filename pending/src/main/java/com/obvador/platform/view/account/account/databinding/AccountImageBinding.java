/*
 * Binds an AccountContentViewModel to a single ScalableImageView root, covering the image load,
 * content description, width and height. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, clears them,
 * re-reads only the changed values and pushes them to the view. The bits are 0x1 for the image
 * URL, 0x2 for the title, 0x4 for the width, 0x8 for the height, 0x10 for the view model and 0x20
 * for a full invalidation. Each mask below combines one value bit with 0x30, so a new model or a
 * full invalidation refreshes every value.
 */
package com.obvador.platform.view.account.account.databinding;

import com.obvador.platform.view.account.account.BindingVariables;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.common.ScalableImageView;

public class AccountImageBinding extends ScalableImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;

    public AccountImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for local slot 3, the height LiveData. Only a change reported as defaultVariable
     * marks 0x8 and returns true; any other field id leaves the flags untouched.
     */
    private boolean onChangeImageHeight(LiveData<Integer> ImageHeight, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the LiveData that executeBindings took from getImageUrl, so bit 0x1 drives the
     * image load.
     */
    private boolean onChangeDescription(LiveData<String> Description, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageWidth(LiveData<Integer> ImageWidth, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.account.account.BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x10 so the next pass re-fetches and re-registers all four LiveData from the new
     * model; with null, every value bound on that pass is null.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.obvador.platform.view.account.account.BindingVariables.viewModelVariable);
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescription((LiveData<String>) observable, fieldId);
            case 1 :
                return onChangeTitle((LiveData<String>) observable, fieldId);
            case 2 :
                return onChangeImageWidth((LiveData<Integer>) observable, fieldId);
            case 3 :
                return onChangeImageHeight((LiveData<Integer>) observable, fieldId);
        }
        return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // and schedules another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel viewModel = this.viewModel;
            String javaLangStringViewModelTitle = null;
            String javaLangStringViewModelDescription = null;
            Integer javaLangIntegerViewModelImageWidth = null;
            Integer javaLangIntegerViewModelImageHeight = null;
            LiveData<String> viewModelDescription = null;
            LiveData<String> viewModelTitle = null;
            LiveData<Integer> viewModelImageWidth = null;
            LiveData<Integer> viewModelImageHeight = null;
            // 0x3f is the union of all six bits, so nothing is fetched when no bit is dirty.
            if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a URL change sets 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32, 0x34 and
                // 0x38 are zero, so only this block re-reads.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getImageUrl();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // none, so updates from a replaced model stop arriving.
                    updateLiveDataRegistration(0, viewModelDescription);
                    if (viewModelDescription != null) {
                        javaLangStringViewModelDescription = viewModelDescription.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        javaLangStringViewModelTitle = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelImageWidth = viewModel.getImageWidth();
                }
                updateLiveDataRegistration(2, viewModelImageWidth);
                if (viewModelImageWidth != null) {
                    javaLangIntegerViewModelImageWidth = viewModelImageWidth.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelImageHeight = viewModel.getImageHeight();
                }
                updateLiveDataRegistration(3, viewModelImageHeight);
                if (viewModelImageHeight != null) {
                    javaLangIntegerViewModelImageHeight = viewModelImageHeight.getValue();
                }
            }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // The content description is set only when the build SDK level is at least 4.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.imageView.setContentDescription(javaLangStringViewModelTitle);
                }
            }
            // A null width or height reaches the view when the model or the LiveData value is
            // null.
            if ((dirtyFlags & 0x38L) != 0) {
                this.imageView.setImageHeight(javaLangIntegerViewModelImageHeight);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                this.imageView.setImageWidth(javaLangIntegerViewModelImageWidth);
            }
            // Only a full invalidation carries 0x20, so this runs after construction or an
            // explicit invalidateAll and never on value changes alone.
            if ((dirtyFlags & 0x20L) != 0) {
                this.imageView.setMaximumHeightOneScreen(true);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ViewBindingsKt.loadImage(this.imageView, javaLangStringViewModelDescription, null, null, Boolean.TRUE, null, null, null, null);
            }
    }

    /**
     * mapBindings was asked for one view with no id table, so bindings[0] is the root
     * ScalableImageView. The 4 reserves the observer slots used above, and invalidateAll queues
     * the first full bind.
     */
    private AccountImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        , (ScalableImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
