/*
 * Caches profile entities as serialized JSON rows in a local SQLite database. The current profile
 * lives in my_profile_data, and other profiles live in profile_data, keyed by id. Reads run on the
 * calling thread through the injected readers; get and getById defer theirs until an Observable is
 * subscribed. Every write and delete is wrapped in a Runnable and handed to the ThreadExecutor.
 * Each put stamps the entity's tokenExpiresAt with the current time plus ten minutes, and
 * isExpired compares that stamp with the clock, queuing a delete of the stale row as a side
 * effect.
 */
package com.evrinex.data.profile.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileCleaner;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.cache.my.DBMyProfileWriter;
import com.evrinex.data.profile.cache.other.DBProfileCleaner;
import com.evrinex.data.profile.cache.other.DBProfileReader;
import com.evrinex.data.profile.cache.other.DBProfileWriter;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.exception.ProfileNotFoundException;
import com.evrinex.data.user.cache.DBUserReader;
import com.evrinex.data.user.cache.DBUserWriter;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

@Deprecated
public class ProfileCacheImpl implements ProfileCache {

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final int EXPIRATION_TIME = 10 * 60 * 1000;

    private final Serializer serializer;
    private final ThreadExecutor threadExecutor;
    private final DBManager dbManager;
    private final DBProfileReader profileReader;
    private final DBMyProfileReader myProfileReader;

    public ProfileCacheImpl(DBManager dbManager,
                            DBProfileReader profileReader,
                            DBMyProfileReader myProfileReader,
                            Serializer serializer,
                            ThreadExecutor executor) {
        // Fails fast on any null dependency, so later methods use the fields without null checks.
        if (null == dbManager || null == profileReader || null == myProfileReader || null == serializer || null == executor) {
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " parameter must not be null");
        }

        this.dbManager = dbManager;
        this.profileReader = profileReader;
        this.myProfileReader = myProfileReader;
        this.serializer = serializer;
        threadExecutor = executor;
    }

    /**
     * Whether the Runnable runs on another thread, and in what order, is up to the ThreadExecutor.
     */
    private void executeAsynchronously(Runnable runnable) {
        threadExecutor.execute(runnable);
    }


    /**
     * Queues deletion of all my_profile_data rows only; per-id rows in profile_data are left
     * untouched.
     */
    @Override
    public void cleanAll() {
        executeAsynchronously(new DBMyProfileCleaner(dbManager));
    }

    @Override
    public void clearProfileById(int id) {
        executeAsynchronously(new DBProfileCleaner(dbManager, id));
    }


    @Override
    public Observable<ProfileEntity> get() {
        // The read and deserialize happen on subscription, not when get() is called. Whenever
        // deserialize yields null, the subscriber receives ProfileNotFoundException instead of an
        // item.
        return Observable.create(emitter -> {
            final String profileFromDatabase = myProfileReader.getValue();
            ProfileEntity profileEntity = serializer.deserialize(profileFromDatabase, ProfileEntity.class);

            if (null != profileEntity) {
                emitter.onNext(profileEntity);
                emitter.onComplete();
            } else {
                emitter.onError(new ProfileNotFoundException());
            }
        });
    }

    @Override
    public Observable<ProfileEntity> getById(int id) {
        // Same deferred pattern as get(), but it reads the profile_data row for this id.
        return Observable.create(emitter -> {
            final String profileFromDatabase = profileReader.getValue(id);
            ProfileEntity profileEntity = serializer.deserialize(profileFromDatabase, ProfileEntity.class);

            if (null != profileEntity) {
                emitter.onNext(profileEntity);
                emitter.onComplete();
            } else {
                emitter.onError(new ProfileNotFoundException());
            }
        });
    }

    @Override
    public boolean isCached() {
        return myProfileReader.isCached();
    }

    /**
     * Returns true when nothing is cached, so an empty cache counts as expired. A stored row that
     * deserializes to null, or whose stamp is at or before now, is queued for deletion via
     * cleanAll. Example: stamp 1000600000 and now 1000700000 gives -100000 <= 0, so the row is
     * expired.
     */
    @Override
    public boolean isExpired() {
        boolean expired = true;
        boolean isCached = isCached();
        if (isCached) {
            final String profileFromDatabase = myProfileReader.getValue();
            ProfileEntity profileEntity = serializer.deserialize(profileFromDatabase, ProfileEntity.class);
            if (null != profileEntity) {
                long currentTime = System.currentTimeMillis();
                expired = (profileEntity.getTokenExpiresAt() - currentTime) <= 0;
                if (expired) {
                    this.cleanAll();
                }
            } else {
                this.cleanAll();
            }
        }
        return expired;
    }

    /**
     * A null entity queues a delete of this id's rows instead of storing anything. An expired row
     * may already be queued for deletion inside isExpired(id) and is queued again by
     * clearProfileById. An unexpired row is not cleared, so the insert adds a further row for the
     * same id, and getValue returns the last one its cursor visits.
     */
    @Override
    public void put(ProfileEntity profileEntity, int id) {
        if (null != profileEntity) {
            if (this.isCached(id) && this.isExpired(id)) {
                this.clearProfileById(id);
            }
            // Mutates the caller's entity: tokenExpiresAt becomes now + 600000 before
            // serialization, so the stored JSON carries the new stamp.
            profileEntity.setTokenExpiresAt(System.currentTimeMillis() + EXPIRATION_TIME);

            final String userJson = this.serializer.serialize(profileEntity, ProfileEntity.class);
            final DBProfileWriter userWriter = new DBProfileWriter(this.dbManager, userJson, id);

            this.executeAsynchronously(userWriter);
        } else {
            this.clearProfileById(id);
        }
    }

    /**
     * Adds the badge id to the stored current profile's badge list. It then queues cleanAll and
     * calls put, which queues a fresh insert with a new ten-minute stamp. Nothing happens when the
     * stored profile deserializes to null.
     */
    @Override
    public void update(String badgeId) {
        final String profileFromDatabase = myProfileReader.getValue();
        ProfileEntity profileEntity = serializer.deserialize(profileFromDatabase, ProfileEntity.class);

        if (null != profileEntity) {
            profileEntity.getBadges().add(badgeId);
            cleanAll();
            put(profileEntity);
        }
    }

    @Override
    public boolean isCached(int id) {
        return profileReader.isCached(id);
    }

    /**
     * Per-id counterpart of isExpired(): it reads profile_data and clears only this id's rows when
     * the row is stale or unreadable.
     */
    @Override
    public boolean isExpired(int id) {
        boolean expired = true;
        boolean isCached = isCached(id);
        if (isCached) {
            final String profileFromDatabase = profileReader.getValue(id);
            ProfileEntity profileEntity = serializer.deserialize(profileFromDatabase, ProfileEntity.class);
            if (null != profileEntity) {
                long currentTime = System.currentTimeMillis();
                expired = (profileEntity.getTokenExpiresAt() - currentTime) <= 0;
                if (expired) {
                    this.clearProfileById(id);
                }
            } else {
                this.clearProfileById(id);
            }
        }
        return expired;
    }

    /**
     * Mirrors put(entity, id) for the current profile. When the profile reports a verified email,
     * it also propagates that flag to the stored user entity.
     */
    @Override
    public void put(ProfileEntity profileEntity) {
        if (null != profileEntity) {
            if (this.isCached() && this.isExpired()) {
                this.cleanAll();
            }
            profileEntity.setTokenExpiresAt(System.currentTimeMillis() + EXPIRATION_TIME);

            final String userJson = this.serializer.serialize(profileEntity, ProfileEntity.class);
            final DBMyProfileWriter userWriter = new DBMyProfileWriter(this.dbManager, userJson);

            this.executeAsynchronously(userWriter);

            // Reads the user JSON synchronously and queues a rewrite only while the user's flag is
            // still false, so an already verified user causes no extra write.
            if (profileEntity.isEmailVerified()) {
                DBUserReader dbUserReader = new DBUserReader(dbManager);
                String value = dbUserReader.getValue();
                UserEntity userEntity = serializer.deserialize(value, UserEntity.class);

                if (!userEntity.isEmailVerified()) {
                    userEntity.setEmailVerified(true);
                    String json = this.serializer.serialize(userEntity, UserEntity.class);
                    DBUserWriter user = new DBUserWriter(this.dbManager, json);

                    this.executeAsynchronously(user);
                }
            }
        } else {
            // A null entity wipes the current profile.
            this.cleanAll();
        }
    }
}
