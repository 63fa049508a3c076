/*
 * Declares a type holder that can also return its class descriptor.
 */
package app.descriptors

import declarations.ClassDescriptor

interface ClassDescriptorProvider : TypeHolder {
    fun getClassDescriptor() : ClassDescriptor
}
