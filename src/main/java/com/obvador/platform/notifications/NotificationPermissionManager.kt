/*
 * Asks for the Android 13+ POST_NOTIFICATIONS runtime permission from an activity or a fragment
 * and publishes the outcome through one shared StateFlow. A caller must first call
 * observePermission on a host, which registers the result launcher and returns the flow.
 * requestPermission then does one of three things: it reports a permission that is already
 * granted, hands off to the caller's rationale callback when the system recommends one, or
 * launches the system dialog. Every dialog result refreshes the injected
 * NotificationPermissionState before the flow is updated.
 */
package com.obvador.platform.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obvador.platform.notifications.domain.interactor.NotificationPermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationPermissionManager(
    applicationContext: Context,
    private val areNotificationsEnabled: NotificationPermissionState,
) : NotificationPermissionRequester {

    private val context = applicationContext
    /**
     * This is null until a grant check or dialog result arrives, then true or false. StateFlow
     * skips values equal to the current one, so the same result twice emits only once.
     */
    private val permissionState = MutableStateFlow<Boolean?>(null)
    /**
     * Only the most recently registered launcher is kept, because each observePermission call
     * replaces it. If it is still null, a request without a rationale does nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private fun rationaleCallbackIfNeeded(
        activity: FragmentActivity,
        onRationale: (() -> Unit)?,
    ): (() -> Unit)? {
        val callback = onRationale
        // The callback is passed on only when the caller supplied one and the system recommends a
        // rationale, for example after an earlier denial; otherwise the result is null and the
        // dialog is used.
        return if (callback != null && ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        ) callback else null
    }

    private fun hasPostNotificationsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestNotificationPermission(onRationale: (() -> Unit)?) {
        // A permission that is already granted sets the flow to true without showing any dialog.
        if (hasPostNotificationsPermission()) {
            permissionState.value = true
        } else if (onRationale != null) {
            // In this branch the system dialog is not launched; only the caller's rationale
            // callback runs.
            onRationale()
        } else {
            permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        // The injected state is refreshed before the flow emits the result.
        areNotificationsEnabled.refresh()
        permissionState.value = granted
    }

    override fun observePermission(fragment: Fragment): Flow<Boolean?> {
        // AndroidX requires registerForActivityResult to run while the host is being created,
        // before it is started; calling it later throws.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

        return permissionState
    }

    override fun requestPermission(activity: AppCompatActivity, onRationale: (() -> Unit)?) {
        // Below API 33 nothing happens, so the flow keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val rationale = rationaleCallbackIfNeeded(activity, onRationale)
            requestNotificationPermission(rationale)
        }
    }

    override fun observePermission(activity: AppCompatActivity): Flow<Boolean?> {
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

        return permissionState
    }

    override fun requestPermission(fragment: Fragment, onRationale: (() -> Unit)?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val rationale = rationaleCallbackIfNeeded(fragment.requireActivity(), onRationale)
            requestNotificationPermission(rationale)
        }
    }
}
