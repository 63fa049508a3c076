/*
 * Builds a lookup key from a class name, adding "::" and the qualifier value when one is present,
 * e.g. "Foo::main".
 */
@file:JvmName("DefinitionKeys")

package app.di4

import app.values.Valued
import app.ext.ClassNames
import kotlin.reflect.KClass

fun keyOf(clazz: KClass<*>, qualifier: Valued?): String =
    qualifier?.value?.let { ClassNames.nameOf(clazz) + "::" + it } ?: ClassNames.nameOf(clazz)
