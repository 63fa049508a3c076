/*
 * Carries one stored file's metadata and author as a Parcelable data class for passing between
 * Android components.
 */
package com.evrinex.core.upload.refactor

import android.annotation.SuppressLint
import android.os.Parcelable
import com.evrinex.core.user.refactor.model.User
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except dlItemId, a mutable Int starting at 0.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RWFile(
    val hydraId: String? = null,
    val id: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val fileSize: Long? = null,
    val url: String? = null,
    val storageName: String? = null,
    val filePath: String? = null,
    val author: User? = null,
    val created: String? = null,
    var dlItemId: Int = 0
) : Parcelable
