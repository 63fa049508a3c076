/*
 * Mutable result of sharing a resource: link, path, identifiers, type and view count.
 */
package com.evrinex.core.sharing.model

class SharedItem {
  var views: Int = 0
  var url: String? = null
  var path: String? = null
  var uuid: String? = null
  var resourceId: Int = -1
  var type: String? = null
}
