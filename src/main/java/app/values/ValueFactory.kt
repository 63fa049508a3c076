/*
 * Both factories wrap the name identically; Java callers see class ValueFactory.
 */
@file:JvmName("ValueFactory")

package app.values

fun ofLabel(name: String): StringValue = StringValue(name)
fun ofName(name: String): StringValue = StringValue(name)
