/*
 * Three notice states: a text message, empty, or idle.
 */
package com.obvador.platform.poqresult

/**
 * Notice status.
 */
sealed class Notice {
    data class Message(val message: String) : Notice()
    object Empty : Notice()
    object Idle : Notice()
}
