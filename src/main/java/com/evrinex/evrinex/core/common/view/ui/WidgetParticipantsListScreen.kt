/*
 * Lists the participants passed in the intent extras under "participants_list" as a parcelable
 * ArrayList. They are shown through a Koin-provided ParticipantAdapter in a vertical RecyclerView.
 * The toolbar uses the brand secondary color from the loaded configuration, or the bundled color
 * resource when that value is absent. The shimmer placeholder is hidden only when the extra is
 * present, so without it the list stays empty behind the placeholder.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import app.ui.adapters.ParticipantAdapter
import app.ui.binding.ParticipantsActivityBinding as ParticipantsListBinding
import org.koin.android.ext.android.getKoin
import app.util.ViewUtils

class WidgetParticipantsListScreen: AppCompatActivity() {

    private lateinit var binding: ParticipantsListBinding
    val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    /**
     * Any null along the configuration chain falls back to R.color.brand_secondary. A non-null
     * value that is not a valid color string makes Color.parseColor throw
     * IllegalArgumentException. Unlike the other lazies here, this one uses the default
     * synchronized mode.
     */
    val secondaryColor: Int by lazy {
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(this, R.color.brand_secondary)
    }
    private val participantsAdapter: ParticipantAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParticipantsListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val extras = intent.extras
        VisibilityHelper.setVisible(binding.subToolbar, false)
        binding.toolbar.configureToolbar(this, false, secondaryColor, -1)
        binding.navigationTitle.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
        binding.navigationTitle.setTranslatedText(R.string.label_participants, -1)
        binding.participantsList.layoutManager = LinearLayoutManager(this)
        binding.participantsList.adapter = participantsAdapter
        binding.participantsList.visibility = View.VISIBLE
        // Adds 8dp of horizontal padding, converted to pixels, on both sides of the list.
        binding.participantsList.setPadding(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)

        // An extras bundle without this key leaves the adapter without a submitted list.
        if (extras != null && extras.containsKey("participants_list")) {
            participantsAdapter.submitList(extras.getParcelableArrayList("participants_list"))
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // onBackPressed runs for the toolbar home item, and the method still returns whatever
            // super returns.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
