package com.evrinex.data.flag.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Implementation of the flag Api interface
 */
public class FlagApiImpl implements FlagApi {

    private final FlagApi flagApi;

    // constructors
    FlagApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // The service is created once here for the given base URL. Every method below passes its
        // arguments straight to it, with no mapping or error handling.
        flagApi = retrofitServiceCreator.createService(FlagApi.class, baseUrl);
    }

    @Override
    public l_2<Response<Void>> flagComment(int commentId, FlagBodyEntity body) {
        return flagApi.flagComment(commentId, body);
    }

    @Override
    public l_2<Response<Void>> flagPost(int postId, FlagBodyEntity body) {
        return flagApi.flagPost(postId, body);
    }

    @Override
    public l_2<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons() {
        return flagApi.getFlagReasons();
    }

    @Override
    public l_2<Response<Void>> unFlagComment(int commentId) {
        return flagApi.unFlagComment(commentId);
    }

    @Override
    public l_2<Response<Void>> unFlagPost(int postId) {
        return flagApi.unFlagPost(postId);
    }
}
