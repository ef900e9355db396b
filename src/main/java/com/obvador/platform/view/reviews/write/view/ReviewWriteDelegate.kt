/*
 * Declares the write-review delegate as a FragmentLifecycle type without adding any members of its
 * own.
 */
package com.obvador.platform.view.reviews.write.view

import com.obvador.platform.core.ui.FragmentLifecycle

interface ReviewWriteDelegate : FragmentLifecycle
