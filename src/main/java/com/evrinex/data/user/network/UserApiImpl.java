/*
 * Wraps a Retrofit-built UserApi proxy and forwards each of the four UserApi calls to it
 * unchanged, so callers get the same Observables the proxy returns. The proxy is built once, in
 * the constructor, from the given base URL, and that one instance serves every request made
 * through this object.
 */
package com.evrinex.data.user.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.user.entity.CustomAttributeEntity;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

/**
 * {@link retrofit2.Retrofit} implementation for {@link UserApi}
 */
public class UserApiImpl implements UserApi {

  /**
   * Retrofit proxy that performs the HTTP requests; every override below delegates to it.
   */
  private final UserApi userApi;

  /**
   * Package-private, so code outside this package builds it through UserApiImpl_Factory.
   */
  UserApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    userApi = retrofitServiceCreator.createService(UserApi.class, baseUrl);
  }

  @Override
  public Observable<BaseHydraEntityCollection<CustomAttributeEntity>> dataAttributes() {
    return userApi.dataAttributes();
  }

  @Override
  public Observable<UserEntity> getMe() {
    return userApi.getMe();
  }

  @Override
  public Observable<UserEntity> getUserEntityById(int userId) {
    return userApi.getUserEntityById(userId);
  }

  @Override
  public Observable<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName) {
    return userApi.teammates(page, fullName);
  }
}
