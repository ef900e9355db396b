/*
 * Declares the six views of a second onboarding page layout (two text views, an image and three
 * buttons) and the ActionPageViewModel the binding holds; a subclass supplies the views.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel;

public abstract class OnboardingSecondPageBinding extends ViewDataBinding {

    public final TextView titleView;

    public final Button firstButton;

    public final TextView subtitleView;

    public final ImageView imageView;

    public final Button secondButton;

    public final Button thirdButton;

    protected ActionPageViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order. i is forwarded to ViewDataBinding as its
     * count of observable field slots.
     */
    protected OnboardingSecondPageBinding(final Object obj, final View view, final int i, final TextView textView, final Button button, final TextView textView2, final ImageView imageView, final Button button2, final Button button3) {
        super(obj, view, i);
        this.titleView = textView;
        this.firstButton = button;
        this.subtitleView = textView2;
        this.imageView = imageView;
        this.secondButton = button2;
        this.thirdButton = button3;
    }
}
