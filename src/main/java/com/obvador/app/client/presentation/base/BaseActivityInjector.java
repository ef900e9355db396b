/*
 * Assigns two dependencies straight into fields of a BaseLocationFragment, one static method per
 * field, so they must run after the fragment exists and before it reads those fields.
 */
package com.obvador.app.client.presentation.base;

import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
import com.obvador.app.platform.presentation.system.AlertDialogView;

public final class BaseActivityInjector {
    public static void injectSystemHelper(BaseLocationFragment baseLocationFragment, AlertDialogView alertDialogView) {
        baseLocationFragment.customDialog = alertDialogView;
    }

    public static void injectPermissions(BaseLocationFragment baseLocationFragment, RequestLocationPermission requestLocationPermission) {
        baseLocationFragment.requestLocationPermission = requestLocationPermission;
    }
}
