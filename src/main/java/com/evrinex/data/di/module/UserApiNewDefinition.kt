/*
 * Builds UserApiImplNew from Koin's RetrofitServiceCreator plus the baseUrl read from
 * BaseUrlBridge at the moment this definition runs.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.user.network.UserApiImplNew
import com.evrinex.data.user.network.UserApiNew
import org.koin.core.definition.Definition

internal val UserApiNewDefinition: Definition<UserApiNew> = {
    UserApiImplNew(
        get<RetrofitServiceCreator>(),
        get<BaseUrlBridge>().baseUrl
    )
}
