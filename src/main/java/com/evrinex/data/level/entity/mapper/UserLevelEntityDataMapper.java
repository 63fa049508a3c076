/*
 * Copies stored user-level entities into core UserLevel models, one at a time or as a whole
 * collection. The collection overload calls the single-entity transform for each element, so every
 * field copy happens in one place and null results can be filtered in one spot.
 */
package com.evrinex.data.level.entity.mapper;

import com.evrinex.core.level.model.UserLevel;
import com.evrinex.data.level.entity.UserLevelEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserLevelEntityDataMapper {

    /**
     * Returns null for a null entity, so callers must check the result. Otherwise it builds a new
     * model and copies all seven fields, including the finished flag and the percents value.
     */
    public UserLevel transform(UserLevelEntity userLevelEntity) {
        UserLevel user = null;
        if (userLevelEntity != null) {
            user = new UserLevel();
            user.setHydraId(userLevelEntity.getHydraId());
            user.setId(userLevelEntity.getId());
            user.setTitle(userLevelEntity.getTitle());
            user.setColor(userLevelEntity.getColor());
            user.setGoalTitle(userLevelEntity.getGoalTitle());
            user.setFinished(userLevelEntity.isFinished());
            user.setPercents(userLevelEntity.getPercents());
        }
        return user;
    }

    /**
     * Never returns null. A null or empty collection gives an empty ArrayList, and null elements
     * are skipped, so three entities with one null among them yield a list of two models.
     */
    public List<UserLevel> transform(Collection<UserLevelEntity> userLevelEntityCollection) {
        List<UserLevel> userList = new ArrayList<>();
        UserLevel user;
        if (userLevelEntityCollection != null) {
            for (UserLevelEntity userLevelEntity : userLevelEntityCollection) {
                user = transform(userLevelEntity);
                if (user != null) {
                    userList.add(user);
                }
            }
        }
        return userList;
    }
}
