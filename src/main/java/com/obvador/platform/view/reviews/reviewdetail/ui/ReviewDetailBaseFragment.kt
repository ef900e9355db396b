/*
 * Adds nothing to BaseFragment; it only gives the review detail screens a common abstract type.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import com.obvador.platform.core.ui.BaseFragment

public abstract class ReviewDetailBaseFragment : BaseFragment()
