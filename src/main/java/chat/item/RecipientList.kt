/*
 * Appends a trailing loader row to a recipient list or removes all loaders, and wraps a user as an
 * unselected row.
 */
package chat.item

import com.evrinex.core.user.refactor.model.User

fun List<RecipientItem>.withLoader(): ArrayList<RecipientItem> {
  val list = ArrayList(this)
  list.add(RecipientItem(isLoader = true))
  return list
}

fun List<RecipientItem>.withoutLoaders(): List<RecipientItem> {
  return filterNot { it.isLoader }.toMutableList()
}

fun User.toRecipientItem() = RecipientItem(user = this)
