/*
 * Declares two Retrofit GET endpoints as RxJava Observables: one program entity, with the int id
 * placed into the path, and the current user's program collection.
 */
package com.evrinex.data.program.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@Deprecated
public interface BraraNiaApi {

    @GET("api/task_programs/{program_id}")
    Observable<BraraNiaEntity> getBraraNiaById(@Path("program_id") int id);

    @GET("api/users/me/task_programs")
    Observable<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms();
}
