package com.obvador.platform.core.ui

import androidx.fragment.app.Fragment

/**
 * Base of the platform's fragments.
 */
open class BaseFragment : Fragment()
