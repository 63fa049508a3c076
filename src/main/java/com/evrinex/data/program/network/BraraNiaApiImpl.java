/*
 * Implements BraraNiaApi by forwarding each call unchanged to a Retrofit proxy of the same
 * interface, built once in the constructor for the given base URL.
 */
package com.evrinex.data.program.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.Observable;

@Deprecated
public class BraraNiaApiImpl implements BraraNiaApi {

    private final BraraNiaApi braraNiaApi;

    /**
     * Package-private, so instances come from this package, such as through
     * BraraNiaApiImpl_Factory.
     */
    BraraNiaApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        braraNiaApi = retrofitServiceCreator.createService(BraraNiaApi.class, baseUrl);
    }

    @Override
    public Observable<BraraNiaEntity> getBraraNiaById(int id) {
        return braraNiaApi.getBraraNiaById(id);
    }

    @Override
    public Observable<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms() {
        return braraNiaApi.getTaskPrograms();
    }
}
