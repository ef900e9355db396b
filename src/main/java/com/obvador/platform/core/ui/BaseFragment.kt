package com.obvador.platform.core.ui

import androidx.fragment.app.Fragment

/**
 * Base of the platform fragments.
 */
open class BaseFragment : Fragment()
