/*
 * Koin definition that builds a vertical LinearLayoutManager from a Context, which the caller must
 * pass at resolution time.
 */
package com.obvador.platform.view.wishlistv3.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutManagerDefinition : Function2<Scope, ParametersHolder, RecyclerView.LayoutManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecyclerView.LayoutManager {
        // The Context must be the first value in the parameters holder, because component1 reads
        // position zero.
        val context: Context = parametersHolder.component1()
        return LinearLayoutManager(context)
    }
}
