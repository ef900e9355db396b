/*
 * Shows a bottom sheet asking the user to allow notifications and closes it when a permission
 * result arrives. onCreate subscribes to the requester's permission flow in lifecycleScope, so
 * collection follows the fragment's lifecycle rather than its view's. The view is an inflated
 * layout whose ComposeView hosts the screen. The screen's allow button calls requestPermission,
 * and its outcome comes back through the same flow to dismiss the sheet. The dismiss button closes
 * the sheet directly.
 */
package com.obvador.platform.notifications.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.platform.notifications.NotificationPermissionRequester
import com.obvador.platform.notifications.NotificationsLayoutRes
import com.obvador.platform.notifications.NotificationsViewRes
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * This fragment presents a view that allows the user to enable notifications.
 */
class NotificationsRequestBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: NotificationPermissionRequester by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val permissionFlow = viewModel
            .observePermission(this@NotificationsRequestBottomSheetFragment)
        lifecycleScope.launch {
            // Any permission result closes the sheet
            permissionFlow.collect { result -> result?.let { dismiss() } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(NotificationsLayoutRes.layoutId, container, false)
        // The !! throws a NullPointerException if the inflated layout has no ComposeView under
        // that id.
        val composeView = view.findViewById<ComposeView>(NotificationsViewRes.viewId)!!
        setComposeContent(composeView)

        return view
    }

    private fun setComposeContent(view: ComposeView) {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, so it
        // is released along with the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            NotificationsRequestScreen(
                allowNotifications = { viewModel.requestPermission(this@NotificationsRequestBottomSheetFragment) },
                dismiss = { dismiss() }
            )
        }
    }
}
