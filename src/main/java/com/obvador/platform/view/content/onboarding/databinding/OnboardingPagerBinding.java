/*
 * Declares an abstract binding base for the onboarding pager screen, holding a ViewPager, a
 * PoqPageIndicator and a protected OnboardingViewModel slot; the constructor forwards the
 * component, root and observed-field count to ViewDataBinding and stores both views unchanged.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    protected OnboardingViewModel viewModel;
    public final ViewPager pager;
    public final PoqPageIndicator pageIndicator;

    protected OnboardingPagerBinding(Object bindingComponent, View root, int localFieldCount
            , ViewPager pager
            , PoqPageIndicator pageIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
