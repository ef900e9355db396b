/*
 * Concrete pager binding. The constructor maps three views from the inflated root: slot 0 is the
 * FrameLayout root, and slots 1 and 2 are the pager and indicator found by id. It then clears the
 * root's tag and marks everything dirty. It observes no LiveData and binds no view values, so each
 * execution pass only clears the dirty bits, and the pager and indicator are left for outside code
 * to drive.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.content.onboarding.OnboardingConstants;
import com.obvador.platform.view.content.onboarding.OnboardingViewIds;
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel;

public class OnboardingPagerBindingImpl extends OnboardingPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the indexes cast in the private constructor, since mapBindings
        // fills the bindings array by these positions.
        sViewsWithIds.put(OnboardingViewIds.pager, 1);
        sViewsWithIds.put(OnboardingViewIds.pageIndicator, 2);
    }
    // views
    private final FrameLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    public OnboardingPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private OnboardingPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((ViewPager) bindings[1])
                , ((PoqPageIndicator) bindings[2])
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // and execute
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (OnboardingConstants.maxValue == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll sets 0x2 again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
