/*
 * Holds the container and label views of a selectable layout and the nullable selected flag that a
 * subclass binds; the constructor forwards to ViewDataBinding and stores both views.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableBindingBase extends ViewDataBinding {
	
	
	public final TextView label;
	public final FrameLayout container;
	protected Boolean selected;
	
	protected SelectableBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView label) {
		
		
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.label = label;
	}
}
