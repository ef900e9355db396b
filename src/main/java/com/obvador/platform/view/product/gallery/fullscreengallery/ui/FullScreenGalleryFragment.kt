package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import androidx.fragment.app.Fragment

/**
 * Full screen gallery fragment
 */
abstract class FullScreenGalleryFragment : Fragment()
