package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.ReviewApiService
import com.obvador.app.platform.domain.repository.ProductReviewRepository
import javax.inject.Inject

/**
 * Implementation of [ProductReviewRepository] interface.
 *
 *  @property reviewApiService   [ReviewApiService] implementation used to call services with data
 *  related to the review repository
 *  @property repositoryNetwork [RepositoryNetwork] implementation responsible of managing
 *  the network calls
 */
public class ReviewRepository @Inject constructor(
    private val reviewApiService: ReviewApiService,
    private val repositoryNetwork: RepositoryNetwork) : ProductReviewRepository
