package com.obvador.platform.core.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The fragment shown by the activity's navigation host (its current destination), or null when the
 * activity behind this context has no navigation host or it shows nothing yet.
 */
fun Context.findNavHostChildFragment(): Fragment? =
    getFragmentActivity().supportFragmentManager.fragments
        .firstNotNullOfOrNull { it as? NavHostFragment }
        ?.childFragmentManager
        ?.let { it.primaryNavigationFragment ?: it.fragments.firstOrNull() }

/**
 * [findNavHostChildFragment] in the form that takes the context as its argument.
 */
@JvmName("navHostChildFragmentOf")
fun findNavHostChildFragment(context: Context): Fragment? = context.findNavHostChildFragment()
