/*
 * Caches an identity collection as JSON in SQLite with an expiry time. put stamps the expiry,
 * serializes the collection and queues a DBIdentityWriter on the ThreadExecutor. get and isExpired
 * read the JSON back through DBIdentityReader and deserialize it, and cleanAll queues a
 * DBIdentityCleaner. Writes and clears go to the executor while reads run on the calling thread,
 * so their order relative to reads depends on when the executor runs them.
 */
package com.evrinex.data.identity.cache;

import com.google.gson.reflect.TypeToken;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.identity.entity.IdentityEntity;
import com.evrinex.data.identity.exception.IdentityNotFoundException;

import io.reactivex.Observable;

@Deprecated
public class IdentityCacheImpl implements IdentityCache {

	private final DBManager dbManager;
	private final DBIdentityReader identityReader;
	private final ThreadExecutor threadExecutor;
	private final Serializer serializer;

	IdentityCacheImpl(DBManager dbManager, DBIdentityReader identityReader, Serializer serializer,
					  ThreadExecutor threadExecutor) {
		// All four collaborators are required, so a null fails construction at once rather than
		// later inside a query or queued task.
		if (dbManager == null || identityReader == null || serializer == null || threadExecutor == null) {
			throw new IllegalArgumentException(getClass().getSimpleName() + " parameter must not be null");
		}
		this.dbManager = dbManager;
		this.identityReader = identityReader;
		this.serializer = serializer;
		this.threadExecutor = threadExecutor;
	}

	private void executeAsynchronously(Runnable runnable) {
		this.threadExecutor.execute(runnable);
	}

	@Override
	public void cleanAll() {
		executeAsynchronously(new DBIdentityCleaner(this.dbManager));
	}

	@Override
	public Observable<BaseHydraEntityCollection<IdentityEntity>> get() {

		// Reading and deserializing happen only on subscription, on the subscribing thread. If
		// deserialization yields null, the stream errors with IdentityNotFoundException instead of
		// emitting.
		return Observable.create(emitter -> {
			String identities = identityReader.getValue();

			TypeToken<BaseHydraEntityCollection<IdentityEntity>> type = new TypeToken<BaseHydraEntityCollection<IdentityEntity>>(){};
			BaseHydraEntityCollection<IdentityEntity> identitiesCollection =  serializer.deserialize(identities, type);
			if (identitiesCollection != null) {
				emitter.onNext(identitiesCollection);
				emitter.onComplete();
			}
			else {
				emitter.onError(new IdentityNotFoundException());
			}

		});
	}

	@Override
	public boolean isCached() {
		return identityReader.isCached();
	}

	@Override
	public boolean isExpired() {
		// Starts as true, so an empty table or JSON that deserializes to null reports expired
		// without clearing.
		boolean isExpired = true;
		if (isCached()) {
			String identitiesJsonStr = this.identityReader.getValue();
			TypeToken<BaseHydraEntityCollection<IdentityEntity>> type = new TypeToken<BaseHydraEntityCollection<IdentityEntity>>(){};
			BaseHydraEntityCollection<IdentityEntity> identitiesCollection = this.serializer.deserialize(identitiesJsonStr, type);
			if (identitiesCollection != null) {
				long currentTime = System.currentTimeMillis();
				// A result of zero or below counts as expired. For example, expiresAt 1000 with
				// now 1000 gives 0, which is expired and triggers a clear.
				isExpired = identitiesCollection.getExpiresAt() - currentTime <= 0;
				if (isExpired) {
					cleanAll();
				}
			}
		}
		return isExpired;
	}

	@Override
	public void put(BaseHydraEntityCollection<IdentityEntity> identities) {
		// The clear is queued before the write so rows do not accumulate. With a null argument the
		// clear still happens and nothing is written.
		if (isCached()) {
			cleanAll();
		}

		if (identities != null) {
			// cached entries expire after 30 minutes
			identities.setExpiresAt(System.currentTimeMillis() + 1800000L);
			TypeToken<BaseHydraEntityCollection<IdentityEntity>> type = new TypeToken<BaseHydraEntityCollection<IdentityEntity>>(){};
			String identitiesJsonString = this.serializer.serialize(identities, type);
			executeAsynchronously(new DBIdentityWriter(this.dbManager, identitiesJsonString));
		}
	}
}
