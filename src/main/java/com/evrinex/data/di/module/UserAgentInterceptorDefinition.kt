/*
 * Creates a UserAgentInterceptor with no dependencies whenever Koin invokes this definition.
 */
package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.UserAgentInterceptor
import org.koin.core.definition.Definition

internal val UserAgentInterceptorDefinition: Definition<UserAgentInterceptor> = {
    UserAgentInterceptor()
}
