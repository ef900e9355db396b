package com.obvador.platform.view.barcodescanner.view

import com.obvador.platform.core.ui.FragmentLifecycle

/**
 * Component backing [BarcodeScannerFragment]
 */
interface ScannerKoinComponent : FragmentLifecycle
