/*
 * Shows a profile as a RecyclerView list of section rows, one row per ProfileSectionItem. The list
 * starts with four placeholder sections. setProfile swaps it for a header and a not-activated row,
 * and replaceItems swaps in filled items by section type without changing their order.
 * getItemViewType maps each item to a ProfileViewType ordinal, and onCreateViewHolder turns that
 * ordinal back into a layout and holder and keeps the holder in a field. setLoading reaches those
 * kept holders directly instead of going through a rebind.
 */
package app.editprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile.events.ProfileSectionItem
import app.profile.events.ProfileSectionItem.AttributesProfileItem
import app.profile.events.ProfileSectionItem.CommunityProfileItem
import app.profile.events.ProfileSectionItem.HeaderProfileItem
import app.profile.events.ProfileSectionItem.NotActivateProfileItem
import app.profile.events.ProfileSectionItem.UserFeedProfileItem
import app.profile.events.ProfileSectionItem.WidgetsProfileItem
import app.profile.events.ProfileItemEvent
import com.avon.android.canada.R
import com.evrinex.core.profile.refactor.Profile
import java.util.UUID

/**
 * Adapter for the profile sections. Each ProfileSectionItem subtype maps to one ProfileViewType, one
 * layout and one holder class.
 */
class ProfileAdapter(
    private val activity: AppCompatActivity,
    private val container: FrameLayout?,
    private val onItemClick: (ProfileItemEvent) -> Unit,
) : ListAdapter<ProfileSectionItem, RecyclerView.ViewHolder>(ProfileDiffCallback()) {

    /**
     * The ordinals are the view type ints. getItemViewType writes them, and onCreateViewHolder and
     * onBindViewHolder read them back with entries[viewType], so both sides use the same order.
     */
    enum class ProfileViewType {
        HEADER, ATTRIBUTES, WIDGETS, COMMUNITY, USER_FEED, NOT_ACTIVATE
    }

    /**
     * Each field keeps only the last holder created for its type. If RecyclerView makes two
     * holders of one type, setLoading reaches only the newer one.
     */
    private var headerViewHolder: ProfileHeaderHolder? = null
    private var attributesViewHolder: CustomAttributesViewHolder? = null
    private var widgetsViewHolder: AchievementsViewHolder? = null
    private var communityViewHolder: CommunitiesViewHolder? = null
    private var userFeedViewHolder: UserFeedViewHolder? = null
    private var notActivateViewHolder: NotActivatedViewHolder? = null

    /**
     * The null initializer of submitted runs after this block, so submitted stays null here. The
     * first submission to an empty ListAdapter is applied at once, so the fallback to super in
     * getCurrentList already returns these four rows.
     */
    init {
        val items: MutableList<ProfileSectionItem> = mutableListOf()
        items.add(HeaderProfileItem(uuid = UUID.randomUUID().toString()))
        items.add(AttributesProfileItem(uuid = UUID.randomUUID().toString()))
        items.add(WidgetsProfileItem(uuid = UUID.randomUUID().toString()))
        items.add(CommunityProfileItem(uuid = UUID.randomUUID().toString()))
        super.submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (ProfileViewType.entries[viewType]) {
            ProfileViewType.HEADER -> inflater.inflate(R.layout.item_profile_header, parent, false)
                .let { ProfileHeaderHolder(view = it, onItemClick = onItemClick).also { holder -> headerViewHolder = holder } }

            ProfileViewType.ATTRIBUTES -> inflater.inflate(R.layout.item_profile_attributes, parent, false)
                .let { CustomAttributesViewHolder(itemView = it).also { holder -> attributesViewHolder = holder } }

            ProfileViewType.WIDGETS -> inflater.inflate(R.layout.item_profile_widgets, parent, false)
                .let { AchievementsViewHolder(activity = activity, itemView = it, container = container).also { holder -> widgetsViewHolder = holder } }

            ProfileViewType.COMMUNITY -> inflater.inflate(R.layout.item_profile_community, parent, false)
                .let { CommunitiesViewHolder(itemView = it, onItemClick = onItemClick).also { holder -> communityViewHolder = holder } }

            ProfileViewType.USER_FEED -> inflater.inflate(R.layout.item_profile_user_feed, parent, false)
                .let { UserFeedViewHolder(itemView = it, onItemClick = onItemClick).also { holder -> userFeedViewHolder = holder } }

            ProfileViewType.NOT_ACTIVATE -> inflater.inflate(R.layout.item_profile_not_activate, parent, false)
                .let { NotActivatedViewHolder(itemView = it).also { holder -> notActivateViewHolder = holder } }
        }
    }

    /**
     * Replaces the whole list with a header and a not-activated row. Every uuid is new, so
     * DiffUtil removes all old rows and inserts these two. position is passed on as myUserId.
     */
    fun setProfile(profile: Profile, position: Int) {
        val profileItems: MutableList<ProfileSectionItem> = mutableListOf()

        val headerItem = HeaderProfileItem(uuid = UUID.randomUUID().toString(), profile = profile, myUserId = position)
        profileItems.add(headerItem)

        val notActivateItem = NotActivateProfileItem(uuid = UUID.randomUUID().toString())
        profileItems.add(notActivateItem)

        // Only these two rows remain after this call. A later replaceItems can fill the header and
        // not-activated rows, but items of the other four section types find no match and are
        // dropped.
        submitList(profileItems)
    }

    /**
     * The list last submitted. ListAdapter takes a new list only once its diff, run in the
     * background, is done; rows replaced before then build on this one, so none is lost.
     */
    private var submitted: List<ProfileSectionItem>? = null

    override fun submitList(list: List<ProfileSectionItem>?) {
        submitted = list
        super.submitList(list)
    }

    override fun getCurrentList(): List<ProfileSectionItem> = submitted ?: super.getCurrentList()

    /**
     * Setting it shows or hides the loading state of every row, as setLoading does.
     */
    @set:JvmName("updateLoading")
    var isLoading: Boolean = false
        set(value) {
            field = value
            // field is written first, so isLoading already reads the new value while the holders
            // update.
            setLoading(value)
        }

    /**
     * The isLoading setter is renamed updateLoading on the JVM because its default name,
     * setLoading(boolean), would clash with this function. Only the five holders below are told.
     * Each is null until its row has been created, and a null holder is skipped.
     */
    fun setLoading(isLoading: Boolean) {
        headerViewHolder?.setLoading(isLoading)
        attributesViewHolder?.setLoading(isLoading)
        widgetsViewHolder?.setLoading(isLoading)
        communityViewHolder?.setLoading(isLoading)
        userFeedViewHolder?.setLoading(isLoading)
    }

    /**
     * Each incoming item replaces the first row of the same section type in place, keeping its
     * position. Incoming items whose type is not in the list are dropped. Two incoming items of
     * one type land on the same index, so the later one wins. Example: current [header,
     * attributes, widgets, community] with input [widgets', userFeed] gives [header, attributes,
     * widgets', community].
     */
    fun replaceItems(profileItems: List<ProfileSectionItem>) {
        val oldProfileItems = currentList.toMutableList()

        for (profileItem in profileItems) {
            val index = when (profileItem) {
                is HeaderProfileItem -> oldProfileItems.indexOfFirst { it is HeaderProfileItem }
                is AttributesProfileItem -> oldProfileItems.indexOfFirst { it is AttributesProfileItem }
                is WidgetsProfileItem -> oldProfileItems.indexOfFirst { it is WidgetsProfileItem }
                is CommunityProfileItem -> oldProfileItems.indexOfFirst { it is CommunityProfileItem }
                is UserFeedProfileItem -> oldProfileItems.indexOfFirst { it is UserFeedProfileItem }
                is NotActivateProfileItem -> oldProfileItems.indexOfFirst { it is NotActivateProfileItem }
            }

            // indexOfFirst returns -1 when nothing matches, the same value as NO_POSITION, so
            // absent types are skipped here.
            if (index != RecyclerView.NO_POSITION) {
                oldProfileItems[index] = profileItem
            }
        }

        // A replacement that keeps the old row's uuid is matched by DiffUtil and compared by
        // equality. A replacement with a new uuid makes DiffUtil remove the old row and insert the
        // new one.
        submitList(oldProfileItems)
    }

    override fun getItemViewType(position: Int): Int {
        // This when is used as a value with no else branch, so adding a ProfileSectionItem subtype will
        // not compile until it is mapped here.
        val viewType = when (getItem(position)) {
            is HeaderProfileItem -> ProfileViewType.HEADER
            is AttributesProfileItem -> ProfileViewType.ATTRIBUTES
            is WidgetsProfileItem -> ProfileViewType.WIDGETS
            is CommunityProfileItem -> ProfileViewType.COMMUNITY
            is UserFeedProfileItem -> ProfileViewType.USER_FEED
            is NotActivateProfileItem -> ProfileViewType.NOT_ACTIVATE
        }

        return viewType.ordinal
    }

    /**
     * The casts hold because the holder and the item were both chosen from the same view type for
     * this position. The not-activated row reads nothing from its item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val profileViewType = ProfileViewType.entries[getItemViewType(position)]

        when (profileViewType) {
            ProfileViewType.HEADER -> {
                val headerItem = item as HeaderProfileItem
                (holder as ProfileHeaderHolder).bindProfile(headerItem)
            }
            ProfileViewType.ATTRIBUTES -> {
                val attributesItem = item as AttributesProfileItem
                (holder as CustomAttributesViewHolder).bindAttributes(attributesItem)
            }
            ProfileViewType.WIDGETS -> {
                val widgetsItem = item as WidgetsProfileItem
                (holder as AchievementsViewHolder).bind(widgetsItem)
            }
            ProfileViewType.COMMUNITY -> {
                val communityItem = item as CommunityProfileItem
                (holder as CommunitiesViewHolder).bindCommunities(communityItem)
            }
            ProfileViewType.USER_FEED -> {
                val feedItem = item as UserFeedProfileItem
                (holder as UserFeedViewHolder).bindFeed(feedItem)
            }
            ProfileViewType.NOT_ACTIVATE -> {
                (holder as NotActivatedViewHolder).showNotActivatedMessage()
            }
        }
    }
}
