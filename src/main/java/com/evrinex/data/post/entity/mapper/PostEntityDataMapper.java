/*
 * Converts PostEntity objects read from JSON into core Post models, either one at a time or as a
 * whole collection. The single-item transform copies the hydra identity fields and scalar values
 * directly and hands the author and communities to the injected user and community mappers. The
 * collection overload calls it for each element.
 */
package com.evrinex.data.post.entity.mapper;

import com.evrinex.core.post.model.Post;
import com.evrinex.data.community.entity.mapper.CommunityEntityDataMapper;
import com.evrinex.data.post.entity.PostEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PostEntityDataMapper {
  private final UserEntityDataMapper userEntityDataMapper;
  private final CommunityEntityDataMapper communityEntityDataMapper;

  PostEntityDataMapper(UserEntityDataMapper userEntityDataMapper, CommunityEntityDataMapper communityEntityDataMapper) {
    this.userEntityDataMapper = userEntityDataMapper;
    this.communityEntityDataMapper = communityEntityDataMapper;
  }

  /**
   * Transform a {@link PostEntity} into an {@link Post}.
   *
   * @param  postEntity Object to be transformed.
   * @return {@link Post}.
   */
  public Post transform(PostEntity postEntity) {
    Post post = null;
    // A null entity maps to null, and the collection overload below filters those results out.
    if (postEntity != null) {
      post = new Post();
      post.setHydraId(postEntity.getHydraId());
      post.setHydraType(postEntity.getHydraType());
      post.setId(postEntity.getId());

      // The author and communities are converted by their own mappers rather than copied, so Post
      // receives the mapped forms, not the entity objects.
      post.setAuthor(userEntityDataMapper.transform(postEntity.getAuthor()));
      post.setCreatedAt(postEntity.getCreatedAt());
      post.setTitle(postEntity.getTitle());
      post.setContent(postEntity.getContent());
      post.setFlagsCount(postEntity.getFlagsCount());
      post.setCommentsCount(postEntity.getCommentsCount());
      post.setLikesCount(postEntity.getLikesCount());
      post.setCommunities(communityEntityDataMapper.transform(postEntity.getCommunities()));
      post.setParticipantsCount(postEntity.getParticipantsCount());
      post.setFlagged(postEntity.isFlagged());
      post.setLiked(postEntity.isLiked());
      post.setHeaderEnabled(postEntity.isHeaderEnabled());
    }
    return post;
  }

  /**
   * Transform a Collection of {@link PostEntity} into an ArrayList of {@link Post}.
   *
   * @param  postEntityCollection Object Collection to be transformed.
   * @return {@link List} of {@link Post}.
   */
  public List<Post> transform(Collection<PostEntity> postEntityCollection) {
    // Returns an empty list, never null, even for null input, so callers can iterate the result
    // directly.
    final List<Post> postList = new ArrayList<>();
    if (postEntityCollection != null) {
      for (PostEntity postEntity : postEntityCollection) {
        final Post post = transform(postEntity);
        // Null results are skipped, and order follows the input's iteration order. For example,
        // [a, null, b] gives a two-element list of a and b.
        if (post != null) {
          postList.add(post);
        }
      }
    }
    return postList;
  }
}
