/*
 * Fetches one community's members by passing the id to the repository on the IO dispatcher and
 * returning its result unchanged.
 */
package com.evrinex.core.members.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.members.model.Member
import com.evrinex.core.members.reposittory.MembersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommunityMembers(private val repository: MembersRepository) {

    suspend fun execute(communityId: Int): ExecutionResult<List<Member>> {
        // Dispatchers.IO makes a caller on the main thread suspend instead of blocking during the
        // repository call.
        return withContext(Dispatchers.IO) {
            repository.getCommunityMembers(communityId)
        }
    }
}
