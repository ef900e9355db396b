/*
 * Wraps a Context in a private mutable field under the ContextAware marker type.
 */
package com.obvador.app.client.util

import android.content.Context

class ContextHolder(
    private var context: Context,
) : ContextAware
