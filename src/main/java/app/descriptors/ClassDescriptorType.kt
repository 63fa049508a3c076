/*
 * Wraps a class descriptor as a type holder whose type is the descriptor's default type. Equality
 * and hashing depend only on the wrapped descriptor, so two wrappers around the same descriptor
 * are equal and hash alike.
 */
package app.descriptors

import declarations.ClassDescriptor
import types.SimpleType

open class ClassDescriptorType
(private val classDescriptor: ClassDescriptor, original: ClassDescriptorType?): TypeHolder, ClassDescriptorProvider {

  private val descriptor: ClassDescriptor = classDescriptor

  override fun getType(): SimpleType = classDescriptor.defaultType

  // Final, so subclasses cannot report a descriptor other than the one used for equality.
  final override fun getClassDescriptor(): ClassDescriptor = classDescriptor

  override fun equals(other: Any?): Boolean {
    // A null or non-matching other yields null, which never equals the non-null descriptor.
    return classDescriptor == other?.let { (it as? ClassDescriptorType)?.classDescriptor }
  }

  override fun hashCode(): Int  = classDescriptor.hashCode()

  override fun toString(): String = "Class{${getType()}}"
}
