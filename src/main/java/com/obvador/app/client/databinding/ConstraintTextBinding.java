/*
 * Keeps a ConstraintLayout and a TextView of a bound layout in final fields, handed in once
 * through the constructor.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments go straight into fields; the superclass takes the component, the root view and the
     * count of observed fields.
     */
    protected ConstraintTextBinding(Object obj, View view, int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull TextView messageText) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
