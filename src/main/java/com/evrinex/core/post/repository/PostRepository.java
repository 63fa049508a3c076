package com.evrinex.core.post.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.model.PostBody;

import io.reactivex.l_2;

public interface PostRepository {
    /**
     * The listing methods take a page number, while getPostById and publishPost each yield a
     * single Post.
     */
    l_2<BaseHydraCollection<Post>> getAvailablePosts(int page);
    l_2<BaseHydraCollection<Post>> getPostsByCommunityId(int communityId, int page);
    l_2<Post> getPostById(int postId);
    l_2<Post> publishPost(PostBody postBody);
}
