/*
 * Lets callers observe and request the notification permission from either host type. Each host
 * has its own overloads, and only the fragment request defaults onRationale to null.
 */
package com.obvador.platform.notifications

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

interface NotificationPermissionRequester {
    fun observePermission(fragment: Fragment): Flow<Boolean?>
    fun requestPermission(activity: AppCompatActivity, onRationale: (() -> Unit)?)
    fun observePermission(activity: AppCompatActivity): Flow<Boolean?>
    fun requestPermission(fragment: Fragment, onRationale: (() -> Unit)? = null)
}
