package com.obvador.platform.view.catalogue.pdp.navigation

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Intercepts the broadcast that signals the selection of an app to share on the system `Chooser`.
 */
public class PdpShareChooserBroadcastReceiver : BroadcastReceiver() {

    /**
     * Nothing happens when the intent or the chosen-component extra is missing. An extra of
     * another type makes the cast throw.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        (intent?.extras?.get("android.intent.extra.CHOSEN_COMPONENT") as ComponentName?)
            ?.let { componentName ->
                PdpShareChooserHandler.Companion.getInstance().onAppChosen(componentName.packageName)
            }
    }
}
