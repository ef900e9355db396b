/*
 * Declares the views of an onboarding page layout as final fields, plus the ActionPageViewModel
 * the binding holds. A subclass passes in the views and reacts when the view model is set.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel;

public abstract class OnboardingPageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final Button nextButton;

    public final TextView descriptionView;

    public final Button skipButton;

    public final LinearLayout layout;

    public final Button backButton;

    protected ActionPageViewModel viewModel;

    /**
     * The parameter order differs from the field order: the layout comes first, and the buttons
     * are interleaved with the text views, so a subclass must pass views in exactly this order. i
     * is forwarded to ViewDataBinding as its count of observable field slots.
     */
    protected OnboardingPageBinding(final Object obj, final View view, final int i, final LinearLayout linearLayout, final ImageView imageView, final TextView textView, final Button button, final TextView textView2, final Button button2, final Button button3) {
        super(obj, view, i);
        this.layout = linearLayout;
        this.imageView = imageView;
        this.titleView = textView;
        this.nextButton = button;
        this.descriptionView = textView2;
        this.skipButton = button2;
        this.backButton = button3;
    }
}
