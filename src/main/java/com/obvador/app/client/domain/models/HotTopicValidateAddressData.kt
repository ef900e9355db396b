/*
 * Result of an address check: match flag, suggested addresses and an optional prompt.
 */
package com.obvador.app.client.domain.models

data class HotTopicValidateAddressData(val suggestedAddresses: List<String>, val match: Boolean, val prompt: String?)
