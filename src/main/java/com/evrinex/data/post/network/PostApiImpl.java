package com.evrinex.data.post.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.post.entity.PostBodyEntity;
import com.evrinex.data.post.entity.PostEntity;

import io.reactivex.Observable;

/**
 * Implements PostApi by forwarding each call unchanged to a Retrofit-built object of the same
 * interface. It adds no paging, mapping or error handling of its own.
 */
public class PostApiImpl implements PostApi {

    /**
     * A separate object built from the PostApi annotations, so the delegating methods below call
     * it rather than recursing into themselves.
     */
    private final PostApi postApi;

    PostApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // baseUrl is only used here and not kept, so the service stays bound to the URL given at
        // construction.
        this.postApi = retrofitServiceCreator.createService(PostApi.class, baseUrl);
    }

    /*-------------------------------- GET -----------------------------------*/

    /**
     * Gets an {@link Observable} which will emit all available {@link PostEntity}'s
     */
    @Override
    public Observable<BaseHydraEntityCollection<PostEntity>> getAvailablePosts(int page) {
        return postApi.getAvailablePosts(page);
    }

    /**
     * Gets an {@link Observable} which will emit a {@link PostEntity} by its id
     */
    @Override
    public Observable<PostEntity> getPostById(int id) {
        return postApi.getPostById(id);
    }

    /**
     * Gets an {@link Observable} which will emit all available {@link PostEntity}'s by their
     * community id
     */
    @Override
    public Observable<BaseHydraEntityCollection<PostEntity>> getPostsByCommunityId(
            int communityId,
            int page) {
        return postApi.getPostsByCommunityId(communityId, page);
    }

    /*-------------------------------- POST -----------------------------------*/

    /**
     * Gets an {@link Observable} which will emit a {@link PostEntity}
     */
    @Override
    public Observable<PostEntity> publishPost(PostBodyEntity postBodyEntity) {
        return postApi.publishPost(postBodyEntity);
    }
}
