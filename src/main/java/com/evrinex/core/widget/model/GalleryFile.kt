/*
 * Holds a single gallery entry whose URL may be null.
 */
package com.evrinex.core.widget.model

data class GalleryFile(
    val url: String?
)
