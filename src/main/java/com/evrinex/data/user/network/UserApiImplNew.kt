package com.evrinex.data.user.network

import com.evrinex.data.common.network.RetrofitServiceCreator

/**
 * Every call goes to the Retrofit service built once for [baseUrl].
 */
class UserApiImplNew(retrofitServiceCreator: RetrofitServiceCreator, baseUrl: String) :
    UserApiNew, UserApi by retrofitServiceCreator.createService(UserApi::class.java, baseUrl)
