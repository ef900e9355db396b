/*
 * Keeps the last used email in SharedPreferences under one key and serves it back as the
 * identifier; reads return null until saveEmail has run.
 */
package com.obvador.app.client.domain

import android.content.SharedPreferences

class LastUsedEmailStore(private val sharedPreferences: SharedPreferences) : IdentifierProvider,
  EmailWriter {

  override fun getIdentifier(): String? {
    return readEmail()
  }

  private fun readEmail(): String? {
    return sharedPreferences.getString(KEY_EMAIL, null)
  }

  override fun saveEmail(email: String) {
    writeEmail(email)
  }

  private fun writeEmail(email: String) {
    with (sharedPreferences.edit()) {
      putString(KEY_EMAIL, email)
      // apply persists asynchronously, but the in-memory value updates at once, so getIdentifier
      // sees it immediately.
      apply()
    }
  }

  companion object {
    private const val KEY_EMAIL = "last_used_email"
  }
}
