/*
 * Holds the three views of a category item layout: the root LinearLayout and the left and right
 * icons, together with the CategoryItemViewModel slot that subclasses bind from.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel;

public abstract class CategoriesBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    protected CategoryItemViewModel mViewModel;

    /**
     * The three views are handed in by a subclass constructor and kept as final public fields.
     */
    protected CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView leftIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
