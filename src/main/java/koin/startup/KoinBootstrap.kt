/*
 * Starts a Koin application in a fixed order. It hands the context to d_2, creates the application
 * and hands it over too, then runs the declarations and finally creates eager instances.
 */
package koin.startup

import org.koin.core.KoinApplication
import koin.startup.d_2

fun startKoin(
    koinContext: KoinContext = KoinContextHolder(),
    appDeclaration: KoinApplication.() -> Unit
): KoinApplication {
    val globalContext = d_2
    globalContext.c(koinContext)
    val koinApplication = KoinApplication.init()
    globalContext.d(koinApplication)
    koinApplication.appDeclaration()
    koinApplication.createEagerInstances()
    return koinApplication
}
