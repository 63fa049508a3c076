/*
 * Groups the users matched by a search into one list payload.
 */
package com.evrinex.core.search.model

import com.evrinex.core.user.refactor.model.User

data class SearchResultUser(
    val items: List<User>
)
