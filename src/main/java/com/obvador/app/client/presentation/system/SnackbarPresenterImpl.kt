/*
 * Shows Material snackbars anchored to a caller-supplied view and positions each one with
 * applyPositioning. With bottom-bar navigation, the snackbar's bottom margin becomes
 * bottomNavigationHeight; otherwise its elevation becomes snackBarStoriesElevation. Only the
 * indefinite snackbar from showSnackBar is stored in the snackbar field, so dismissSnackBar can
 * close it. Timed snackbars from showSnackBarWithLength and showSnackBarWithAction are not tracked
 * and close on their own.
 */
package com.obvador.app.client.presentation.system

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.obvador.app.platform.presentation.system.SnackBarAction
import com.obvador.app.platform.presentation.system.SnackBarView
import javax.inject.Inject

/**
 * Shows snackbar messages, lifting them above the bottom navigation bar when one is used
 * and raising their elevation otherwise.
 */
class SnackbarPresenterImpl @Inject constructor(
    private val isBottomBarNavigation: Boolean,
    private val bottomNavigationHeight: Int,
    private val snackBarStoriesElevation: Int
) : SnackBarView {

    /**
     * Holds the most recent indefinite snackbar. Each showSnackBar call replaces it without
     * dismissing the one before.
     */
    private var snackbar: Snackbar? = null

    private fun applyElevation(snackbar: Snackbar) {
        snackbar.view.elevation = snackBarStoriesElevation.toFloat()
    }

    /**
     * The two adjustments exclude each other: bottom-bar mode changes only the margin and leaves
     * elevation untouched.
     */
    private fun applyPositioning(snackbar: Snackbar) {
        if (isBottomBarNavigation) {
            applyMarginIfPossible(snackbar)
        } else {
            applyElevation(snackbar)
        }
    }

    /**
     * If the layout params do not support margins, the snackbar is shown without any offset.
     */
    private fun applyMarginIfPossible(snackbar: Snackbar) {
        if (snackbar.view.layoutParams is ViewGroup.MarginLayoutParams) {
            applyBottomMargin(snackbar)
        }
    }

    private fun applyBottomMargin(snackbar: Snackbar) {
        val snackbarView = snackbar.view
        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        // Keeps the left, top and right margins and replaces only the bottom one.
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            bottomNavigationHeight
        )
        // Assigning the params back makes the view pick up the new margin.
        snackbarView.layoutParams = params
    }

    override fun dismissSnackBar() {
        snackbar?.dismiss()
    }

    override fun showSnackBar(view: View, message: String) {
        snackbar = Snackbar
            .make(view, message, Snackbar.LENGTH_INDEFINITE)
            .apply {
                // Stops the system gesture inset from being added to the bottom margin set by
                // applyPositioning.
                setGestureInsetBottomIgnored(true)
                applyPositioning(this)
                show()
            }
        // Moves focus to the snackbar just shown.
        snackbar?.view?.requestFocus()
    }

    /**
     * length is passed straight to Snackbar.make. A null action shows the message without a
     * button.
     */
    override fun showSnackBarWithLength(view: View, message: String, length: Int, action: SnackBarAction?) {
        Snackbar.make(view, message, length).apply {
            applyPositioning(this)
            setGestureInsetBottomIgnored(true)
            action?.let {
                setAction(it.text, it.action)
            }
            show()
        }.view.requestFocus()
    }

    override fun showSnackBarWithAction(view: View, message: String, action: SnackBarAction?) {
        // Uses LENGTH_LONG, so this snackbar is not stored and dismissSnackBar cannot close it.
        showSnackBarWithLength(view, message, Snackbar.LENGTH_LONG, action)
    }
}
