/*
 * Stores one serialized BraraNiaEntity collection in the task_programs table and reads it back.
 * Reads go through DBBraraNiaReader on the calling thread. Deletes and inserts are wrapped in
 * DBBraraNiaCleaner and DBBraraNiaWriter runnables and handed to threadExecutor. An expiry time is
 * stamped on the collection when it is put; isExpired compares it with the clock and schedules a
 * clean once that time has passed.
 */
package com.evrinex.data.program.cache;

import com.google.gson.reflect.TypeToken;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.program.entity.BraraNiaEntity;
import com.evrinex.data.program.exception.BraraNiaNotFoundException;

import io.reactivex.Observable;

/**
 * {@link BraraNiaCache} implementation for retrieving and storing task program data.
 */
@Deprecated
public class BraraNiaCacheImpl implements BraraNiaCache {

    private final DBManager dbManager;
    private final DBBraraNiaReader braraNiaReader;
    private final Serializer serializer;
    private final ThreadExecutor threadExecutor;

    BraraNiaCacheImpl(DBManager dbManager, DBBraraNiaReader braraNiaReader, Serializer serializer,
                         ThreadExecutor coThreadPoolExecutor) {
        // All four collaborators are required; a null fails at construction instead of later on a
        // background thread.
        if (dbManager == null || braraNiaReader == null || serializer == null ||
                coThreadPoolExecutor == null) {
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " parameter must not be null");
        }
        this.dbManager = dbManager;
        this.braraNiaReader = braraNiaReader;
        this.serializer = serializer;
        this.threadExecutor = coThreadPoolExecutor;
    }

    /**
     * Only cleanAll and put go through here, so deletes and inserts run on threadExecutor and
     * return before the database changes.
     */
    private void executeAsynchronously(Runnable runnable) {
        threadExecutor.execute(runnable);
    }

    @Override
    public void cleanAll() {
        executeAsynchronously(new DBBraraNiaCleaner(this.dbManager));
    }

    @Override
    public Observable<BaseHydraEntityCollection<BraraNiaEntity>> get() {
        // The database read and deserialization happen when a subscriber subscribes, not when
        // get() is called, and each subscription reads again.
        return Observable.create(emitter -> {
            final String programsEntityJson = this.braraNiaReader.getValue();
            // TypeToken keeps the generic element type so BraraNiaEntity items are built, not
            // untyped maps.
            TypeToken<BaseHydraEntityCollection<BraraNiaEntity>> objectType =
                    new TypeToken<BaseHydraEntityCollection<BraraNiaEntity>>() {
                    };
            final BaseHydraEntityCollection<BraraNiaEntity> programsEntity =
                    this.serializer.deserialize(programsEntityJson, objectType);

            if (programsEntity != null) {
                emitter.onNext(programsEntity);
                emitter.onComplete();
            } else {
                // When the serializer returns null, subscribers get BraraNiaNotFoundException
                // instead of an empty collection.
                emitter.onError(new BraraNiaNotFoundException());
            }
        });
    }

    @Override
    public boolean isCached() {
        return braraNiaReader.isCached();
    }

    @Override
    public boolean isExpired() {
        // Starts as true, so an empty cache or a value that deserializes to null counts as
        // expired; in that case no clean is scheduled.
        boolean braraNiaExpired = true;
        if (isCached()) {
            String programs = braraNiaReader.getValue();
            TypeToken<BaseHydraEntityCollection<BraraNiaEntity>> objectType =
                    new TypeToken<BaseHydraEntityCollection<BraraNiaEntity>>() {
                    };
            BaseHydraEntityCollection<BraraNiaEntity> baseHydraEntityCollection = this.serializer.deserialize(
                    programs,
                    objectType);

            if (baseHydraEntityCollection != null) {
                final long currentTime = System.currentTimeMillis();
                // Example: put at time T sets expiresAt to T+1800000. At T+1000000 the difference
                // is 800000, so the collection is not expired. At T+1800000 the difference is 0,
                // so it is expired and a clean is scheduled.
                final long cacheExpirationTime = baseHydraEntityCollection.getExpiresAt() - currentTime;
                braraNiaExpired = cacheExpirationTime <= 0;
                if (braraNiaExpired) {
                    // The clean is only queued, so isCached can still return true right after this
                    // returns true.
                    this.cleanAll();
                }
            }
        }
        return braraNiaExpired;
    }

    @Override
    public void put(BaseHydraEntityCollection<BraraNiaEntity> entity) {
        // Existing rows are queued for deletion before the new insert; both runnables go to the
        // same threadExecutor, cleaner first.
        if (isCached()) {
            cleanAll();
        }
        // With a null entity the old data is still cleared when cached, but nothing new is
        // written.
        if (entity != null) {
            // cache entries expire after 30 minutes
            entity.setExpiresAt(System.currentTimeMillis() + 1800000L);
            TypeToken<BaseHydraEntityCollection<BraraNiaEntity>> objectType =
                    new TypeToken<BaseHydraEntityCollection<BraraNiaEntity>>() {
                    };
            // The same TypeToken is used as in get and isExpired, so the stored JSON deserializes
            // back into BraraNiaEntity items.
            final String json = this.serializer.serialize(entity, objectType);
            final DBBraraNiaWriter braraNiaCacheWriter = new DBBraraNiaWriter(this.dbManager, json);
            executeAsynchronously(braraNiaCacheWriter);
        }
    }
}
