package com.obvador.platform.view.product.gallery.base.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel

/**
 * The gallery view model shared by the gallery views of one screen, as a view model that a view
 * model store can keep.
 */
abstract class GalleryViewModel : BaseViewModel(), ProductGalleryViewModel
