/*
 * Exposes one shared anonymous a_2.a_3 instance parameterized with Any.
 */
package app.typeref

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

val typeToken: a_2.a_3<Any> = object : a_2.a_3<Any> {}
