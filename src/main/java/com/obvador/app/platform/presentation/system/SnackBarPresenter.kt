/*
 * Shows Material snackbars anchored to a given view, laid out for one of two screen shapes. With a
 * bottom navigation bar, the snackbar is raised by the bar height; otherwise it gets an elevation.
 * Each show call makes a new Snackbar and moves focus. Only showSnackBar stores its snackbar, so
 * dismissSnackBar closes the last indefinite one and not the timed ones.
 */
package com.obvador.app.platform.presentation.system

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class SnackBarPresenter @Inject constructor(
    private val isBottomBarNavigation: Boolean,
    private val bottomNavigationHeight: Int,
    private val snackBarStoriesElevation: Int
) : SnackBarView {

    /**
     * Null until showSnackBar first runs, and not cleared after dismissal.
     */
    private var snackBar: Snackbar? = null

    override fun dismissSnackBar() {
        snackBar?.dismiss()
    }

    override fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            applyLayout()
            show()
            // Kept after showing so a later dismissSnackBar can close this indefinite snackbar.
            updateInstance()
            requestView()
        }
    }

    override fun showSnackBarWithLength(
        view: View,
        message: String,
        length: Int,
        action: SnackBarAction?
    ) {
        Snackbar.make(view, message, length).run {
            applyLayout()
            action?.let { setAction(it.text, it.action) }
            show()
            // Focus goes to the anchor view here, whereas showSnackBar focuses the snackbar's own
            // view.
            view.requestFocus()
        }
    }

    override fun showSnackBarWithAction(
        view: View,
        message: String,
        action: SnackBarAction?
    ) {
        showSnackBarWithLength(view, message, Snackbar.LENGTH_LONG, action)
    }

    private fun Snackbar.applyLayout() = apply {
        // Only one adjustment is made: the bottom margin when there is a bottom bar, otherwise the
        // elevation alone.
        when (isBottomBarNavigation) {
            true -> applyBottomMargin()
            else -> applyElevation()
        }
    }

    private fun Snackbar.applyElevation() = apply {
        view.elevation = snackBarStoriesElevation.toFloat()
    }

    private fun Snackbar.applyBottomMargin() = apply {
        view.apply {
            val currentLayoutParams = layoutParams
            // Only margin-capable layout params are changed; any other kind leaves the snackbar's
            // position as it was.
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                currentLayoutParams.setMargins(
                    currentLayoutParams.leftMargin,
                    currentLayoutParams.topMargin,
                    currentLayoutParams.rightMargin,
                    bottomNavigationHeight
                )
                // Reassigning layoutParams makes the view apply the new bottom margin.
                layoutParams = currentLayoutParams
            }
        }
    }

    private fun Snackbar.updateInstance() = this.also { snackBar = it }

    private fun Snackbar.requestView() {
        view?.requestFocus()
    }
}
