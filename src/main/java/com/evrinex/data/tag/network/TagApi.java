/*
 * Retrofit declaration of the GET request for task tags, answered as a single Hydra collection of
 * TagEntity.
 */
package com.evrinex.data.tag.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.tag.entity.TagEntity;

import io.reactivex.Single;
import retrofit2.http.GET;

@Deprecated
public interface TagApi {

    @GET("api/tags/for-tasks")
    Single<BaseHydraEntityCollection<TagEntity>> getTags();
}
