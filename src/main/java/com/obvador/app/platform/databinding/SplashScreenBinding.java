/*
 * Connects the splash screen root to its two view models. executeBindings takes the splash view
 * model's error stream and hands it, with the system message view, to
 * ViewMessageBindingsKt.bindDialogMessages on the root layout. There are no observable slots, so
 * only the two setters and invalidateAll trigger a rebind, each by setting one dirty bit.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.system.MessageView;

public class SplashScreenBinding extends SplashBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mRootLayout;


    /**
     * Bit 1 is the splash view model, 2 the system message view and 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // No observable slots, so the error stream is read once per pass and is not watched.
        super(bindingComponent, root, 0
        );

        // Local field
        mRootLayout = (RelativeLayout) views[0];

        mRootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // The splash model arrives under the generic viewModel id and the message view under
        // HANDLER_MESSAGE. Other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setSplashViewModel((SplashStateSource) variable);
        } else if  (BindingVariables.HANDLER_MESSAGE == variableId) {
            setSystemViewModel((MessageView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSystemViewModel(MessageView SystemMessageViewModel) {
        this.mSystemViewModel = SystemMessageViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.HANDLER_MESSAGE);

        super.requestRebind();
    }
    @Override
    public void setSplashViewModel(SplashStateSource SplashViewModel) {
        this.mSplashViewModel = SplashViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);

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
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No slot is ever registered, so every field change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local variables
        SplashStateSource splashViewModel = mSplashViewModel;
        MessageView systemViewModel = mSystemViewModel;
        io.reactivex.Observable showErrorStream = null;

        // Any of the three bits rebinds both values. Example: when only setSystemViewModel ran,
        // dirtyFlags is 2 and 2 & 7 is 2. The stream is read again from the current splash model,
        // and bindDialogMessages is called with both values.
        if ((dirtyFlags & 7L) != 0) {
            // Cheks that splashViewModel is not null
            if (splashViewModel != null) {
                showErrorStream = splashViewModel.getShowErrorStream();
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // With no splash view model, the stream argument is null.
            ViewMessageBindingsKt.bindDialogMessages(mRootLayout, showErrorStream, systemViewModel);
        }
    }

}
