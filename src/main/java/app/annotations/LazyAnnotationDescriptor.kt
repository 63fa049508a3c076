/*
 * Lazily builds the value arguments of a Java annotation, turning its single argument, whether an
 * array or one constant, into an array constant stored under the default member name.
 */
package app.annotations

import builtins.BuiltinNames
import constants.ConstantValue
import javastructure.JavaAnnotation
import javastructure.JavaArrayAnnotationArgument
import javastructure.JavaConstantAnnotationArgument
import names.Name
import resolve.LazyContext
import storage.getValue

class LazyAnnotationDescriptor(
        annotation: JavaAnnotation,
        c: LazyContext
) : AnnotationDescriptorBase(c, annotation, BuiltinNames.AnnotationNames.arrayValued) {

    // The argument is always exposed as an array value under the default member name
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue {
        // Any other argument kind, including none, falls to null and becomes an empty map; the map
        // is produced through the storage manager's lazy value rather than at construction.
        when(val valueArgument = argument) {
            is JavaArrayAnnotationArgument -> {
                val value = ConstantValueFactory.createArrayValue(valueArgument.elements)
                mapOf(JavaAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME to value)
            }
            is JavaConstantAnnotationArgument -> {
                // A lone constant is wrapped in a one-element list, so callers see the same array
                // shape as for an array argument.
                val value = ConstantValueFactory.createArrayValue(listOf(valueArgument))
                mapOf(JavaAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME to value)
            }
            else -> null
        } ?: mapOf()
    }
}
