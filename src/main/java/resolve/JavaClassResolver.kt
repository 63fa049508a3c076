/*
 * Resolves an rb.g_2 to a bb.c_2 in one of three ways. It uses javaResolverCache when d() is
 * non-null and I() is SOURCE. It uses the first fragment from packageFragmentProvider when j() is
 * null. Otherwise it resolves j() recursively and casts the result of f. A missing name, fragment
 * or outer result, or a failed cast, yields null.
 */
package resolve

class JavaClassResolver(
    val packageFragmentProvider: nb.g_2,
    private val javaResolverCache: lb.g_2
) {
    fun resolveClassDescriptor(javaClass: rb.g_2): bb.c_2? {
        val fqName = javaClass.d()
        if (fqName != null && javaClass.I() === rb.d0_2.SOURCE) {
            return javaResolverCache.e(fqName)
        }

        val outerClass = javaClass.j()
        if (outerClass == null) {
            if (fqName == null) return null
            val parentFqName = fqName.e()
            return packageFragmentProvider.b(parentFqName)
                .firstOrNull()?.M0(javaClass)
        }
        val outerDescriptor = resolveClassDescriptor(outerClass)
        val outerScope = outerDescriptor?.z0()
        val descriptor = outerScope?.f(javaClass.getName(), jb.d_2.FROM_JAVA_LOADER)
        return descriptor as? bb.c_2
    }
}
