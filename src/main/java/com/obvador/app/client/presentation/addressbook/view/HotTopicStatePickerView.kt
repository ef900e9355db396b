/*
 * State picker view that inflates its data-bound layout in init and binds a StateSelector to it on
 * demand.
 */
package com.obvador.app.client.presentation.addressbook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.boxlunch.android.R
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector
import com.obvador.platform.core.ui.getLifecycleOwner2
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable

class HotTopicStatePickerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    LinearLayout(
        context,
        attrs
    ) {
    private val binding: ViewDataBinding

    init {
        binding = inflateBinding(R.layout.hot_topic_view_state_picker)
    }

    /**
     * After the view model is set, the lifecycle owner lets the binding observe LiveData in the
     * layout, and executePendingBindings applies the values at once instead of on the next frame.
     */
    fun setViewModel(viewModel: StateSelector) {
        // 21: binding variable that holds the view model
        setVariable(binding, 21, viewModel)
        binding.lifecycleOwner = context.getLifecycleOwner2()
        binding.executePendingBindings()
    }
}
