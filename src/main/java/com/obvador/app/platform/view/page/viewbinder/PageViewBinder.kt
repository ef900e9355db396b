package com.obvador.app.platform.view.page.viewbinder

/**
 * The binder of the page list that the page fragment drives.
 */
interface PageViewBinder : PageBinder
