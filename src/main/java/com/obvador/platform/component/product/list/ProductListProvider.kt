/*
 * Each factory call builds a new ProductListComponent, and only this file can reassign the
 * factory.
 */
@file:JvmName("ProductListProvider")

package com.obvador.platform.component.product.list

/**
 * Provider for [ProductListComponent].
 */
var factory: () -> ProductListComponent = { ProductListComponent() }
    private set
