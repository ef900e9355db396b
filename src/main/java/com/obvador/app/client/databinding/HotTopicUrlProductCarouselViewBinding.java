/*
 * Abstract data-binding holder for a layout that pairs a product carousel with a shimmer
 * placeholder and keeps a protected carousel-state view model. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores both views; note that it
 * takes the shimmer view before the carousel.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.uicomponents.productcarousel.ui.HotTopicProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState;

public abstract class HotTopicUrlProductCarouselViewBinding extends ViewDataBinding {

	public final HotTopicProductCarouselView carouselView;

	public final ProductCarouselShimmerView shimmerView;

	protected UrlProductCarouselState viewModel;

	protected HotTopicUrlProductCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ProductCarouselShimmerView shimmerView, HotTopicProductCarouselView carouselView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.shimmerView = shimmerView;
		this.carouselView = carouselView;
	}
}
