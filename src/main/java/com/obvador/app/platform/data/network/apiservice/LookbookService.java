package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;

import java.util.List;

import io.reactivex.Single;

/**
 * Loads the images that belong to one lookbook.
 */
public interface LookbookService {

    /**
     * Load the lookbook images for given lookbook id.
     *
     * @param lookbookId the lookbook id
     * @return a {@link Single} emitting a list of {@link LookbookImage}
     */
    Single<List<LookbookImage>> loadLookbookImages(int lookbookId);
}
