/*
 * Gathers the child views of a RelativeLayout-rooted view tree into typed final fields, so callers
 * reach them without repeated lookups. The static method a builds an instance. It looks up each
 * child by an id from ViewIds in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names that id's resource. Otherwise it passes every found view to
 * the constructor, which assigns fields from its arguments. Fields are final and set once, so an
 * instance reflects the tree as it stood when a ran.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class h implements ViewBinding {

    /**
     * x is the root view itself, the same object that a casts from its argument.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout x;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton C;

    @androidx.annotation.NonNull
    public final Button L;

    @androidx.annotation.NonNull
    public final View N;

    @androidx.annotation.NonNull
    public final ImageView B;

    @androidx.annotation.NonNull
    public final CardView J;

    @androidx.annotation.NonNull
    public final TextView K;

    /**
     * M also refers to the root view, because a passes the cast rootView in as footerLayout; x and
     * M are the same object.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout M;

    @androidx.annotation.NonNull
    public final SwitchCompat A;

    @androidx.annotation.NonNull
    public final RelativeLayout G;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton D;

    @androidx.annotation.NonNull
    public final ImageView F;

    @androidx.annotation.NonNull
    public final SearchView I;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton E;

    @androidx.annotation.NonNull
    public final RecyclerView H;

    @androidx.annotation.NonNull
    public final TextView y;

    /**
     * Parameters are positional, and several share a type (three SwitchCompat, three
     * AppCompatButton, several TextView and RelativeLayout), so swapping two of the same type
     * compiles but binds the wrong view to a field; keep the order in step with a.
     */
    public h(@androidx.annotation.NonNull RelativeLayout rootView,
             @androidx.annotation.NonNull TextView titleText,
             @androidx.annotation.NonNull SwitchCompat firstSwitch,
             @androidx.annotation.NonNull SwitchCompat secondSwitch,
             @androidx.annotation.NonNull SwitchCompat thirdSwitch,
             @androidx.annotation.NonNull ImageView closeIcon,
             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton acceptAllButton,
             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton rejectAllButton,
             @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton settingsButton,
             @androidx.annotation.NonNull TextView firstTextView,
             @androidx.annotation.NonNull ImageView logoImage,
             @androidx.annotation.NonNull RelativeLayout headerLayout,
             @androidx.annotation.NonNull TextView secondTextView,
             @androidx.annotation.NonNull RecyclerView vendorList,
             @androidx.annotation.NonNull LinearLayout linearLayout,
             @androidx.annotation.NonNull SearchView searchView,
             @androidx.annotation.NonNull CardView cardView,
             @androidx.annotation.NonNull TextView descriptionText,
             @androidx.annotation.NonNull Button backButton,
             @androidx.annotation.NonNull RelativeLayout footerLayout,
             @androidx.annotation.NonNull View firstView,
             @androidx.annotation.NonNull View bottomDivider) {
        // Arguments map to the one-letter fields by position: for example the third
        // AppCompatButton argument, settingsButton, lands in E, and the eighteenth argument,
        // descriptionText, lands in K.
        this.x = rootView;
        this.y = titleText;
        this.A = firstSwitch;
        this.B = closeIcon;
        this.C = acceptAllButton;
        this.D = rejectAllButton;
        this.E = settingsButton;
        this.F = logoImage;
        this.G = headerLayout;
        this.H = vendorList;
        this.I = searchView;
        this.J = cardView;
        this.K = descriptionText;
        this.L = backButton;
        this.M = footerLayout;
        this.N = bottomDivider;
    }

    /**
     * Returns x, the root stored at construction; the same object is also held in M.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return x;
    }

    /**
     * Precondition: rootView must be a RelativeLayout. The cast throws ClassCastException
     * otherwise, but only after the lookups up to the Button at viewIdLw6 have succeeded.
     */
    @androidx.annotation.NonNull
    public static h a(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the latest lookup, so when one fails the code after the block
        // can still name the missing view.
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path with a
        // single break, instead of nesting each check.
        missingId: {
            // The lookup order decides the error message: with two views missing, the earlier one
            // in this sequence is the one named in the exception.
            id = com.lansano.otpublishers.headless.ViewIds.viewIdLt;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLz;
            // findViewById is generic, so a view at this id that is not a SwitchCompat throws
            // ClassCastException at this assignment rather than taking the missing-view path.
            SwitchCompat firstSwitch = rootView.findViewById(id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUA;
            SwitchCompat secondSwitch = rootView.findViewById(id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUB;
            SwitchCompat thirdSwitch = rootView.findViewById(id);
            if (thirdSwitch == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUK;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLq0;
            androidx.appcompat.widget.AppCompatButton acceptAllButton = rootView.findViewById(id);
            if (acceptAllButton == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLr0;
            androidx.appcompat.widget.AppCompatButton rejectAllButton = rootView.findViewById(id);
            if (rejectAllButton == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLs0;
            androidx.appcompat.widget.AppCompatButton settingsButton = rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUP0;
            TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLy1;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUA1;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLb2;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUT3;
            RecyclerView vendorList = rootView.findViewById(id);
            if (vendorList == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLp4;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLr4;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUF4;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLp6;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdLw6;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // No lookup here: the root itself becomes footerLayout, so this is where a root that
            // is not a RelativeLayout fails, before the last two lookups run.
            RelativeLayout footerLayout = (RelativeLayout) rootView;

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUE6;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = com.lansano.otpublishers.headless.ViewIds.viewIdUF6;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView is cast again and passed
            // both as the root and as footerLayout.
            return new h((RelativeLayout) rootView, titleText, firstSwitch, secondSwitch,
                    thirdSwitch, closeIcon, acceptAllButton, rejectAllButton, settingsButton, firstTextView, logoImage,
                    headerLayout, secondTextView, vendorList, linearLayout, searchView, cardView, descriptionText,
                    backButton, footerLayout, firstView, bottomDivider);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // this line is reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception needs no throws clause, so a layout missing any of these ids
        // fails on the first call to a.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
