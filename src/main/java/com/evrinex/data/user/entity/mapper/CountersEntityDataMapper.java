/*
 * Copies the three counts from a Gson-read CountersEntity into a new core Counters object.
 * UserEntityDataMapper calls it for each user's counters.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.Counters;
import com.evrinex.data.user.entity.CountersEntity;

public class CountersEntityDataMapper {

    public CountersEntityDataMapper() {
    }

    public Counters transform(CountersEntity countersEntity) {
        // Null in gives null out, so a JSON user without a counters object maps to a User with
        // null counters.
        if (countersEntity != null) {
            Counters counters = new Counters();
            counters.setNewAvailableTasks(countersEntity.getNewAvailableTasks());
            counters.setNewMessages(countersEntity.getNewMessages());
            counters.setNewPosts(countersEntity.getNewPosts());
            return counters;
        }
        else {
            return null;
        }
    }
}
