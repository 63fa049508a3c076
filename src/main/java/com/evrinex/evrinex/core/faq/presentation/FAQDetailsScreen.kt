/*
 * Shows one help article or a list of grouped help entries, depending on the intent extras. The
 * screen reads an optional FAQ item from the extras and sets up a child list whose taps open a new
 * instance of this screen. It then observes two view model flows and starts the view model in
 * group mode or item mode. The item flow fills in the title, formatted HTML content and children.
 * The group flow hides the title and content and shows only the list. faqItem is shared between
 * the flows and logScreenView.
 */
package com.evrinex.evrinex.core.faq.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.WebDownloadHelper
import app.ui.binding.FaqDetailsBinding
import app.ui.collectFlow
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer
import app.util.HtmlContentFormatter
import com.avon.android.canada.R
import com.evrinex.core.faq.model.FAQ
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import faq.ui.FaqAdapter
import faq.viewmodel.FAQDetailsViewModel
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FAQDetailsScreen : BaseToolbarActivity() {

    private var faqItem: FAQ? = null

    private val helper: HtmlContentFormatter by inject()

    private val viewModel: FAQDetailsViewModel by viewModel()

    /**
     * Not assigned in this class; every use goes through ?. so those calls do nothing while it is
     * null.
     */
    @JvmField
    var presenter: WebDownloadHelper? = null

    private var toolbarEnabled = true

    override fun isScreenViewEnabled() = toolbarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FaqDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityInjector?.inject(this)

        // Null when the extra is absent, in which case the view model resolves the item from the
        // trigger extra.
        faqItem = intent?.extras?.get("faq_item_extra") as FAQ?

        val adapter = FaqAdapter().apply {
            // Each tapped child opens another copy of this screen with that child as its item, so
            // nested entries stack as separate activities.
            setOnItemClickListener { item ->
                Intent(this@FAQDetailsScreen, FAQDetailsScreen::class.java).apply {
                    putExtra("faq_item_extra", item)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        }

        val llm = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.itemChildren.apply {
            layoutManager = llm
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        viewModel.getFaqLiveData().collectFlow(
            this,
            block = { item ->
                if (faqItem == null) {
                    // Only the first emitted item is kept, and only when no item came in the
                    // extras; later emissions still refresh the UI but leave faqItem unchanged.
                    faqItem = item
                    // Logging happens here rather than at start because logScreenView does nothing
                    // until faqItem is set.
                    logScreenView()
                }
                setupToolbar(binding.toolbar, false)
                binding.navigationTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1)
                binding.itemTitle.text = item?.title

                presenter?.attachWithFallback(binding.itemContent, permissionHelper, supportFragmentManager)
                helper.setImageMaxWidth(40)

                val modified = helper.format(item?.content ?: "")
                val jsoup = Jsoup.parse(modified)
                helper.truncateLongLinks(jsoup)

                binding.itemContent.setCustomViewContainer(binding.webViewFullScreen)
                binding.itemContent.loadHtmlData(jsoup.html(), "text/html; charset=utf-8", "UTF-8")

                adapter.submitList(item?.children ?: emptyList())
            }
        )

        val triggerValue = intent?.getStringExtra("help_page_details_trigger_extra")
        val groupTriggerValue = intent?.getStringExtra("help_page_group_details_trigger_extra")
        val groupTitle = intent?.getStringExtra("help_page_group_details_title_extra")

        viewModel.getFaqGroupLiveData().collectFlow(
            this,
            block = { list ->
                setupToolbar(binding.toolbar, false)
                if (groupTitle != null) {
                    binding.navigationTitle.setText(groupTitle)
                } else {
                    binding.navigationTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1)
                }
                binding.itemTitle.visibility = View.GONE
                binding.itemContent.visibility = View.GONE

                adapter.submitList(list ?: emptyList())
            }
        )

        // The group trigger takes precedence; when both extras are present, the item trigger is
        // ignored.
        if (groupTriggerValue != null) {
            viewModel.startGroup(faqItem, groupTriggerValue)
        } else {
            viewModel.start(faqItem, triggerValue)
        }
    }

    /**
     * Ignores the given title and logs the item's own title and id, for example "Returns (12)";
     * when faqItem is null nothing is logged.
     */
    override fun logScreenView(title: String?) {
        faqItem?.let {
            super.logScreenView("${it.title} (${it.id})")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 4 and the first grant result are checked. A denial or an empty result
        // does nothing.
        if (requestCode == 4 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Runs on the main looper after 200 ms, and only if presenter is set.
            Handler(Looper.getMainLooper()).postDelayed({ presenter?.showDownloadSheet() }, 200L)
        }
    }
}
