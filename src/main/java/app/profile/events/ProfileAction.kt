/*
 * Defines a closed set of events for profile screens, each carrying the data it reports: profile,
 * feed, community, attribute and widget results, conversation and avatar outcomes, and errors.
 * Because the class is sealed, a `when` over ProfileAction can be exhaustive, so adding a subclass
 * makes every exhaustive `when` fail to compile until it handles the new case.
 */
package app.profile.events

import android.content.Intent
import com.evrinex.core.chat.model.Conversation
import com.evrinex.core.common.model.error.ErrorResponse
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.model.Community
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.profile.model.AvatarArgs

sealed class ProfileAction {
    /**
     * Idle is a single object with no payload, so every Idle value is the same instance.
     */
    object Idle : ProfileAction()
    data class ProfileDataReceived(val profile: Profile) : ProfileAction()
    data class OwnFeed(val items: List<FeedItem>) : ProfileAction()
    data class UserFeed(val items: List<FeedItem>) : ProfileAction()
    /**
     * Holds ProfileItem, a separate type from ProfileSectionItem.
     */
    data class InvalidData(val items: List<app.profile.events.ProfileItem>) :
        ProfileAction()

    data class UsersCommunities(val communities: List<Community>) :
        ProfileAction()

    data class CustomAttributes(val attributes: List<CustomAttribute>) :
        ProfileAction()

    data class GetOrCreateConversation2(val conversation: Conversation) :
        ProfileAction()

    data class GetMyProfile2(val profile: Profile) :
        ProfileAction()

    data class UpdateAvatar2(val rwFile: RWFile) :
        ProfileAction()

    /**
     * Holds an Android activity result as a code plus an Intent; data is non-null, so a result
     * that arrives without an Intent cannot be wrapped here.
     */
    data class OpenAvatarScreen(val resultCode: Int, val data: Intent) :
        ProfileAction()

    data class WidgetsReceived(val widgets: List<Widget>) :
        ProfileAction()

    data class ProfileToAvatarDestination(val args: AvatarArgs) :
        ProfileAction()

    /**
     * error defaults to null, so a ProfileError may carry a message alone.
     */
    data class ProfileError(
        val message: String,
        val error: ErrorResponse? = null,
    ) :
        ProfileAction()

    /**
     * Unlike ProfileDataReceived, this bundles a message and an Intent with the profile, and all
     * three are required.
     */
    data class ProfileDataReceivedMessage(
        val profile: Profile,
        val message: String,
        val intent: Intent,
    ) : ProfileAction()

    data class UpdateEditProfileAdapter(val currentList: List<ProfileItem>) : ProfileAction()

    /**
     * Wraps an ExecutionResult.ApiError directly, whereas ProfileError takes a message and an
     * optional ErrorResponse.
     */
    data class ViolationsError(val error: ExecutionResult.ApiError) : ProfileAction()
}
