/*
 * Declares the post data operations, each returning an RxJava Observable: paged post lists, either
 * overall or for one community, a single post by id, and publishing a PostBody, which emits a
 * Post.
 */
package com.evrinex.core.post.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.model.PostBody;

import io.reactivex.Observable;

public interface PostRepository {
    Observable<BaseHydraCollection<Post>> getAvailablePosts(int page);
    Observable<BaseHydraCollection<Post>> getPostsByCommunityId(int communityId, int page);
    Observable<Post> getPostById(int postId);
    Observable<Post> publishPost(PostBody postBody);
}
