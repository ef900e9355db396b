/*
 * Binds one order detail row: a constraint layout root that holds a title text view and a subtitle
 * text view. setViewModel stores the item view model and sets bit 0x8. executeBindings reads three
 * observables from it (title, descriptionVisible and summary), registers each in its own slot, and
 * writes the title and summary text and the root's focusable and clickable state. Observable
 * changes return through onFieldChange as bits 0x1, 0x2 or 0x4, so only the matching view is
 * rewritten. A tap on the root reaches handleClick, which calls openOrderDetails.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailItemViewModel;

public class OrderDetailBindingImpl extends OrderDetailBinding implements com.obvador.app.platform.generated.callback.ClickCallback.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.view.View.OnClickListener mCallback4;

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root layout, 1 the subtitle view and 2 the title view; the base
        // constructor receives them as title first, then subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for title, 1 for descriptionVisible and 2 for summary.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Source id 1 comes back to handleClick, which ignores it.
        mCallback4 = new com.obvador.app.platform.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so the next pass rewrites all
                // three outputs.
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
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {

            setViewModel((OrderDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    public void setViewModel(OrderDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model refreshes the title,
            // the subtitle and the click state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                // Slot 1 holds the descriptionVisible observable; onFocusableChanged reports its
                // changes as bit 0x2.
                return onFocusableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFocusableChanged(androidx.databinding.ObservableBoolean Focusable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // listener callbacks
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderDetailItemViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;

        // With no view model a tap does nothing; the field is read once, so the check and the call
        // see the same object.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.openOrderDetails();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        OrderDetailItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> viewModelTitleViewModelGetValue = null;
        boolean viewModelFocusableGet = false;
        androidx.databinding.ObservableBoolean viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel = null;
        java.lang.String viewModelSubtitle = null;
        androidx.databinding.ObservableField<String> viewModelSubtitleViewModelGetValue = null;

        // 0x1f covers all five bits; each inner mask then decides which observables are read
        // again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: a title change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelTitleViewModelGetValue = null;

                    if (viewModel != null) {
                        viewModelTitleViewModelGetValue = ((viewModel.getTitle()));
                    }

                    // Registering null when there is no view model drops the listener on the
                    // previous title field.
                    updateRegistration(0, viewModelTitleViewModelGetValue);


                if (viewModelTitleViewModelGetValue != null) {
                    viewModelTitle = viewModelTitleViewModelGetValue.get();
                }
            }

            // 0x1a is 0x2 | 0x8 | 0x10; the boolean stays false when there is no view model or no
            // observable.
            if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel = null;

                    if (viewModel != null) {
                        viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel = ((viewModel.getDescriptionVisible()));
                    }

                    updateRegistration(1, viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel);


                if (viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel != null) {
                    viewModelFocusableGet = viewModelFocusableGetAndroidDatabindingObservablebooleanviewModel.get();
                }
            }

            // 0x1c is 0x4 | 0x8 | 0x10, the same pattern for the summary.
            if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelSubtitleViewModelGetValue = null;

                    if (viewModel != null) {
                        viewModelSubtitleViewModelGetValue = ((viewModel.getSummary()));
                    }

                    updateRegistration(2, viewModelSubtitleViewModelGetValue);


                if (viewModelSubtitleViewModelGetValue != null) {
                    viewModelSubtitle = viewModelSubtitleViewModelGetValue.get();
                }
            }
        }
        // Example: only the summary changes, so bit 0x4 is set. 0x4 & 0x1c is nonzero, so the
        // subtitle is rewritten, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so the title and click
        // state are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The summary value goes into subtitleView, under the summary mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title value goes into titleView, under the title mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setFocusable(viewModelFocusableGet);
            // The adapter sets mCallback4 as the click listener and sets clickable to the same
            // boolean. While descriptionVisible is false, the row is therefore neither focusable
            // nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, viewModelFocusableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.focusable
        flag 2 (0x4L): viewModel.summary
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
