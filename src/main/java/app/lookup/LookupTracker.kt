/*
 * Declares a sink for name lookups, each recorded with file path, source position, scope name,
 * scope kind and looked-up name; DisabledLookupTracker reports false and discards records.
 */
package app.lookup

interface LookupTracker {
    fun isEnabled(): Boolean

    fun record(
        filePath: String,
        position: SourcePosition,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    object DisabledLookupTracker : LookupTracker {
        override fun isEnabled(): Boolean = false

        override fun record(
            filePath: String,
            position: SourcePosition,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {
            // do nothing
        }
    }
}
