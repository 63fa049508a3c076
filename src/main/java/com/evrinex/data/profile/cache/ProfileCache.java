/*
 * Declares a cache for profile entities with two scopes: one current profile, through get, put and
 * update, and other profiles keyed by an int id, each with checks for whether it is cached and
 * whether it has expired.
 */
package com.evrinex.data.profile.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.profile.entity.ProfileEntity;

import io.reactivex.Observable;

@Deprecated
public interface ProfileCache extends Cache {

    Observable<ProfileEntity> get();

    void put(ProfileEntity profileEntity);

    void clearProfileById(int id);

    void put(ProfileEntity profileEntity, int id);

    boolean isCached(int id);

    boolean isExpired(int id);

    Observable<ProfileEntity> getById(int id);

    void update(String badge);
}
