/*
 * Implements FlagApi by delegating every call to a Retrofit-created FlagApi, built once in the
 * constructor for the given base URL.
 */
package com.evrinex.data.flag.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Implementation of the flag Api interface
 */
public class FlagApiImpl implements FlagApi {

    /**
     * The created service that performs the requests; each method below forwards its arguments
     * unchanged and returns that service's Observable.
     */
    private final FlagApi flagApi;

    // constructors
    FlagApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // Built once per FlagApiImpl, so each instance keeps the base URL it was created with.
        flagApi = retrofitServiceCreator.createService(FlagApi.class, baseUrl);
    }

    @Override
    public Observable<Response<Void>> flagComment(int commentId, FlagBodyEntity body) {
        return flagApi.flagComment(commentId, body);
    }

    @Override
    public Observable<Response<Void>> flagPost(int postId, FlagBodyEntity body) {
        return flagApi.flagPost(postId, body);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons() {
        return flagApi.getFlagReasons();
    }

    @Override
    public Observable<Response<Void>> unFlagComment(int commentId) {
        return flagApi.unFlagComment(commentId);
    }

    @Override
    public Observable<Response<Void>> unFlagPost(int postId) {
        return flagApi.unFlagPost(postId);
    }
}
