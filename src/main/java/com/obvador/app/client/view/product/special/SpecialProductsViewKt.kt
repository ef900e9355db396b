/*
 * Hides the view when messages are null or empty, then rebuilds its contents.
 */
package com.obvador.app.client.view.product.special

import android.text.SpannableStringBuilder
import android.view.View

fun SpecialProductsView.setMessages(messages: List<SpannableStringBuilder>?) {
  this.visibility = if (messages.isNullOrEmpty()) View.GONE else View.VISIBLE
  this.setUp(messages ?: listOf())
}
