/*
 * Maps a feed item entity to the core FeedItem model by copying scalar fields and handing nested
 * parts to other mappers. The discussion goes to the post mapper, the user to the user mapper and
 * the user task to the task mapper, while the badge converts itself with toModel(). The collection
 * overload sends each element through the single-item method.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.data.feed.entity.FeedItemEntity;
import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeedItemEntityDataMapper {
    private final UserEntityDataMapper userEntityDataMapper;
    private final PostEntityDataMapper postEntityDataMapper;
    private final UserTaskEntityDataMapper userTaskEntityDataMapper;

    /**
     * The parameters come in the order user, task, post, which differs from the order the fields
     * are declared in. The generated factory passes them in this parameter order.
     */
    FeedItemEntityDataMapper(UserEntityDataMapper userEntityDataMapper,
                             UserTaskEntityDataMapper userTaskEntityDataMapper,
                             PostEntityDataMapper postEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
        this.userTaskEntityDataMapper = userTaskEntityDataMapper;
        this.postEntityDataMapper = postEntityDataMapper;
    }

    public FeedItem transform(FeedItemEntity i) {
        FeedItem feedItem = null;
        // A null entity gives null and none of the nested mappers is called.
        if (i != null) {
            feedItem = new FeedItem();
            feedItem.setHydraId(i.getHydraId());
            feedItem.setHydraType(i.getHydraType());
            feedItem.setId(i.getId());
            // The badge is checked for null because toModel() is called on it directly. The nested
            // parts below go to their mappers without such a check.
            if (i.getBadge() != null) {
                feedItem.setBadge(i.getBadge().toModel());
            }
            feedItem.setComment(i.getComment());
            feedItem.setDiscussion(postEntityDataMapper.transform(i.getDiscussion()));
            feedItem.setUser(userEntityDataMapper.transform(i.getUser()));
            feedItem.setUserLevel(i.getUserLevel());
            feedItem.setUserTask(userTaskEntityDataMapper.transform(i.getUserTask()));
            // The entity's creation time is stored in the model through setCratedAt.
            feedItem.setCratedAt(i.getCreatedAt());
            feedItem.setType(i.getType());
        }
        return feedItem;
    }

    /**
     * Keeps the input order, skips elements that map to null and returns a new list. The
     * collection itself must be non-null for the loop.
     */
    public List<FeedItem> transform(Collection<FeedItemEntity> feedItemCollection) {
        List<FeedItem> feedItemList = new ArrayList<>();
        for (FeedItemEntity feedItemEntity : feedItemCollection) {
            FeedItem feedItem = transform(feedItemEntity);
            if (feedItem != null) {
                feedItemList.add(feedItem);
            }
        }
        return feedItemList;
    }

}
