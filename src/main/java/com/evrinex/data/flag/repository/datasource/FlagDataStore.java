package com.evrinex.data.flag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface FlagDataStore {

    /**
     * Get an {@link Observable} which will emit an empty response body.
     */
    Observable<Response<Void>> flagComment(int commentId, FlagBodyEntity flagBodyEntity);

    /**
     * Get an {@link Observable} which will emit an empty response body.
     */
    Observable<Response<Void>> flagPost(int postId, FlagBodyEntity flagBodyEntity);

    /**
     * Get an {@link Observable} which will emit a Collection of {@link FlagReasonEntity}s.
     */
    Observable<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons();

    /**
     * Get an {@link Observable} which will emit an empty response body.
     */
    Observable<Response<Void>> unFlagComment(int commentId);

    /**
     * Get an {@link Observable} which will emit an empty response body.
     */
    Observable<Response<Void>> unFlagPost(int postId);

}
