/*
 * Implements the domain post repository on top of the data layer. Each call asks the store factory
 * for a data store, fetches entities from it, and maps the results into domain models with the
 * matching mapper. For publishing, the domain body is first mapped to an entity before it is sent,
 * and the returned entity is mapped back. The only fields are the final factory and mappers, so no
 * state is kept between requests.
 */
package com.evrinex.data.post.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.model.PostBody;
import com.evrinex.core.post.repository.PostRepository;
import com.evrinex.data.post.entity.mapper.PostBodyEntityDataMapper;
import com.evrinex.data.post.entity.mapper.PostEntityCollectionDataMapper;
import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.post.repository.datasource.PostDataStore;
import com.evrinex.data.post.repository.datasource.PostDataStoreFactory;

import io.reactivex.Observable;

public class PostDataRepository implements PostRepository {

    private final PostDataStoreFactory postDataStoreFactory;

    private final PostEntityCollectionDataMapper postEntityCollectionDataMapper;
    private final PostEntityDataMapper postEntityDataMapper;
    private final PostBodyEntityDataMapper postBodyEntityDataMapper;

    PostDataRepository(PostDataStoreFactory postDataStoreFactory,
            PostEntityCollectionDataMapper postEntityCollectionDataMapper,
            PostEntityDataMapper postEntityDataMapper,
            PostBodyEntityDataMapper postBodyEntityDataMapper) {
        this.postDataStoreFactory = postDataStoreFactory;
        this.postEntityCollectionDataMapper = postEntityCollectionDataMapper;
        this.postEntityDataMapper = postEntityDataMapper;
        this.postBodyEntityDataMapper = postBodyEntityDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<Post>> getAvailablePosts(int page) {
        // A store is requested on every call instead of being held in a field, so whichever store
        // create() returns at that moment serves this request.
        final PostDataStore postDataStore = postDataStoreFactory.create();
        // map only transforms successful emissions; errors from the store, such as a failed
        // network call, reach subscribers unchanged.
        return postDataStore.getAvailablePosts(page)
                .map(postEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Post> getPostById(int id) {
        final PostDataStore postDataStore = postDataStoreFactory.create();
        return postDataStore.getPostById(id)
                .map(postEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Post>> getPostsByCommunityId(int communityId, int page) {
        final PostDataStore postDataStore = postDataStoreFactory.create();
        return postDataStore.getPostsByCommunityId(communityId, page)
                .map(postEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Post> publishPost(PostBody postBody) {
        final PostDataStore postDataStore = postDataStoreFactory.create();
        // The body mapper runs immediately when publishPost is called, before anything subscribes,
        // so an exception thrown by transform escapes from this method itself rather than arriving
        // as an Observable error.
        return postDataStore.publishPost(postBodyEntityDataMapper.transform(postBody))
                .map(postEntityDataMapper::transform);
    }
}
