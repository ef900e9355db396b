/*
 * Registers the review mapper under reviewMapperClassName, so consumers must ask for it by that
 * name.
 */
package com.obvador.platform.component.product.list.data.di

import org.koin.core.qualifier.named
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ReviewMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.list.domain.model.Review
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [Review] to [NetworkReview] mapper.
 */
internal val ReviewMapperDefinition: ModuleDeclaration = {
    factory<Mapper<Review, NetworkReview?>>(named(ProductListDataModule.reviewMapperClassName)) {
        // ReviewMapper is built with no arguments, and as a factory a new instance is made for
        // each request.
        ReviewMapper()
    }
}
