/*
 * Stores the given resolvers and calls prepare on the storage manager once, during construction.
 */
package app.sam

import storage.StorageManager

class SamWithReceiverResolverHolder(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any?>
) : SamWithReceiverResolverSource {

    private val resolvers = samWithReceiverResolvers

    init {
        storageManager.prepare()
    }
}
