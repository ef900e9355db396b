/*
 * Repository contract returning one page of lookbook images as an RxJava Observable wrapped in
 * Result.
 */
package com.obvador.app.platform.domain.repository;

import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;

import io.reactivex.Observable;

import java.util.List;

public interface LookbookRepository {

    Observable<Result<List<LookbookImage>>> fetchLookbooks(int page);
}
