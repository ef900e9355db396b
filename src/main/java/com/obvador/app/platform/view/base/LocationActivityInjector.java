/*
 * Static setters that assign LocationAwareActivity's package-private fields directly:
 * permissionInteractor, which subscribePermissions subscribes to, and permissionDialogs, which
 * builds the permission-denied dialog.
 */
package com.obvador.app.platform.view.base;

import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.presentation.system.AlertDialogView;

public final class LocationActivityInjector {

    public static void injectPermissionInteractor(LocationAwareActivity instance,
        RequestLocationPermission permissionInteractor) {
        instance.permissionInteractor = permissionInteractor;
    }

    public static void injectPermissionDialogs(LocationAwareActivity instance,
        AlertDialogView permissionDialogs) {
        instance.permissionDialogs = permissionDialogs;
    }
}
