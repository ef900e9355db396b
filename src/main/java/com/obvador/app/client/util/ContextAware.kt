/*
 * Declares a marker interface with no members, implemented by ContextHolder.
 */
package com.obvador.app.client.util

interface ContextAware
