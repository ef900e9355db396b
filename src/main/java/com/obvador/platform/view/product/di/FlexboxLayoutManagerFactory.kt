/*
 * Creates a new Flexbox layout manager per call from the Context passed as the first parameter.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlexboxLayoutManagerFactory :
    Function2<Scope, ParametersHolder, RecyclerView.LayoutManager> {

    override fun invoke(scope: Scope, params: ParametersHolder): RecyclerView.LayoutManager {
        val context: Context = params.elementAt(0, Context::class)
        return FlexboxLayoutManager(context).apply {
            // ROW places items along the horizontal main axis; wrapping is left at the layout
            // manager's default.
            flexDirection = com.google.android.flexbox.FlexDirection.ROW
        }
    }
}
