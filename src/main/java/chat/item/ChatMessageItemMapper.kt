/*
 * Turns a message into a chat list row, flagging the user's own messages and whether likes are
 * allowed.
 */
package chat.item

import com.evrinex.core.chat.model.Message
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserDataManager

class ChatMessageItemMapper(
  private val userDataManager: UserDataManager,
  private val permissionsManager: PermissionsManager
) {

  /**
   * Both values are read once, on first use, so later user or permission changes are not seen by
   * this mapper.
   */
  private val currentUserId by lazy { userDataManager.currentUser?.id }
  private val likeEnabled by lazy { permissionsManager.isLikeMessageEnable() }

  fun createItem(message: Message, isLoader: Boolean = false) = ChatMessageItem(
    message = message,
    isLoader = isLoader,
    isMyMessage = message.sender?.id == currentUserId,
    likesEnabled = likeEnabled
  )

}
