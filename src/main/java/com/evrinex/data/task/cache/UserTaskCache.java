package com.evrinex.data.task.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.Observable;

@Deprecated
public interface UserTaskCache extends Cache {
    /**
     * Gets an {@link Observable} which will emit a UserTaskEntity.
     *
     * @param taskId The tak id to retrieve data.
     * @return a {@link Observable} that will emit the record found
     */
    Observable<UserTaskEntity> getById(final int taskId);

    /**
     * Puts and element into the cache.
     *
     * @param userTaskEntity Element to insert in the cache.
     * @param taskId The tak id to retrieve data.
     */
    void put(UserTaskEntity userTaskEntity, int taskId);

    /**
     * Checks if an element (UserTaskEntity) exists.
     *
     * @param taskId The task id to retrieve data.
     * @return true if the element is cached, otherwise false.
     */
    boolean isCached(int taskId);

    /**
     * Reports whether the cached entry for the id counts as stale. In UserTaskCacheImpl.put, a
     * true result together with isCached clears the old entry before the new one is written.
     */
    boolean isExpired(int taskId);

    /**
     * Evicts the user data of "user task" from the database.
     *
     * @param taskId id of the task
     */
    void clearTaskById(int taskId);
}
