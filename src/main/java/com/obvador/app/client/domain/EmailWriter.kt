/*
 * Contract for persisting an email address; LastUsedEmailStore implements it.
 */
package com.obvador.app.client.domain

interface EmailWriter {
  fun saveEmail(email: String)
}
