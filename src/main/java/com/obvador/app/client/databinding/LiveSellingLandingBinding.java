/*
 * Binds a live selling item layout to a LiveSellingDetailViewModel by observing three LiveData
 * values: the visible flag, the subtitle and the description. Each LiveData source has a local
 * field id (0, 1, 2) and a dirty bit (0x1, 0x2, 0x4). 0x8 marks a new view model and 0x10 a full
 * invalidate. Observer callbacks and setters only set bits and request a rebind. executeBindings
 * then reads and registers only the sources whose mask matches, and writes only the views that
 * depend on them. The visible flag picks the action button's text and background and is passed to
 * the status text.
 */
package com.obvador.app.client.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingDetailViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class LiveSellingLandingBinding extends LiveSellingItemBinding {

    private static final ViewDataBinding .IncludedLayouts sIncludes ;
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes =  null;
        sViewsWithIds =  new SparseIntArray();
        // Only the image view is looked up by id, at index 5; indices 1 to 4 are tagged views and
        // index 0 is the root.
        sViewsWithIds .put(com .boxlunch .android .R .id .live_selling_list_item_image, 5);
    }
    private final ConstraintLayout rootLayout;

    public LiveSellingLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds ));
    }
    private LiveSellingLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three LiveData ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this. actionButton .setTag(null);
        this. titleText .setTag(null);
        this.priceText .setTag(null);
        this. statusText .setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which falls inside every mask tested in executeBindings,
                // so all three sources are reread and every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet =  true;
        // 21 is the view model variable id
        if (21  == variableId) {
            setViewModel ((LiveSellingDetailViewModel) variable);
        }
        else {
            variableSet =  false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveSellingDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is likewise part of every mask, so a new view model, or null, refreshes every
            // view and moves all three LiveData registrations to the new sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind ();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id outside 0 to 2 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLive((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((LiveData<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLive(LiveData<Boolean> ViewModelLive, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LiveData<Spanned> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags  = 0;
        }
        LiveSellingDetailViewModel viewModel = this.viewModel;
        boolean viewModelLiveE =  false;
        String viewModelStringValueLiveSellingSubtitleActionButtonAndroidStringLiveSellingJoinNowActionButtonAndroidStringLiveSellingWatchNow;
        Drawable viewModelLiveEAndroidDatabindingObservableNullDrawable;
        String viewModelTitleAndroidDatabindingObservableNull;
        Spanned viewModelEDescriptionAndroidDatabindingObservableNull;

        // 0x1f is the union of all five bits; when none is set, every computed value stays null
        // and no view is touched below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the visible-flag bit 0x1 plus the view model bit 0x8 and the invalidate
                // bit 0x10. For example, a description-only change (0x4) gives 0 here and skips
                // this branch.
                long liveFlags = dirtyFlags & 0x19L;
                if (liveFlags != 0) {
                    LiveData<Boolean> viewModelLive;
                    if (viewModel != null) {
                        viewModelLive = viewModel.getVisible();
                    } else {
                        viewModelLive = null;
                    }
                    // Registering on id 0 replaces any earlier observer, so changes to the new
                    // LiveData call onChangeViewModelLive; passing null only drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelLive);
                    // safeUnbox turns a missing view model, a null LiveData or a null value into
                    // false, so those cases take the not-live branch.
                    viewModelLiveE = ViewDataBinding.safeUnbox(viewModelLive != null ? viewModelLive.getValue() : null);
                    if (liveFlags != 0) {
                        if (viewModelLiveE) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // True selects the join-now string and false the watch-now string, both read
                    // through the action button's resources.
                    viewModelStringValueLiveSellingSubtitleActionButtonAndroidStringLiveSellingJoinNowActionButtonAndroidStringLiveSellingWatchNow = actionButton.getResources().getString(viewModelLiveE ? com.boxlunch.android.R.string.live_selling_join_now : com.boxlunch.android.R.string.live_selling_watch_now);
                    // The background drawable is chosen by the same flag, so text and background
                    // always change together.
                    viewModelLiveEAndroidDatabindingObservableNullDrawable = viewModelLiveE ? AppCompatResources.getDrawable(actionButton.getContext(), com.boxlunch.android.R.drawable.live_selling_landing_button_live_background) : AppCompatResources.getDrawable(actionButton.getContext(), com.boxlunch.android.R.drawable.live_selling_landing_button_background);
                } else {
                    viewModelStringValueLiveSellingSubtitleActionButtonAndroidStringLiveSellingJoinNowActionButtonAndroidStringLiveSellingWatchNow = null;
                    viewModelLiveEAndroidDatabindingObservableNullDrawable = null;
                }
                // 0x1a is subtitle bit 0x2 plus 0x8 and 0x10; the subtitle value feeds priceText
                // further down.
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<String> viewModelSubtitle;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    } else {
                        viewModelSubtitle = null;
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelTitleAndroidDatabindingObservableNull = viewModelSubtitle.getValue();
                    } else {
                        viewModelTitleAndroidDatabindingObservableNull = null;
                    }
                } else {
                    viewModelTitleAndroidDatabindingObservableNull = null;
                }
                // 0x1c is description bit 0x4 plus 0x8 and 0x10; the description value feeds
                // titleText further down.
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<Spanned> viewModelDescription;
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    } else {
                        viewModelDescription = null;
                    }
                    updateLiveDataRegistration(2, viewModelDescription);
                    if (viewModelDescription != null) {
                        viewModelEDescriptionAndroidDatabindingObservableNull = viewModelDescription.getValue();
                    } else {
                        viewModelEDescriptionAndroidDatabindingObservableNull = null;
                    }
                } else {
                    viewModelEDescriptionAndroidDatabindingObservableNull = null;
                }
        } else {
            viewModelEDescriptionAndroidDatabindingObservableNull = null;
            viewModelStringValueLiveSellingSubtitleActionButtonAndroidStringLiveSellingJoinNowActionButtonAndroidStringLiveSellingWatchNow = null;
            viewModelTitleAndroidDatabindingObservableNull = null;
            viewModelLiveEAndroidDatabindingObservableNullDrawable = null;
        }
        // Button text, background and status text are written only under the same 0x19 mask that
        // computed them, so a subtitle-only change (0x2) leaves them as they were.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, viewModelLiveEAndroidDatabindingObservableNullDrawable);
            TextViewBindingAdapter.setText(this.actionButton, viewModelStringValueLiveSellingSubtitleActionButtonAndroidStringLiveSellingJoinNowActionButtonAndroidStringLiveSellingWatchNow);
            ViewBindingsKt.setVisible(this.statusText, viewModelLiveE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With mask 0x1c, a description-only change (0x4) updates just this view.
            TextViewBindingAdapter.setText(this.titleText, viewModelEDescriptionAndroidDatabindingObservableNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Under mask 0x1a, priceText receives the subtitle value, which is null when there is
            // no view model or LiveData.
            TextViewBindingAdapter.setText(this.priceText, viewModelTitleAndroidDatabindingObservableNull);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
