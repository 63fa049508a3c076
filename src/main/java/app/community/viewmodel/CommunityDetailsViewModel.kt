/*
 * Builds the item list for a community details screen and keeps its membership state in sync.
 * start loads the community header, the member section and, if posts may be read, the first
 * discussion page, and each of these appends to the shared itemList. Every change is posted as a
 * copy sorted by item position. toggleMembership picks a join or leave call from the current
 * ParticipationStatus. A successful call refetches the status and replaces the header in place, so
 * start must have added that header first.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.GetCommunityById
import com.evrinex.core.community.interactor.GetCommunityParticipationStatus
import com.evrinex.core.community.interactor.JoinCommunity
import com.evrinex.core.community.interactor.LeaveCommunity
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.members.interactor.GetCommunityMembers
import com.evrinex.core.members.model.Member
import com.evrinex.data.user.manager.PermissionsManager
import kotlinx.coroutines.launch

class CommunityDetailsViewModel(
    private val permissionsManager: PermissionsManager,
    private val getCommunityById: GetCommunityById,
    private val getParticipationStatus: GetCommunityParticipationStatus,
    private val joinCommunity: JoinCommunity,
    private val leaveCommunity: LeaveCommunity,
    private val getDiscussions: GetDiscussionsByCommunityId,
    private val getMembers: GetCommunityMembers,
) : ViewModel() {

    /**
     * Set to true after any successful join or leave; nothing in this class resets it.
     */
    var membershipUpdated: Boolean = false

    val itemsLiveData: MutableLiveData<List<CommunityListItem?>> = MutableLiveData()

    /**
     * Kept in insertion order; only the posted copies are sorted, so appends from concurrent loads
     * can land in any order.
     */
    private val itemList = ArrayList<CommunityListItem>()

    fun toggleMembership(status: ParticipationStatus, id: Int) {
        // The first true flag wins, so canLeave takes precedence over canJoin. canApply goes
        // through the join call and canWithdraw through the leave call; if no flag is set, nothing
        // happens.
        when {
            status.canLeave -> leaveCommunity(id)
            status.canJoin -> joinCommunity(id)
            status.canApply -> joinCommunity(id)
            status.canWithdraw -> leaveCommunity(id)
        }
    }

    private fun createMembersHeader(members: List<Member>) =
        CommunityListItem.CommunityMember(
            id = -2,
            members = members,
        )

    private fun joinCommunity(id: Int) = viewModelScope.launch {
        val result = joinCommunity.execute(id)
        // On failure the status is not refetched and the header keeps its old status.
        if (result is ExecutionResult.Success) {
            membershipUpdated = true
            updateParticipationStatus(id)
        }
    }

    private fun leaveCommunity(id: Int) = viewModelScope.launch {
        val result = leaveCommunity.execute(id)
        if (result is ExecutionResult.Success) {
            membershipUpdated = true
            updateParticipationStatus(id)
        }
    }

    private fun updateParticipationStatus(id: Int) = viewModelScope.launch {
        val status = fetchParticipationStatus(id)
        // Looks up the header by community id; start must already have added it, since first
        // throws when nothing matches.
        val header = itemList.filterIsInstance<CommunityListItem.CommunityHeader>().first { it.id == id }
        val index = itemList.indexOf(header)
        // Replaces the header at the same index; a failed status fetch stores null.
        itemList[index] = header.copy(status = status)
        itemsLiveData.postValue(itemList.sortedWith(compareBy { it.position }))
    }

    /**
     * Returns the status data on success and null for any other result.
     */
    private suspend fun fetchParticipationStatus(communityId: Int) = when (
        val status = getParticipationStatus.execute(communityId)
    ) {
        is ExecutionResult.Success -> status.data
        else -> null
    }

    private fun createCommunityHeader(
        community: Community,
        canManageMembership: Boolean,
        participationStatus: ParticipationStatus?
    ) = CommunityListItem.CommunityHeader(
        id = community.id,
        title = community.title,
        avatar = community.avatar,
        cover = community.cover,
        groupName = community.communityGroup?.title,
        isActionButtonEnabled = canManageMembership,
        status = participationStatus,
    )

    private fun createDiscussionItem(discussion: Discussion) =
        CommunityListItem.CommunityDiscussion(
            id = discussion.id,
            title = discussion.title,
            body = discussion.content,
            author = discussion.author,
            createdAt = discussion.createdAt,
            commentsCount = discussion.commentsCount,
            likesCount = discussion.likesCount,
            flagsCount = discussion.flagsCount,
            isLiked = discussion.isLiked,
            isFlagged = discussion.isFlagged,
        )

    fun start(id: Int) = viewModelScope.launch {
        var participationStatus: ParticipationStatus? = null
        // Checked once per start; when false, no participation status is fetched and the header
        // gets a null status with isActionButtonEnabled false.
        val canManageMembership = permissionsManager.canManageOwnCommunityMembership()
        // Runs as its own coroutine, so discussions may reach itemList before or after the header.
        if (permissionsManager.canReadPosts()) loadDiscussionsPage(id, 1)
        // Defaults to true, so members are still loaded when the community fetch fails.
        var displayParticipants = true
        when (val result = getCommunityById.execute(id)) {
            is ExecutionResult.Success -> {
                if (canManageMembership) {
                    participationStatus = fetchParticipationStatus(id)
                }
                displayParticipants = result.data.displayParticipants
                itemList.add(
                    createCommunityHeader(result.data, canManageMembership, participationStatus)
                )
                itemsLiveData.postValue(itemList.sortedWith(compareBy { it.position }))
            }
            else -> {}
        }
        if (displayParticipants) {
            when (
                val result = getMembers.execute(id)
            ) {
                is ExecutionResult.Success -> {
                    // The heading is added only for a non-empty result and takes its count from
                    // the first member's totalItemsCount. For example, 20 returned members with
                    // totalItemsCount 57 give a heading with membersCount 57.
                    if (result.data.isNotEmpty()) {
                        val totalItems = result.data.first().totalItemsCount
                        val virtualItems = CommunityListItem.MemberHeading(
                            id = -3,
                            communityId = id,
                            membersCount = totalItems,
                        )
                        itemList.add(virtualItems)
                    }
                    // The members item is added even when the list is empty.
                    itemList.add(createMembersHeader(result.data))
                    itemsLiveData.postValue(itemList.sortedWith(compareBy { it.position }))
                }
                else -> {}
            }
        }
    }

    /**
     * Appends one page of discussions and adds a heading item before them whenever the page is
     * non-empty; a failed call leaves the list unchanged.
     */
    fun loadDiscussionsPage(id: Int, page: Int) = viewModelScope.launch {
        when (
            val result = getDiscussions.execute(id, page)
        ) {
            is ExecutionResult.Success -> {
                if (result.data.isNotEmpty()) {
                    val virtualItems = CommunityListItem.DiscussionHeading(
                        id = -4,
                        communityId = id,
                    )
                    itemList.add(virtualItems)
                }
                itemList.addAll(
                    result.data.map { createDiscussionItem(it) }
                )
                itemsLiveData.postValue(itemList.sortedWith(compareBy { it.position }))
            }
            else -> {
            }
        }
    }
}
