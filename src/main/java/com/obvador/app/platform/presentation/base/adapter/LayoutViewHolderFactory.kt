package com.obvador.app.platform.presentation.base.adapter

import android.view.ViewGroup
import com.obvador.app.platform.BindingVariables
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.setButtonClassName

/**
 * Caches a layout id and creates the associated view holder.
 *
 * @property itemViewModelFactory Factory to generate returned [ItemViewModel] from holders.
 * @property layoutResId Layout resource id to be used as root view on holder.
 * @property useAlias: To determine if the layoutId uses alias.
 */
class LayoutViewHolderFactory<T>(private val itemViewModelFactory: ItemViewModelFactory<T>,
                                 private val layoutResId: Int,
                                 private val useAlias: Boolean = false) :
    ViewHolderFactory<T>() {

    /**
     * Creates a [BindingViewHolder] that contains the cached layout and the provided [ItemViewModel].
     *
     * @param parent Parent [ViewGroup] for the returned [BindingViewHolder]'s view.
     */
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<T> {
        // With an alias, layoutResId is looked up through resources to get the real layout id.
        val actualLayout = if (useAlias) {
            parent.resources.getResourceId(layoutResId)
        } else {
            layoutResId
        }
        val view = inflateView(parent, actualLayout)
        // Clickable root views are marked as buttons, for accessibility class name.
        if (view.isClickable) {
            view.setButtonClassName()
        }

        // The layout must declare a variable named viewModel for BindingVariables.viewModel to bind.
        return BindingViewHolder(view, BindingVariables.viewModel, itemViewModelFactory.createItemViewModel())
    }
}
