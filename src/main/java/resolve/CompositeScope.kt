/*
 * Combines several DescriptorScope instances into one by forwarding every call to each inner scope
 * in list order. The collect calls let each scope append to the caller's shared result collection.
 * The name getters join each scope's list into a new ArrayList and keep duplicates. With an empty
 * list, no lookup adds anything and every name list is empty.
 */
package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.h_2

class CompositeScope(private val inner: List<DescriptorScope>) : DescriptorScope {

    override fun collectFunctions(thisDescriptor: bb.c_2, name: ac.f_2, result: MutableCollection<h_2>) {
        for (scope in inner) {
            scope.collectFunctions(thisDescriptor, name, result)
        }
    }

    override fun collectConstructors(thisDescriptor: bb.c_2, result: MutableList<bb.b_2>) {
        for (scope in inner) {
            scope.collectConstructors(thisDescriptor, result)
        }
    }

    override fun getFunctionNames(thisDescriptor: bb.c_2): List<ac.f_2> {
        val result = ArrayList<ac.f_2>()
        for (scope in inner) {
            result.addAll(scope.getFunctionNames(thisDescriptor))
        }
        return result
    }

    override fun collectProperties(thisDescriptor: bb.c_2, name: ac.f_2, result: MutableCollection<h_2>) {
        for (scope in inner) {
            scope.collectProperties(thisDescriptor, name, result)
        }
    }

    override fun getPropertyNames(thisDescriptor: bb.c_2): List<ac.f_2> {
        val result = ArrayList<ac.f_2>()
        for (scope in inner) {
            result.addAll(scope.getPropertyNames(thisDescriptor))
        }
        return result
    }

}
