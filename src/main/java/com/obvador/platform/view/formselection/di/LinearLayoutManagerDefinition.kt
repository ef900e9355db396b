/*
 * Koin definition that builds a horizontal LinearLayoutManager for the Context passed as its first
 * parameter.
 */
package com.obvador.platform.view.formselection.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [LinearLayoutManager] instance.
 */
internal object LinearLayoutManagerDefinition : (Scope, ParametersHolder) -> RecyclerView.LayoutManager {
    override fun invoke(scope: Scope, params: ParametersHolder): RecyclerView.LayoutManager {
        val (context: Context) = params
        // Passing false keeps the layout order unreversed, so the first item sits at the start
        // edge and the list scrolls sideways.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
