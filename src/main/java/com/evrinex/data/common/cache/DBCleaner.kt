/*
 * Clears locally held user data in two layers: rows in database tables reached through the
 * DBManager's writable database, and in-memory caches held by Koin-injected managers. Logout wipes
 * only the tables, while the other methods touch only caches. Each injected dependency is resolved
 * lazily on first use, so building a DBCleaner does not need them to be registered yet.
 */
package com.evrinex.data.common.cache

import com.evrinex.data.badge.cache.BadgesCache
import com.evrinex.data.navigation.cache.NavigationCache
import com.evrinex.data.profile.refactor.ProfileCache
import com.evrinex.data.program.manager.BraraNiaManager
import com.evrinex.data.settings.manager.NotificationsConfigManager
import com.evrinex.data.tag.manager.TagManager
import org.koin.java.KoinJavaComponent.inject

class DBCleaner(private val dbManager: DBManager) {
    /**
     * Each delegate resolves its instance from Koin the first time the property is read, not when
     * the object is constructed.
     */
    private val profileCache: ProfileCache by inject(ProfileCache::class.java)
    private val navigationCache: NavigationCache by inject(NavigationCache::class.java)
    private val tagManager: TagManager by inject(TagManager::class.java)
    private val braraNiaManager: BraraNiaManager by inject(BraraNiaManager::class.java)
    private val notificationsConfigManager: NotificationsConfigManager by inject(NotificationsConfigManager::class.java)
    private val badgeCache: BadgesCache by inject(BadgesCache::class.java)

    fun clearOnLogout(){
        //clear from db
        val database = dbManager.writableDatabase ?: return
        // A null where clause and null arguments delete every row while keeping the table and its
        // schema; only database tables are touched here, and in-memory caches are left to the
        // other methods.
        database.delete("user_data", null, null)
        database.delete("my_profile_data", null, null)
        database.delete("my_communities_data", null, null)
        database.delete("tags", null, null)
        database.delete("social_identities", null, null)
        database.delete("user_task_data", null, null)
        database.delete("task_programs", null, null)
        database.delete("data_attributes", null, null)
        database.delete("notification_config", null, null)
        database.delete("badges", null, null)
        database.delete("badge_widgets", null, null)
        database.delete("notification_center_types", null, null)
        database.delete("navigation_items_table", null, null)
        database.delete("metrics_table", null, null)
        database.delete("contact_us", null, null)
    }

    fun clearBadgeCache() {
        badgeCache.cleanAll()
    }

    /**
     * Clears four caches, but the profile cache is left alone and needs clearProfile.
     */
    fun clearOnProfileUpdate() {
        //clear from cache
        tagManager.clearCache()
        braraNiaManager.clearCache()
        notificationsConfigManager.clearCache()
        navigationCache.cleanAll()
    }

    fun clearProfile() {
        //clear from cache
        profileCache.cleanAll()
    }

    /**
     * Removes a single badge entry by id, unlike the no-argument overload that empties the whole
     * badge cache.
     */
    fun clearBadgeCache(id: Int) {
        badgeCache.clear(id)
    }
}
