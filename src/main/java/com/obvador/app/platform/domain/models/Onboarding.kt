/*
 * A serializable onboarding description that pairs an ordered list of content blocks with a
 * background colour string. Both fields are private, so outside code observes them only through
 * equals, hashCode and toString.
 */
package com.obvador.app.platform.domain.models

import java.io.Serializable

class Onboarding(private val contentBlocks: List<ContentBlock>, private val backgroundColor: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Onboarding) return false

        return when {
            contentBlocks != other.contentBlocks -> false
            backgroundColor != other.backgroundColor -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = contentBlocks.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Onboarding(contentBlocks=$contentBlocks, backgroundColor=$backgroundColor)"
    }

    companion object Factory {
        /**
         * Null inputs become an empty list and an empty string. Two results are equal when their
         * block lists match element by element under ContentBlock data-class equality.
         */
        fun create(contentBlocks: List<ContentBlock>?, backgroundColor: String?) = Onboarding(contentBlocks ?: emptyList(), backgroundColor ?: "")
    }
}
