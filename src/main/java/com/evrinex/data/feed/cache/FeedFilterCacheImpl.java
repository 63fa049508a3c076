/*
 * Caches one feed filter collection as JSON in the feed_filter table. put stamps an expiry 30
 * minutes ahead, serializes the collection and queues a DBFeedFilterWriter on threadExecutor; when
 * rows already exist, it queues DBFeedFilterCleaner first. get and isExpired read the JSON back
 * through DBFeedFilterReader on the calling or subscribing thread and deserialize it with the same
 * TypeToken. isExpired queues a clean once the stamp has passed. Writes and deletes run
 * asynchronously, so a read right after put may not yet see the new row.
 */
package com.evrinex.data.feed.cache;

import com.google.gson.reflect.TypeToken;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.exception.FeedFilterNotFoundException;
import com.evrinex.data.tag.entity.TagEntity;

import io.reactivex.Observable;

/**
 * Cache to manage the {@link FeedFilterItemEntity} collection.
 */
public class FeedFilterCacheImpl implements FeedFilterCache {

    private final DBManager dbManager;
    private final DBFeedFilterReader feedFilterReader;
    private final ThreadExecutor threadExecutor;
    private final Serializer serializer;

    FeedFilterCacheImpl(final DBManager dbManager,
            final DBFeedFilterReader feedFilterReader,
            final Serializer serializer,
            final ThreadExecutor executor) {
        // All four collaborators are required; any null makes construction fail with
        // IllegalArgumentException naming the runtime class.
        if (dbManager == null
                || feedFilterReader == null
                || serializer == null
                || executor == null) {
            throw new IllegalArgumentException(
                    getClass().getSimpleName() + " parameter must not be null");
        }
        this.dbManager = dbManager;
        this.feedFilterReader = feedFilterReader;
        this.serializer = serializer;
        this.threadExecutor = executor;
    }

    private void executeAsynchronously(final Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    @Override
    public void cleanAll() {
        executeAsynchronously(new DBFeedFilterCleaner(this.dbManager));
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedFilterItemEntity>> get() {
        // The read and parse run only when subscribed, and again for each new subscriber.
        return Observable.create(emitter -> {
            String json = feedFilterReader.getValue();
            final TypeToken feedFilterEntityType = new TypeToken<BaseHydraEntityCollection<FeedFilterItemEntity>>() {
            };
            BaseHydraEntityCollection<FeedFilterItemEntity> tagEntityCollection =
                    serializer.deserialize(json, feedFilterEntityType);

            if (tagEntityCollection != null) {
                emitter.onNext(tagEntityCollection);
                emitter.onComplete();
            } else {
                // Reached when deserialize yields null, so subscribers get
                // FeedFilterNotFoundException rather than an empty completion.
                emitter.onError(new FeedFilterNotFoundException());
            }
        });
    }

    @Override
    public boolean isCached() {
        return this.feedFilterReader.isCached();
    }

    @Override
    public boolean isExpired() {
        // Stays true when no row exists or the stored JSON does not deserialize, so both cases
        // count as expired.
        boolean isExpired = true;

        if (isCached()) {
            final String json = this.feedFilterReader.getValue();
            final TypeToken feedCollectionEntityType = new TypeToken<BaseHydraEntityCollection<FeedFilterItemEntity>>() {
            };
            BaseHydraEntityCollection<FeedFilterItemEntity> feedFilterEntityCollection =
                    this.serializer.deserialize(json, feedCollectionEntityType);

            if (feedFilterEntityCollection != null) {
                long currentTime = System.currentTimeMillis();
                // Expired once now reaches getExpiresAt: with put at 1,000,000 ms, expiresAt is
                // 2,800,000, so a check at 2,799,999 gives -1 and false, and one at 2,800,000
                // gives 0 and true.
                isExpired = currentTime - feedFilterEntityCollection.getExpiresAt() >= 0;
                if (isExpired) {
                    cleanAll();
                }
            }
        }

        return isExpired;
    }

    @Override
    public void put(BaseHydraEntityCollection<FeedFilterItemEntity> feedFilterEntityCollection) {
        // The clean is queued before the write below, and the null check comes after it, so
        // put(null) still empties an existing cache.
        if (isCached()) {
            cleanAll();
        }

        if (feedFilterEntityCollection != null) {
            // timer is hardcoded for 30 minutes.
            feedFilterEntityCollection.setExpiresAt(System.currentTimeMillis() + 30 * 60 * 1000);

            final TypeToken feedFilterEntityCollectionType =
                    new TypeToken<BaseHydraEntityCollection<FeedFilterItemEntity>>() {};
            String json = this.serializer.serialize(feedFilterEntityCollection, feedFilterEntityCollectionType);

            // The JSON is built on the calling thread; only the insert is handed to
            // threadExecutor.
            executeAsynchronously(new DBFeedFilterWriter(this.dbManager, json));
        }

    }
}
