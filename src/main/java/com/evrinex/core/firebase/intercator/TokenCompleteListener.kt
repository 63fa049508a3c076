/*
 * Bridges a token task to a coroutine. On completion it resumes the waiting continuation with the
 * result on success, otherwise with null.
 */
package com.evrinex.core.firebase.intercator

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenCompleteListener(private val cont: Continuation<String?>) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        cont.resume(if (task.isSuccessful) task.result else null)
    }

}
