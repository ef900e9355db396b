/*
 * Gives typed access to the bound views of the loyalty details fragment layout and to the loyalty
 * view model attached to them. Callers obtain an instance through inflate, which inflates
 * fragment_loyalty_details through the data binding library and casts the result to this type. The
 * concrete binding the library creates maps the views and implements setLoyaltyViewModel. The
 * constructor copies each view argument into the final field of the same name.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsViewModel;

public abstract class LoyaltyDetailsBinding extends ViewDataBinding {

    /**
     * Material linear progress indicator, a separate view from secondaryProgressBar and from the
     * platform ProgressBar held in spinner.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;
    /**
     * A ConstraintLayout barrier draws nothing and positions itself from the views it references,
     * so resizing those views moves it and whatever is constrained to it.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * A ConstraintLayout Group applies its visibility to all views it references, so it can
     * override visibility set on one of those views directly when the group next updates.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final TextView rowText;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final View sectionDivider;
    /**
     * A second barrier, independent of the one in barrier; each follows only its own referenced
     * views.
     */
    @NonNull
    public final Barrier sectionBarrier;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearProgressIndicator secondaryProgressBar;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView suffixText;
    /**
     * Platform ProgressBar, distinct from the two Material indicators above, so progress calls
     * differ by type.
     */
    @NonNull
    public final ProgressBar spinner;
    @Bindable
    protected LoyaltyDetailsViewModel mLoyaltyViewModel;

    /**
     * Many arguments share the TextView, View or ConstraintLayout type, so a swapped argument
     * would still compile but bind data to the wrong view. The order must match the subclass's
     * call exactly.
     */
    protected LoyaltyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearProgressIndicator progressBar, Barrier barrier, ImageView imageView, ConstraintLayout constraintLayout,
        TextView titleText, TextView subtitleText, TextView detailText, Group group, AppCompatTextView headerText,
        AppCompatTextView footerText, View dividerTop, ImageView icon, TextView amountText, TextView pointsText,
        TextView balanceText, View dividerBottom, ConstraintLayout secondaryLayout, TextView rewardText,
        TextView expiryText, TextView statusText, ImageView badgeImage, TextView codeText, TextView nameText,
        TextView emailText, TextView phoneText, TextView addressText, ConstraintLayout bottomLayout,
        View separatorView, TextView captionText, TextView noteText, ConstraintLayout detailsLayout,
        TextView valueText, ImageView arrowImage, TextView linkText, ConstraintLayout rowLayout, TextView rowText,
        View rowDivider, View sectionDivider, Barrier sectionBarrier, View spacerView, TextView secondaryText,
        ConstraintLayout footerLayout, TextView actionText, LinearProgressIndicator secondaryProgressBar,
        TextView helperText, View lineView, TextView suffixText, ProgressBar spinner) {
        // The local field count tells the base binding how many observable slots to track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.barrier = barrier;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.group = group;
        this.headerText = headerText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.icon = icon;
        this.amountText = amountText;
        this.pointsText = pointsText;
        this.balanceText = balanceText;
        this.dividerBottom = dividerBottom;
        this.secondaryLayout = secondaryLayout;
        this.rewardText = rewardText;
        this.expiryText = expiryText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.codeText = codeText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.bottomLayout = bottomLayout;
        this.separatorView = separatorView;
        this.captionText = captionText;
        this.noteText = noteText;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
        this.linkText = linkText;
        this.rowLayout = rowLayout;
        this.rowText = rowText;
        this.rowDivider = rowDivider;
        this.sectionDivider = sectionDivider;
        this.sectionBarrier = sectionBarrier;
        this.spacerView = spacerView;
        this.secondaryText = secondaryText;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.secondaryProgressBar = secondaryProgressBar;
        this.helperText = helperText;
        this.lineView = lineView;
        this.suffixText = suffixText;
        this.spinner = spinner;
    }

     /**
      * Declared abstract so the concrete binding decides how a new view model is stored and
      * rebound; null is accepted.
      */
     public abstract void setLoyaltyViewModel(@Nullable LoyaltyDetailsViewModel loyaltyViewModel);

    /**
     * Uses the library's default binding component, so any binding adapters supplied through it
     * apply to this layout.
     */
    @NonNull
    public static LoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated views are added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static LoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the library created for fragment_loyalty_details;
        // the cast holds as long as that binding's class extends this one.
        return (LoyaltyDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_loyalty_details, root, attachToRoot, component);
    }
}
