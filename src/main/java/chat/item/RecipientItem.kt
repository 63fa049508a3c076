/*
 * One row in a recipient picker; isSelected can be changed in place.
 */
package chat.item

import com.evrinex.core.user.refactor.model.User

data class RecipientItem(
  val user: User? = null,
  val isLoader: Boolean = false,
  var isSelected: Boolean = false
)
