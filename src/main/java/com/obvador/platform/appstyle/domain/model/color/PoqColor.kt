package com.obvador.platform.appstyle.domain.model.color

/**
 * Value class wrapping a color value as a string.
 */
@JvmInline
public value class PoqColor(public val value: String)
