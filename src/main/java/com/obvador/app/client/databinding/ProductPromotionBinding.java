/*
 * Base binding for a promotion layout. It holds the promotion container and title text, plus a
 * PromotionViewModel slot left to a subclass.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel;

public abstract class ProductPromotionBinding extends ViewDataBinding {

	public final FrameLayout promotionContainer;

	public final TextView titleText;

	protected PromotionViewModel viewModel;

	/**
	 * Takes titleText before promotionContainer, the reverse of the field order, so a subclass
	 * must pass the views in this order.
	 */
	protected ProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText, FrameLayout promotionContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.promotionContainer = promotionContainer;
	}
}
