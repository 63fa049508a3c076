/*
 * Maps a core EmailBody into an EmailBodyEntity field by field, with fileUuids becoming
 * file_uuids.
 */
@file:JvmName("EmailBodyEntityKt")

package com.evrinex.data.contact

import com.evrinex.core.contact.EmailBody

fun EmailBody.toEntity() = EmailBodyEntity(
    message = this.message,
    recipient = this.recipient,
    file_uuids = this.fileUuids,
)
