/*
 * Serves post data directly from the network. Every method forwards its arguments to the injected
 * PostApi and returns that Observable unchanged, without caching, retrying or mapping; converting
 * to domain models is left to the repository.
 */
package com.evrinex.data.post.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.post.entity.PostBodyEntity;
import com.evrinex.data.post.entity.PostEntity;
import com.evrinex.data.post.network.PostApi;

import io.reactivex.Observable;

public class CloudPostDataStore implements PostDataStore {

    private final PostApi postApi;

    CloudPostDataStore(PostApi postApi) {
        this.postApi = postApi;
    }

    /*-------------------------------- GET -----------------------------------*/

    @Override
    public Observable<BaseHydraEntityCollection<PostEntity>> getAvailablePosts(int page) {
        // The page number is passed through as given. The API sends it as the page query parameter
        // on a listing ordered by update time, newest first.
        return postApi.getAvailablePosts(page);
    }

    @Override
    public Observable<PostEntity> getPostById(int id) {
        return postApi.getPostById(id);
    }

    @Override
    public Observable<BaseHydraEntityCollection<PostEntity>> getPostsByCommunityId(
            int communityId, int page) {
        // The community id becomes the communities[] query parameter, sent alongside the same
        // descending update-time order and page number.
        return postApi.getPostsByCommunityId(communityId, page);
    }

    /*-------------------------------- POST -----------------------------------*/

    @Override
    public Observable<PostEntity> publishPost(PostBodyEntity postBodyEntity) {
        return postApi.publishPost(postBodyEntity);
    }
}
