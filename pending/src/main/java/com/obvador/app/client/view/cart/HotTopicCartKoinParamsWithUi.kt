package com.obvador.app.client.view.cart

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameter resolver that passes the activity hosting the [HotTopicCartView].
 */
private class HotTopicCartKoinParamsWithUi(private val view: HotTopicCartView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // Passes the activity found from the view's context rather than the raw context, which may
        // be a wrapper.
        val context = view.context.getFragmentActivity()
        return parametersOf(context)
    }
}
