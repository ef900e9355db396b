package com.obvador.core.ui.di

import android.content.Context
import org.koin.core.scope.Scope

/**
 * Inside a definition: the view model of type [T] kept in the same store as the screen of
 * [context] (see [getSynchronizedNavGraphViewModel]), so a view model built from others shares
 * them with the screen.
 */
inline fun <reified T : Any> Scope.viewModel(context: Context): T =
    context.getSynchronizedNavGraphViewModel<T>()!!
