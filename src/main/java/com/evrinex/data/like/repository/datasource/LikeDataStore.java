/*
 * Source-neutral contract that LikeDataRepository uses, with one like and one unlike call for each
 * target type, all keyed by an int id.
 */
package com.evrinex.data.like.repository.datasource;

import io.reactivex.Observable;

import retrofit2.Response;

public interface LikeDataStore {
    Observable<Response<Void>> likePost(int id);

    Observable<Response<Void>> unLikePost(int id);

    Observable<Response<Void>> likeComment(int id);

    Observable<Response<Void>> unLikeComment(int id);

    Observable<Response<Void>> likeMessage(int id);

    Observable<Response<Void>> unLikeMessage(int id);
}
