/*
 * Keeps one reference per view of a layout, passed in by position through a subclass constructor
 * and fixed afterwards. It also has a protected LoyaltyView slot that nothing here sets or reads.
 * No inflate method or setter is declared here, so creation and binding come from the subclass.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvador.app.client.presentation.myaccount.LoyaltyView;

public abstract class MyAccountFragmentBinding extends ViewDataBinding {

    public final Group contentGroup;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * Null until a subclass assigns it; no getter is declared here.
     */
    protected LoyaltyView loyaltyView;

    @NonNull
    public final TextView statusText;

    /**
     * Parameter order differs from field order (group, button, frame, then the text and image
     * views, indicator, closeImage, divider), so subclasses must pass arguments exactly in this
     * order; the two ImageView and several TextView slots can be swapped without a compile error.
     */
    protected MyAccountFragmentBinding(Object obj, View view, int localFieldCount, Group group, @NonNull Button button, @NonNull
            FrameLayout frameLayout, @NonNull TextView emailText, @NonNull TextView nameText, @NonNull ImageView avatarImage, @NonNull
            TextView phoneText, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull TextView statusText, @NonNull
            ImageView closeImage, @NonNull View divider) {
        super(obj, view, localFieldCount);
        this.contentGroup = group;
        this.submitButton = button;
        this.progressContainer = frameLayout;
        this.emailText = emailText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.progressIndicator = linearProgressIndicator;
        this.statusText = statusText;
        this.closeImage = closeImage;
        this.divider = divider;
    }
}
