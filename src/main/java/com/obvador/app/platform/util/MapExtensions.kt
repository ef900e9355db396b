@file:JvmName("MapUtils")

package com.obvador.app.platform.util

/**
 * The map read backwards: each value becomes the key of its key. Where two keys share a value,
 * the later entry wins.
 */
fun <K, V> Map<K, V>.invert(): Map<V, K> = entries.associate { (key, value) -> value to key }
