/*
 * Top-level factory that builds a fresh ReviewDetailComponent on each call and can be reassigned
 * only within this file.
 */
package com.obvador.platform.component.product.reviewdetail

var factory: () -> ReviewDetailComponent = { ReviewDetailComponent() }
    private set
