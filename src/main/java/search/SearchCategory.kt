/*
 * Enumerates the result kinds a search can be scoped to, plus ALL.
 */
package search

enum class SearchCategory {
    ALL,
    TASKS,
    BADGES,
    DOCUMENTS,
    COMMUNITIES,
    DISCUSSIONS,
    USERS,
    FAQ,
}
