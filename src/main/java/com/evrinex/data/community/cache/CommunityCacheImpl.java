/*
 * Keeps a community collection as serialized text in the my_communities_data table and reads it
 * back. get and isExpired both read through DBCommunityReader and deserialize with the same
 * TypeToken. put stamps an expiry, serializes the collection and hands a DBCommunityWriter to the
 * ThreadExecutor. cleanAll hands off a DBCommunityCleaner the same way.
 */
package com.evrinex.data.community.cache;

import com.google.gson.reflect.TypeToken;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.exception.CommunityNotFoundException;

import io.reactivex.Observable;

/**
 * {@link CommunityCache} implementation.
 */
public class CommunityCacheImpl implements CommunityCache {

    private final ThreadExecutor threadExecutor;
    private final Serializer serializer;
    private final DBManager dbManager;
    private final DBCommunityReader communityReader;

    /**
     * Constructor of the class {@link CommunityCacheImpl}.
     *
     * @param dbManager       {@link DBManager}.
     * @param communityReader {@link DBCommunityReader}.
     * @param serializer      {@link Serializer}
     * @param executor        {@link ThreadExecutor}.
     */
    public CommunityCacheImpl(DBManager dbManager, DBCommunityReader communityReader, Serializer serializer,
                          ThreadExecutor executor) {
        // A null collaborator fails here, so the methods below use the fields without null checks.
        if (dbManager == null || communityReader == null || serializer == null ||
                executor == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " parameter must not be null");
        }

        this.dbManager = dbManager;
        this.communityReader = communityReader;
        this.serializer = serializer;
        this.threadExecutor = executor;
    }

    /**
     * Writes and deletes go through the executor, and execute returns nothing for the caller to
     * wait on.
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    @Override
    public void cleanAll() {
        // Deletes every stored row, expired or not.
        DBCommunityCleaner communityCleaner = new DBCommunityCleaner(dbManager);
        executeAsynchronously(communityCleaner);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> get() {
        // Nothing is read until subscription; the collection is then emitted once and the stream
        // completes.
        return Observable.create(emitter -> {
            String json = communityReader.getValue();

            // The anonymous subclass keeps the generic element type at runtime, which a plain
            // Class object cannot carry.
            TypeToken<BaseHydraEntityCollection<CommunityEntity>> type = new TypeToken<BaseHydraEntityCollection<CommunityEntity>>() {
            };

            final BaseHydraEntityCollection<CommunityEntity> communities = serializer.deserialize(json, type);

            // Expiry is not checked here, so a stale but readable collection is still emitted.
            if (communities != null) {
                emitter.onNext(communities);
                emitter.onComplete();
            } else {
                emitter.onError(new CommunityNotFoundException());
            }
        });
    }

    @Override
    public boolean isCached() {
        return communityReader.isCached();
    }

    @Override
    public boolean isExpired() {
        // Starts as expired, so an empty table or a null deserialization result both count as
        // expired.
        boolean isExpired = true;

        if (isCached()) {
            String json = communityReader.getValue();

            TypeToken<BaseHydraEntityCollection<CommunityEntity>> type = new TypeToken<BaseHydraEntityCollection<CommunityEntity>>() {
            };

            final BaseHydraEntityCollection<CommunityEntity> community = serializer.deserialize(json, type);

            if (community != null) {
                long currentTime = System.currentTimeMillis();
                // With expiresAt 1,000,000 and now 1,000,000 the difference is 0, so the entry is
                // already expired.
                isExpired = (community.getExpiresAt() - currentTime) <= 0;

                if (isExpired) {
                    cleanAll();
                }
            }
        }

        return isExpired;
    }

    @Override
    public void put(BaseHydraEntityCollection<CommunityEntity> entity) {
        // The writer appends a row instead of replacing one, so old rows are cleared first; both
        // tasks go to the executor in this order.
        if (isCached()) {
            cleanAll();
        }
        // put(null) still runs the clearing step above, so it only empties the cache.
        if (entity != null) {
            // cached data expires after 30 minutes
            entity.setExpiresAt(System.currentTimeMillis() + 1800000L);
            TypeToken<BaseHydraEntityCollection<CommunityEntity>> type = new TypeToken<BaseHydraEntityCollection<CommunityEntity>>() {
            };
            String json = serializer.serialize(entity, type);

            DBCommunityWriter communityWriter = new DBCommunityWriter(dbManager, json);
            executeAsynchronously(communityWriter);
        }
    }
}
