/*
 * Turns search result previews into the filter chips shown for a search. mapResults starts from
 * the list built by createDefaultItems, which holds one selected "All" chip. It then appends one
 * chip per preview, in input order. Each chip pairs the preview's type with a search category, a
 * translated label and the preview's totalItems count. Labels come from TranslationsManager and
 * are held in lazy properties, so each is looked up at most once per mapper instance.
 */
package app.navigation2

import com.avon.android.canada.R
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultBadgePreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultCommunityPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultDiscussionPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultDocumentsPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultFAQPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultUserPreview
import com.evrinex.core.search.model.SearchResultPreview.SearchResultUserTaskPreview
import com.evrinex.data.translate.manager.TranslationsManager
import search.SearchCategory
import search.SearchCategory.BADGES
import search.SearchCategory.COMMUNITIES
import search.SearchCategory.DISCUSSIONS
import search.SearchCategory.DOCUMENTS
import search.SearchCategory.TASKS
import search.SearchCategory.USERS
import search.SearchChip

class SearchResultMapper(private val translationsManager: TranslationsManager) {

    @Suppress("LongMethod")
    fun mapResults(results: List<SearchResultPreview>): MutableList<SearchChip> {
        // The All chip is always first, so an empty result list still yields a one-element list.
        val searchChips = createDefaultItems()

        // Example: a user preview with totalItems 3 and then an FAQ preview with totalItems 0 give
        // All (selected), the users label with 3, and the help label with 0. Each preview adds its
        // own chip, so two previews of one type give two chips, and a zero count still gives a
        // chip.
        results.forEach {
            // This is a statement with no else branch, so a preview of any other subtype adds no
            // chip.
            when (it) {
                is SearchResultUserPreview -> {
                    searchChips.add(
                        createSearchItem(
                            category = USERS,
                            title = getUsersLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultBadgePreview -> {
                    // Badge results go under BADGES but carry the achievements label.
                    searchChips.add(
                        createSearchItem(
                            category = BADGES,
                            title = getAchievementsLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultCommunityPreview -> {
                    searchChips.add(
                        createSearchItem(
                            category = COMMUNITIES,
                            title = getCommunitiesLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultDiscussionPreview -> {
                    searchChips.add(
                        createSearchItem(
                            category = DISCUSSIONS,
                            title = getDiscussionsLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultDocumentsPreview -> {
                    searchChips.add(
                        createSearchItem(
                            category = DOCUMENTS,
                            title = getDocumentsLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultFAQPreview -> {
                    // FAQ results are shown under the help-and-resources title.
                    searchChips.add(
                        createSearchItem(
                            category = SearchCategory.FAQ,
                            title = getHelpLabel(),
                            count = it.totalItems
                        )
                    )
                }
                is SearchResultUserTaskPreview -> {
                    searchChips.add(
                        createSearchItem(
                            category = TASKS,
                            title = getTasksLabel(),
                            count = it.totalItems
                        )
                    )
                }
            }
        }
        return searchChips
    }

    /**
     * Builds a new list on every call, so changes to a returned list do not reach later calls. The
     * All label is translated on each call, unlike the cached category labels.
     */
    fun createDefaultItems(): MutableList<SearchChip> {
        return mutableListOf(
            SearchChip(
                type = SearchCategory.ALL,
                title = translationsManager.getTranslationValueByKey(R.string.link_all),
                isSelected = true
            )
        )
    }

    /**
     * isSelected is not passed, so category chips take SearchChip's default for it. The All chip
     * is the only one set selected here.
     */
    private fun createSearchItem(category: SearchCategory, title: String, count: Int): SearchChip {
        return SearchChip(
            type = category,
            title = title,
            count = count
        )
    }

    /**
     * Resolved on first use and then kept, so a later change to the translation is not picked up
     * by this instance.
     */
    private val usersLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.label_users)
    }

    @JvmName("usersLabel")
    private fun getUsersLabel() = usersLabel

    private val discussionsLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.label_discussions)
    }

    @JvmName("discussionsLabel")
    private fun getDiscussionsLabel() = discussionsLabel

    private val communitiesLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.label_communities)
    }

    @JvmName("communitiesLabel")
    private fun getCommunitiesLabel() = communitiesLabel

    private val tasksLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.title_navigation_tasks)
    }

    @JvmName("tasksLabel")
    private fun getTasksLabel() = tasksLabel

    private val achievementsLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.label_achievements)
    }

    @JvmName("achievementsLabel")
    private fun getAchievementsLabel() = achievementsLabel

    private val documentsLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.label_documents)
    }

    @JvmName("documentsLabel")
    private fun getDocumentsLabel() = documentsLabel

    private val helpLabel by lazy {
        translationsManager.getTranslationValueByKey(R.string.title_navigation_help_and_resources)
    }

    @JvmName("helpLabel")
    private fun getHelpLabel() = helpLabel
}
