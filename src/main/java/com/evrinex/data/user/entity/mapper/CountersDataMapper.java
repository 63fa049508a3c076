/*
 * Copies the three counts from the core Counters model into a new CountersEntity; UserDataMapper
 * uses it when turning a User back into a UserEntity.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.Counters;
import com.evrinex.data.user.entity.CountersEntity;

public class CountersDataMapper {

    public CountersDataMapper() {
    }

    public CountersEntity transform(Counters counters) {
        // A null input gives null rather than an empty entity, so a user without counters keeps
        // null counters.
        if (counters != null) {
            CountersEntity countersEntity = new CountersEntity();
            countersEntity.setNewAvailableTasks(counters.getNewAvailableTasks());
            countersEntity.setNewMessages(counters.getNewMessages());
            countersEntity.setNewPosts(counters.getNewPosts());
            return countersEntity;
        }
        else {
            return null;
        }
    }
}
