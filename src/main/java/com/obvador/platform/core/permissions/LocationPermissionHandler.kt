/*
 * A DefaultLifecycleObserver, so implementations receive lifecycle callbacks such as onStart.
 */
package com.obvador.platform.core.permissions

import androidx.lifecycle.DefaultLifecycleObserver

interface LocationPermissionHandler : DefaultLifecycleObserver
