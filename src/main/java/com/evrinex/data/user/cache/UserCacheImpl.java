/*
 * Caches a single user as JSON in the user_data table, using DBUserReader for reads and
 * DBUserWriter and DBUserCleaner for writes and deletes. Reads and the expiry check run on the
 * caller's thread, while writes and clears are handed to the ThreadExecutor. put and putRawUser
 * stamp an absolute token expiry before serializing, and isExpired later compares that stamp with
 * the clock.
 */
package com.evrinex.data.user.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.user.model.User;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.entity.UserEntity;
import com.evrinex.data.user.entity.mapper.UserDataMapper;
import com.evrinex.data.user.exception.UserNotFoundException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class UserCacheImpl implements UserCache {

    /**
     * Ten minutes in milliseconds (10 * 60 * 1000 = 600000); a token with this much time or less
     * left is treated as expired.
     */
    private static final long EXPIRATION_TIME = 10 * 60 * 1000;


    private final DBManager dbManager;
    private final DBUserReader userReader;
    private final Serializer serializer;
    private final ThreadExecutor threadExecutor;
    private final UserDataMapper userDataMapper;

    public UserCacheImpl(DBManager dbManager, DBUserReader userReader, Serializer serializer, ThreadExecutor executor, UserDataMapper userDataMapper) {
        if (dbManager == null || userReader == null || serializer == null || executor == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " parameter must not be null");
        }

        this.dbManager = dbManager;
        this.userReader = userReader;
        this.serializer = serializer;
        this.threadExecutor = executor;
        this.userDataMapper = userDataMapper;
    }

    /**
     * Work passed here runs wherever the ThreadExecutor puts it, so this method returns before the
     * database changes.
     */
    private void executeAsynchronously(Runnable runnable) {
        threadExecutor.execute(runnable);
    }


    @Override
    public void cleanAll() {
        executeAsynchronously(new DBUserCleaner(dbManager));
    }

    @Override
    public Observable<UserEntity> get() {
        // Nothing is read until subscription, and each subscriber triggers a fresh read and
        // deserialization of the stored JSON.
        return Observable.create((ObservableEmitter<UserEntity> emitter) -> {
            String userDataJson = userReader.getValue();
            UserEntity userEntity = serializer.deserialize(userDataJson, UserEntity.class);

            if (userEntity != null) {
                emitter.onNext(userEntity);
                emitter.onComplete();
            } else {
                // A null entity from the serializer is reported as UserNotFoundException rather
                // than as an empty stream.
                emitter.onError(new UserNotFoundException());
            }
        });

    }

    @Override
    public boolean isCached() {
        return userReader.isCached();
    }

    /**
     * A missing user counts as expired; a cached user expires when its token
     * has no more than {@link #EXPIRATION_TIME} left, and is then cleared.
     */
    @Override
    public boolean isExpired() {
        boolean expired = true;

        if (isCached()) {
            String userDataJson = userReader.getValue();
            UserEntity userEntity = serializer.deserialize(userDataJson, UserEntity.class);
            long currentTime = System.currentTimeMillis();
            // Example: tokenExpiresAt = now + 700000 leaves 700000 > 600000, so the user is not
            // expired; now + 600000 or less counts as expired and schedules a clear.
            expired = userEntity == null
                    || (userEntity.getTokenExpiresAt() - currentTime) <= EXPIRATION_TIME;

            if (expired) {
                this.cleanAll();
            }
        }

        return expired;
    }

    @Override
    public void put(UserEntity userEntity) {
        if (userEntity != null) {
            if (this.isCached()) {
                this.cleanAll();
            }

            // Example: a tokenExpiresIn of 3600 becomes 3600000 ms, so the stored expiry is one
            // hour after now. The 1000L literal makes the product a long, and the stamp is set on
            // the passed entity itself.
            long tokenExpiration = (userEntity.getTokenExpiresIn() * 1000L);
            userEntity.setTokenExpiresAt((System.currentTimeMillis() + tokenExpiration));
            String userEntityJson = serializer.serialize(userEntity, UserEntity.class);
            executeAsynchronously(new DBUserWriter(dbManager, userEntityJson));
        } else {
            // Putting null clears the cache instead of writing anything.
            cleanAll();
        }
    }

    @Override
    public void putRawUser(User user) {
        // Runs the same steps as put after mapping the domain User to a UserEntity; keep the two
        // bodies in step when changing either.
        UserEntity userEntity = userDataMapper.transform(user);
        if (userEntity != null) {
            if (this.isCached()) {
                this.cleanAll();
            }

            long tokenExpiration = (userEntity.getTokenExpiresIn() * 1000L);
            userEntity.setTokenExpiresAt((System.currentTimeMillis() + tokenExpiration));
            String userEntityJson = serializer.serialize(userEntity, UserEntity.class);
            executeAsynchronously(new DBUserWriter(dbManager, userEntityJson));
        } else {
            cleanAll();
        }
    }
}
