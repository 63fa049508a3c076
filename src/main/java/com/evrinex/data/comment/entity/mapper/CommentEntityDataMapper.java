/*
 * Maps comment entities into core Comment models, one at a time or as a list. Scalar fields, flags
 * and counts are copied directly, while the attached task, post and author are converted by the
 * three injected mappers, so a comment's conversion depends on theirs. The list overload reuses
 * the single-item transform and filters out its null results.
 */
package com.evrinex.data.comment.entity.mapper;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommentEntityDataMapper {

    private final TaskEntityDataMapper taskEntityDataMapper;
    private final ProfileEntityDataMapper profileEntityDataMapper;
    private final PostEntityDataMapper postEntityDataMapper;

    /**
     * Package-private, so instances come from the Dagger factory in this package; all three
     * mappers must be present for transform to convert the nested objects.
     */
    CommentEntityDataMapper(TaskEntityDataMapper taskEntityDataMapper, ProfileEntityDataMapper profileEntityDataMapper,
                            PostEntityDataMapper postEntityDataMapper) {
        this.taskEntityDataMapper = taskEntityDataMapper;
        this.profileEntityDataMapper = profileEntityDataMapper;
        this.postEntityDataMapper = postEntityDataMapper;
    }

    /**
     * Transform a {@link CommentEntity} into an {@link Comment}.
     *
     * @param commentEntity Object to be transformed.
     * @return {@link Comment} if valid {@link CommentEntity} otherwise null.
     */
    public Comment transform(CommentEntity commentEntity) {
        // Returns null for a null entity; otherwise a new Comment is always produced, even when
        // task, post or author are null, since those go to their mappers unchecked.
        Comment comment = null;

        if (commentEntity != null) {
            comment = new Comment();
            comment.setHydraId(commentEntity.getHydraId());
            comment.setHydraType(commentEntity.getHydraType());
            comment.setId(commentEntity.getId());
            comment.setThreadHydraId(commentEntity.getThreadHydraId());
            comment.setParentHydraId(commentEntity.getParentHydraId());
            comment.setTask(this.taskEntityDataMapper.transform(commentEntity.getTask()));
            comment.setPost(this.postEntityDataMapper.transform(commentEntity.getPost()));
            comment.setAuthor(this.profileEntityDataMapper.transform(commentEntity.getAuthor()));
            comment.setCreatedAt(commentEntity.getCreatedAt());
            comment.setContent(commentEntity.getContent());
            comment.setFlagged(commentEntity.isFlagged());
            comment.setLiked(commentEntity.isLiked());
            comment.setDeleted(commentEntity.isDeleted());
            comment.setChildrenCount(commentEntity.getChildrenCount());
            comment.setFlagsCount(commentEntity.getFlagsCount());
            comment.setLikesCount(commentEntity.getLikesCount());
        }

        return comment;
    }

    /**
     * Transform a List of {@link CommentEntity} into a Collection of {@link Comment}.
     *
     * @param commentEntityList Object Collection to be transformed.
     * @return List of {@link Comment}, empty if the collection is null.
     */
    public List<Comment> transform(Collection<CommentEntity> commentEntityList) {
        // A new list is created on every call, so the result is never null and can be changed by
        // the caller without touching the source.
        List<Comment> commentList = new ArrayList<>();
        Comment comment;

        if (commentEntityList != null) {
            for (CommentEntity commentEntity : commentEntityList) {
                comment = transform(commentEntity);
                // Only null entities map to null, so this skips exactly those while keeping the
                // rest in iteration order; for example [a, null, b] gives [A, B].
                if (comment != null) {
                    commentList.add(comment);
                }
            }
        }

        return commentList;
    }
}
