/*
 * Builds a Navigator from the given Activity for callers that hold one.
 */
package com.obvador.app.platform.navigation

import android.app.Activity

interface NavigatorProvider {
    fun createNavigator(activity: Activity): Navigator
}
