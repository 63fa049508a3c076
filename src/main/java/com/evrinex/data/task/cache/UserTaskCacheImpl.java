/*
 * Caches UserTaskEntity objects as JSON in the user_task_data table, using the DB reader, writer
 * and cleaner classes. Reads go through DBUserTaskReader, either directly or inside an Observable.
 * Writes and per-id removals are wrapped in Runnables and handed to the ThreadExecutor. put stamps
 * a ten-minute expiry on the entity before serializing it. Because isExpired(taskId) returns true,
 * an id that is already cached gets a cleaner scheduled before the new row's writer.
 */
package com.evrinex.data.task.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.exception.TaskNotFoundException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * {@link UserTaskCache} implementation.
 */
@Deprecated
public class UserTaskCacheImpl implements UserTaskCache {
    private final DBManager dbManager;
    private final Serializer serializer;
    private final DBUserTaskReader userTaskReader;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link UserTaskCacheImpl}.
     *
     * @param dbManager        A DBManager.
     * @param userTaskReader      {@link DBUserTaskReader} to get a user data.
     * @param serializer       {@link Serializer} to serialize/deserialize user data.
     * @param executor {@link ThreadExecutor} to run cache writes and removals asynchronously.
     */
    UserTaskCacheImpl(DBManager dbManager,
                             DBUserTaskReader userTaskReader, Serializer serializer,
                             ThreadExecutor executor) {
        // All four collaborators are required; a null one throws IllegalArgumentException naming
        // this class, so later methods never null-check them.
        if (dbManager == null || userTaskReader == null || serializer == null || executor == null) {
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " parameter must not be null");
        }

        this.dbManager = dbManager;
        this.userTaskReader = userTaskReader;
        this.serializer = serializer;
        this.threadExecutor = executor;
    }

    @Override
    public void cleanAll() {

    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    /**
     * The executor decides when and on which thread each Runnable runs, so clearTaskById and put
     * return before the database has changed.
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    @Override
    public void clearTaskById(int taskId) {
        executeAsynchronously(new DBUserTaskCleaner(this.dbManager, taskId));
    }

    @Override
    public Observable<UserTaskEntity> getById(final int taskId) {
        // Nothing is read until subscription; each subscriber triggers its own query and
        // deserialization on the subscribing thread.
        return Observable.create(new ObservableOnSubscribe<UserTaskEntity>() {
            @Override
            public void subscribe(ObservableEmitter<UserTaskEntity> emitter) throws Exception {
                final String userTaskEntityJson = userTaskReader.getValue(taskId);
                final UserTaskEntity userTaskEntity =
                        serializer.deserialize(userTaskEntityJson, UserTaskEntity.class);

                if (userTaskEntity != null) {
                    emitter.onNext(userTaskEntity);
                    emitter.onComplete();
                } else {
                    // When the serializer returns null, the subscriber receives
                    // TaskNotFoundException instead of an empty completion.
                    emitter.onError(new TaskNotFoundException());
                }
            }
        });
    }

    @Override
    public boolean isCached(int taskId) {
        return this.userTaskReader.isCached(taskId);
    }

    @Override
    public boolean isExpired(int taskId) {
        return true;
    }

    @Override
    public void put(UserTaskEntity userTaskEntity, int taskId) {
        if (userTaskEntity != null) {

            // isCached queries the database on the calling thread; since isExpired returns true,
            // this condition reduces to whether any row exists for the id.
            if (this.isCached(taskId) && this.isExpired(taskId)) {
                this.clearTaskById(taskId);
            }

            long currentTime = System.currentTimeMillis();
            // 1000 * 60 * 10 is 600000 ms, or ten minutes, so a put at 1,000,000 ms stores
            // expiresAt 1,600,000. The product fits in an int before it is widened to long.
            long expirationTime = currentTime + (1000 * 60 * 10);

            userTaskEntity.setExpiresAt(expirationTime);
            final String userTaskSerialized = this.serializer.serialize(userTaskEntity, UserTaskEntity.class);

            // The cleaner submitted above and this writer are separate executor submissions. The
            // writer carries the JSON produced just now, so changes to the entity after this call
            // are not stored.
            executeAsynchronously(new DBUserTaskWriter(this.dbManager, userTaskSerialized, taskId));
        } else {
            // A null entity is treated as a request to remove that id's cached rows.
            this.clearTaskById(taskId);
        }
    }

}
