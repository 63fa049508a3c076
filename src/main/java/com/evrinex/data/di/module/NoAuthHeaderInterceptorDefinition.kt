/*
 * Creates a NoAuthHeaderInterceptor with no dependencies each time Koin invokes this definition.
 */
package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.NoAuthHeaderInterceptor
import org.koin.core.definition.Definition

internal val NoAuthHeaderInterceptorDefinition: Definition<NoAuthHeaderInterceptor> = {
    NoAuthHeaderInterceptor()
}
