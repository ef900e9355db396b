/*
 * Builds view and transition-name pairs for a shared-element transition. The image is named by its
 * URL and the container by getContainerName. The status and navigation bar backgrounds get the
 * platform's standard names. Null or missing views are skipped.
 */
package com.obvador.platform.core.ui

import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.util.Pair

fun Context.buildSharedElements(
    url: String?,
    container: View?,
    imageView: View?
): List<Pair<View, String?>> {

    val sharedElements = mutableListOf<Pair<View, String?>>()
    imageView?.also { sharedElements.add(Pair(it, url)) }
    container?.also { sharedElements.add(Pair(it, getContainerName(url))) }
    getFragmentActivity().findViewById<View>(android.R.id.statusBarBackground)?.also {
        sharedElements.add(Pair(it, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME))
    }
    getFragmentActivity().findViewById<View>(android.R.id.navigationBarBackground)?.also {
        sharedElements.add(Pair(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
    }
    return sharedElements
}

/**
 * Prefixes the URL, so "a.jpg" gives "containerNamea.jpg" and a null URL gives
 * "containerNamenull".
 */
fun getContainerName(url: String?) = "containerName${url}"
