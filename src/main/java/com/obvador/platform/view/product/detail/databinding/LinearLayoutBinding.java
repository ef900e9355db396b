/*
 * Abstract binding for a layout whose only referenced view is one LinearLayout, exposed through a
 * final field that the constructor sets after ViewDataBinding's own setup.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layout;
    protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
