package com.obvador.app.platform.view.common;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.domain.models.StringUtils;

/**
 * ScrollView that can scroll to, and focus, the first TextInputLayout showing an error.
 */
public class FormValidatorScrollView extends ScrollView {

    public FormValidatorScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Method to focus the given view
     *
     * @param view View to focus.
     */
    private void focusView(final View view) {
        view.requestFocus();
        this.scrollToView(view);
    }

    /**
     * Method to calculate the distance between ViewParents (left and top).
     *
     * @param startView View to start.
     * @param parent    Parent to count.
     * @param offset    Offset to calculate.
     */
    private void accumulateOffset(final ViewParent startView, final View parent, final Point offset) {
        // Walks up from the view and adds each ancestor's left and top until it reaches this
        // scroll view. The view must be a descendant, or the cast or the walk fails at the root.
        final ViewGroup mCurParent = (ViewGroup) startView;
        // Example: a field at top 40 inside a group at top 300 gives y = 340 in this view's
        // coordinates.
        offset.x += parent.getLeft();
        offset.y += parent.getTop();
        if (mCurParent == this) {
            return;
        }
        accumulateOffset(mCurParent.getParent(), mCurParent, offset);
    }

    /**
     * Method to scroll to the invalid field on this parent ViewGroup.
     *
     * @param parent ViewGroup parent where to find the invalid field.
     * @return true once an invalid field has been focused.
     */
    private boolean findFirstInvalidField(final ViewGroup parent) {
        // Depth-first in child order. Once an error has been found in a nested group, the search
        // stops, so no later sibling group is focused.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextInputLayout) {
                final TextInputLayout textInputLayout = (TextInputLayout) parent.getChildAt(i);

                if (!StringUtils.isEmpty(textInputLayout.getError())) {
                    focusView(textInputLayout);
                    return true;
                }
            } else if (parent.getChildAt(i) instanceof ViewGroup) {
                if (findFirstInvalidField((ViewGroup) parent.getChildAt(i))) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Method to scroll to the invalid field.
     */
    private void scrollToFirstError() {
        findFirstInvalidField(this);
    }

    /**
     * Method to scroll to the view x,y (calculate view position offset).
     *
     * @param view View to scroll.
     */
    private void scrollToView(final View view) {
        final Point offset = new Point();
        this.accumulateOffset(view.getParent(), view, offset);
        final Rect rect = new Rect(offset.x, offset.y, offset.x + view.getWidth(), offset.y + view.getHeight());
        // Only a vertical scroll is applied, by the delta needed to bring the rectangle fully on
        // screen.
        smoothScrollBy(0, computeScrollDeltaToGetChildRectOnScreen(rect));
    }

    /**
     * Scrolls to the first field with an error after a short delay, if requested.
     *
     * @param shouldScrollTo Handle flag.
     */
    public void setScrollTo(final boolean shouldScrollTo) {
        if (shouldScrollTo) {
            // The 100 ms delay lets error messages set in the same pass finish laying out before
            // offsets are measured.
            this.postDelayed(this::scrollToFirstError, 100L);
        }
    }
}
