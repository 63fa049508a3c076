/*
 * Declares lookups of functions, constructors and properties for a bb.c_2. The collect methods
 * append into a collection the caller supplies, and one shared empty CompositeScope is exposed.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.h_2

interface DescriptorScope {
    fun collectFunctions(thisDescriptor: bb.c_2, name: ac.f_2, result: MutableCollection<h_2>)
    fun collectConstructors(thisDescriptor: bb.c_2, result: MutableList<bb.b_2>)
    fun getFunctionNames(thisDescriptor: bb.c_2): List<ac.f_2>

    fun collectProperties(thisDescriptor: bb.c_2, name: ac.f_2, result: MutableCollection<h_2>)
    fun getPropertyNames(thisDescriptor: bb.c_2): List<ac.f_2>

    companion object {
        // It is created once and reused, and since it holds no scopes it finds nothing.
        private val EMPTY_SCOPE = CompositeScope(emptyList())

        fun getEmptyScope(): CompositeScope {
            return EMPTY_SCOPE
        }
    }
}
