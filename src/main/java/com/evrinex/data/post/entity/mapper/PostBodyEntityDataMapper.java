package com.evrinex.data.post.entity.mapper;

import com.evrinex.core.post.model.PostBody;
import com.evrinex.data.post.entity.PostBodyEntity;

public class PostBodyEntityDataMapper {
  /**
   * The constructor is package-private, so code outside this package cannot call it.
   * PostBodyEntityDataMapper_Factory, in the same package, does.
   */
  PostBodyEntityDataMapper() {
  }

  /**
   * Transform a {@link PostBody} into an {@link PostBodyEntity}.
   *
   * @param  postBody Object to be transformed.
   * @return {@link PostBodyEntity}.
   */
  public PostBodyEntity transform(PostBody postBody) {
    // A null PostBody yields null, not an empty entity, so callers must check the result.
    PostBodyEntity postBodyEntity = null;
    if (postBody != null) {
      postBodyEntity = new PostBodyEntity();

      postBodyEntity.setBody(postBody.getBody());
      postBodyEntity.setCommunities(postBody.getCommunities());
      postBodyEntity.setTitle(postBody.getTitle());
    }
    return postBodyEntity;
  }
}
