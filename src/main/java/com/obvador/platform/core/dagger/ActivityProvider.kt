package com.obvador.platform.core.dagger

import androidx.appcompat.app.AppCompatActivity

/**
 * Class to provide an activity that is injectable by a Dagger module
 *
 * @property <T> The type of the activity
 */
abstract class ActivityProvider<in T : AppCompatActivity> {

    /**
     * Widens the specific activity type to AppCompatActivity, so bindings that need the base type
     * can take any subclass through this provider.
     */
    fun provideActivity(activity: T): AppCompatActivity {
        return activity
    }
}
