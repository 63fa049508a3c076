/*
 * Wraps a mutable list of gallery files, each of which holds an optional URL.
 */
package com.evrinex.core.widget.model

import java.util.ArrayList

data class Gallery(
    val items: ArrayList<GalleryFile>
)
