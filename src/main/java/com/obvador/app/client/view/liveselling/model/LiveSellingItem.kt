/*
 * Models the two kinds of rows in a live selling list, section headers and show events, which both
 * expose a shared id from the sealed base. Header defines equality, hashing and string form by
 * hand over id and title, while LiveSellingEvent gets them as a data class.
 */
package com.obvador.app.client.view.liveselling.model

import com.obvador.platform.component.product.detail.domain.model.DetailTarget

sealed class LiveSellingItem(open val id: String) {

    class Header(override val id: String, val title: String) : LiveSellingItem(id) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Header) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (title != other.title) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Mixes both fields that equals checks, so any two equal headers always give the same
            // hash.
            return id.hashCode() * 31 + title.hashCode()
        }

        override fun toString(): String {
            return "Header(id=$id, title=$title)"
        }
    }

    /**
     * The showId is passed up as the base id, so reading id on an event yields its show id.
     */
    data class LiveSellingEvent(
        val showId: String,
        val imageUrl: String,
        val title: String,
        val description: String,
        val isLive: Boolean,
        val productIdsList: List<DetailTarget>,
        val embeddedBody: String,
        val isGiveaway: Boolean
    ) : LiveSellingItem(showId)
}
