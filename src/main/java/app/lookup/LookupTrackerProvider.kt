/*
 * Exposes a LookupComponent through a single read-only tracker property.
 */
package app.lookup

interface LookupTrackerProvider {
    val tracker: LookupComponent
}
