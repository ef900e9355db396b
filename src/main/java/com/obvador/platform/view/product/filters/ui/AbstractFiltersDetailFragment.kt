/*
 * Declares an empty abstract Fragment base with no members of its own.
 */
package com.obvador.platform.view.product.filters.ui

import androidx.fragment.app.Fragment

public abstract class AbstractFiltersDetailFragment : Fragment()
