/*
 * Adds one trailing loader row to a chat list, or removes every loader row.
 */
package chat.item

fun List<ChatMessageItem>.withLoader(): List<ChatMessageItem> {
  val list = toMutableList()
  list.add(ChatMessageItem(isLoader = true))
  return list
}

fun List<ChatMessageItem>.withoutLoaders(): List<ChatMessageItem> {
  return filterNot { it.isLoader }.toMutableList()
}
