/*
 * Request naming one resource to share, by type string and resource id, which defaults to -1.
 */
package com.evrinex.core.sharing.model

class SharingPayload {

  var type: String? = null
  var resourceId: Int = -1

  companion object SharingPayloadType {
    const val DIGITAL_LIBRARY_ITEM = "content_sharing.digital_library"
  }

}
