/*
 * Builds the view holder for one product in a product list. The item layout's id is looked up at
 * runtime from the parent's resources. Each holder gets a new item view model from
 * ProductPlpFactory. The source string, navigator and snack bar are injected once and shared by
 * every holder this factory creates.
 */
package com.obvador.app.platform.factory.view.plp

import android.view.ViewGroup
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.product.plp.factory.ProductPlpFactory
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.product.plp.ProductItemViewHolder
import com.obvador.platform.core.ui.getResourceId
import com.obvador.plp.BindingIds
import com.obvador.plp.LayoutIdConstants
import javax.inject.Inject
import javax.inject.Named

class PlpViewFactory @Inject constructor(
    @Named("Source") private val source: String,
    private val navigator: Navigator,
    private val itemViewModelFactory: ProductPlpFactory,
    private val customSnackBar: SnackBarView
) : ViewHolderFactory<Product>() {
    override fun createViewHolder(parent: ViewGroup): ProductItemViewHolder {
        // getResourceId resolves the layout from LayoutIdConstants.productItem against
        // parent.resources. This happens before inflation because inflateView needs the resolved
        // id.
        val view = inflateView(parent, getResourceId(parent.resources, LayoutIdConstants.productItem))

        return ProductItemViewHolder(view, source, navigator, BindingIds.variableId, itemViewModelFactory.createItemViewModel(), customSnackBar)
    }
}
