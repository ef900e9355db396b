/*
 * Drives the notification permission sheet on the home screen. homeWithSheet sets up the
 * conditions for the sheet, launches BottomNavigationActivity and waits for the sheet's
 * DialogFragment, then each test taps one of the sheet's buttons by its label. The allow path
 * checks that POST_NOTIFICATIONS is requested and feeds a granted result back by hand; the not-now
 * path checks that the sheet closes and that no permission was requested.
 */
package com.obvador.platform.notifications.view.ui

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.login.tapComposeText
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.notifications.NotificationsStringRes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** With notifications off and a rationale due, home shows the permission sheet; allow asks the system, not now only closes it. */
@RunWith(DeviceStartRunner::class)
class NotificationsPromptTest {

    private lateinit var api: ApiStandIn
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun allowAsksTheSystemAndTheAnswerClosesTheSheet() {
        val (home, sheet) = homeWithSheet()
        tap(sheet, NotificationsStringRes.allowButton)
        val request = idleUntil { shadowOf(home).lastRequestedPermission }!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // takeIf maps true to null, so the wait ends only once the sheet is no longer added.
        assertEquals(false, idleUntil { sheet.isAdded.takeIf { !it } })
    }

    @Test
    fun notNowClosesTheSheetWithoutAsking() {
        val (home, sheet) = homeWithSheet()
        tap(sheet, NotificationsStringRes.dismissButton)
        assertEquals(false, idleUntil { sheet.isAdded.takeIf { !it } })
        assertNull(shadowOf(home).lastRequestedPermission)
    }

    private fun homeWithSheet(): Pair<BottomNavigationActivity, DialogFragment> {
        // Both shadows are set before the activity is built, so they already hold when home
        // decides whether to show the sheet.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, startFromSplash()).setup().get()
        return home to idleUntil { home.supportFragmentManager.findFragmentByTag("NotificationSheet") as? DialogFragment }!!
    }

    private fun tap(sheet: DialogFragment, label: Int) {
        // The sheet's content lives in its dialog's own window, not in the activity's view tree,
        // so the label is looked up under that window's decor view.
        tapComposeText(sheet.dialog!!.window!!.decorView, app.getString(label))
    }
}
