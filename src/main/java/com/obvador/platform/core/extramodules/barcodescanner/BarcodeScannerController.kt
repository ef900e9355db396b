/*
 * Contract with paired start and stop calls, each taking a nullable Context.
 */
package com.obvador.platform.core.extramodules.barcodescanner

import android.content.Context

interface BarcodeScannerController {
    fun start(context: Context?)
    fun stop(context: Context?)
}
