/*
 * Defines a Preferences DataStore on Context named loyalty_preferences, created once per process
 * by the preferencesDataStore delegate.
 */
package com.obvador.app.client.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "loyalty_preferences")
