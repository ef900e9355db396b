/*
 * Binds a page title card: a card view root that holds one text view. The page view model is
 * accepted under the viewModel variable id and stored by setPageViewModel, which sets bit 0x2 and
 * requests a rebind. executeBindings reads the title observable, registers it in slot 0 and writes
 * its text. Title changes arrive through onFieldChange as bit 0x1 and cause the same read and
 * write.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.page.viewmodel.PageTitleViewModel;

public class PageTitleBindingImpl extends PageTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;

    public PageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root card view and 1 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BindingVariables.viewModel == variableId) {

            setPageViewModel((PageTitleViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    public void setPageViewModel(PageTitleViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        PageTitleViewModel pageViewModel = mPageViewModel;
        androidx.databinding.ObservableField<String> titleViewModelTitle = null;

        // With a single observable, all three bits (title change, new view model, invalidate) lead
        // to the same full read.
        if ((dirtyFlags & 0x7L) != 0) {




                if (pageViewModel != null) {
                    titleViewModelTitle = pageViewModel.getTitle();
                }
                // Registering null when there is no view model drops the listener on the previous
                // title.
                updateRegistration(0, titleViewModelTitle);


                if (titleViewModelTitle != null) {
                    titleGet = titleViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a new view model sets 0x2, and 0x2 & 0x7 is nonzero, so its title is read
            // and shown. With no view model or no title field, null text is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
