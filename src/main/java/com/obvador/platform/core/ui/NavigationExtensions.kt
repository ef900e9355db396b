@file:JvmName("NavigationExtensions")

package com.obvador.platform.core.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The fragment shown by the navigation host of the activity behind this context, or null when the
 * activity has no navigation host.
 */
fun Context.findNavHostChildFragment(): Fragment? =
    getFragmentActivity().supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>()
        .firstOrNull()
        ?.childFragmentManager
        ?.primaryNavigationFragment
