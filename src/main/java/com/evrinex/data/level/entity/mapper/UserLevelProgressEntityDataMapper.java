/*
 * Converts a stored level-progress entity into the core LevelProgress model by copying its
 * beginning, end, term, done and percents values.
 */
package com.evrinex.data.level.entity.mapper;

import com.evrinex.core.level.model.LevelProgress;
import com.evrinex.data.level.entity.LevelProgressEntity;

public class UserLevelProgressEntityDataMapper {

    /**
     * Package-private, so code outside this package obtains instances through the factory in the
     * same package.
     */
    UserLevelProgressEntityDataMapper() {
    }

    /**
     * Returns null when given null, so callers must null-check before using the model.
     */
    public LevelProgress transform(LevelProgressEntity userLevelProgressEntity) {
        LevelProgress user = null;
        if (userLevelProgressEntity != null) {
            user = new LevelProgress();
            user.setBeginning(userLevelProgressEntity.getBeginning());
            user.setEnd(userLevelProgressEntity.getEnd());
            user.setTerm(userLevelProgressEntity.getTerm());
            user.setDone(userLevelProgressEntity.getDone());
            user.setPercents(userLevelProgressEntity.getPercents());
        }
        return user;
    }

}
