/*
 * Binds a banner card to its view model: a click listener on the card, an image URL and a loading
 * state for the progress image, and a title string for the text view. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose masks match. Each observable
 * it reads is registered again under local ids 0 to 2, which is how later changes come back
 * through onFieldChange.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.page.viewmodel.PageBannerViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public class PageItemBinding extends ProgressPageBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Pending-change bits, laid out as in the flag mapping at the end. It starts with every bit
     * set, and the constructor's invalidateAll replaces that with 0x10, which every read mask
     * below includes.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ProgressImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.progressImage.setTag(null);
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Only the viewModel id is accepted; returning false for any other id tells the caller the
        // variable was not taken.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PageBannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable PageBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three read masks, so a new view model makes the next pass re-read
            // image URL, loading and title and register each observable on the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceViewId, View view) {
        // The field is copied to a local so a concurrent setViewModel cannot null it between the
        // check and the call. The source id is not consulted, so every click goes to
        // onBannerClick, and a click with no view model does nothing.
        PageBannerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBannerClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because each branch mask in
            // executeBindings contains it, and it is the only bit that attaches the click
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the image URL, 1 is loading
        // and 2 is the title; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> localViewModelImageUrl, int fieldId) {
        // Only the catch-all change id marks the bit; a notification with any other field id
        // returns false and leaves the binding untouched.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean localViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> localViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        synchronized (this) {
            // Reading and clearing in one locked block means a change that arrives while the views
            // are being updated sets a fresh bit and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageUrlViewModelGet = null;
        String viewModelTitleViewModelGet = null;
        boolean viewModelLoadingViewModelGet = false;
        PageBannerViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelImageUrl;
                // read viewModel.imageUrl
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
                // Registering even a null field matters: it releases the listener on a previous
                // view model's observable, so that old object no longer triggers rebinds.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlViewModelGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelLoading;
                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingViewModelGet = viewModelLoading.get();
                } else {
                    viewModelLoadingViewModelGet = false;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelTitle;
                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleViewModelGet = viewModelTitle.get();
                }
            }
        }
        // Example: a title change sets only 0x4. Then 0x4 & 0x19 and 0x4 & 0x1a are 0, while 0x4 &
        // 0x1c is 4, so only the text view is updated and the image is not reloaded.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressImage.setImage(viewModelImageUrlViewModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setVisible(this.progressImage, viewModelLoadingViewModelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleViewModelGet);
        }
        // Only a full invalidation carries 0x10, so the listener is set once rather than on every
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
