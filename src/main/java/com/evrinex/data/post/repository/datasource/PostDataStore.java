/*
 * Declares the operations a post data source must offer: a paged listing, a lookup by id, a paged
 * listing filtered by community, and publishing. Each returns an Observable of data-layer
 * entities, not domain models.
 */
package com.evrinex.data.post.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.post.entity.PostBodyEntity;
import com.evrinex.data.post.entity.PostEntity;

import io.reactivex.Observable;

public interface PostDataStore {

    Observable<BaseHydraEntityCollection<PostEntity>> getAvailablePosts(int page);

    Observable<PostEntity> getPostById(int postId);

    Observable<BaseHydraEntityCollection<PostEntity>> getPostsByCommunityId(int communityId,
            int page);

    Observable<PostEntity> publishPost(PostBodyEntity postBodyEntity);
}
