package com.obvador.app.client.view.productlist

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable

/**
 * A view that is displayed in case of no search result
 */
internal class HotTopicNoSearchResultView(context: Context, attrs: AttributeSet) :
    KoinFrameLayout(context, attrs) {

    private val binding: ViewDataBinding = inflateBinding(this, R.layout.noSearchResultLayout)

    private fun setupErrorButton() {
        // The action closes the hosting activity rather than retrying the search.
        binding.root.findViewById<Button>(R.id.error_screen_action_button).setOnClickListener {
            context.getFragmentActivity().finish()
        }
    }

    private fun setBinding(showNoSearchResultMessage: Boolean) {
        // 15 is the data binding variable id
        setVariable(binding, 15, showNoSearchResultMessage)
        // Pending bindings run at once so the message visibility is correct before the view is
        // shown.
        binding.executePendingBindings()
        // Set after binding so LiveData expressions in the layout follow the host lifecycle.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Sets the binding data and the action button click listener
     */
    fun setup(showNoSearchResultMessage: Boolean) {
        setBinding(showNoSearchResultMessage)
        setupErrorButton()
    }
}
