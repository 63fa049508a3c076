/*
 * Wraps a TagApi built by RetrofitServiceCreator for the given base URL and delegates getTags to
 * it.
 */
package com.evrinex.data.tag.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.tag.entity.TagEntity;

import io.reactivex.Single;

/**
 * {@link TagApi} interface implementation
 */
@Deprecated
public class TagApiImpl implements TagApi {

    private final TagApi tagApi;

    TagApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // The service is created once, in the constructor, and reused for every getTags call.
        tagApi = retrofitServiceCreator.createService(TagApi.class, baseUrl);
    }

    @Override
    public Single<BaseHydraEntityCollection<TagEntity>> getTags() {
        return tagApi.getTags();
    }

}
