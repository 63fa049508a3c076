/*
 * Shows a contact screen whose rows come from WidgetsViewModel, switching between a shimmer
 * placeholder and a RecyclerView as ContactChannelsState values arrive. Row clicks go one of two
 * ways: menu items go to MenuNavigator, and contact events either open a media picker dialog or
 * hide the keyboard and hand an email to the view model. The fragment is itself an UploadCallback
 * and passes picker callbacks on to whichever callback came with the latest attachment event. An
 * attachment click must therefore come before file selection for results to reach a row. The
 * binding is built once and reused on later onCreateView calls.
 */
package com.evrinex.evrinex.core.contact.view.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import app.widget.state.ContactChannelsState
import app.attachment.AttachmentData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.widgets.WidgetAdapter
import navigation.MenuNavigator
import contact.ContactEvent
import app.sharing.callbacks.UploadCallback
import app.widget.viewmodel.WidgetsViewModel
import app.ui.binding.ContactUsFragmentBinding
import app.ui.subscribe

class FragmentContactUs : BaseFragment(R.layout.layout_fragment_contact_us), UploadCallback {

    private lateinit var binding: ContactUsFragmentBinding
    private val navigator: MenuNavigator by inject()
    /**
     * Finds the hosting navigation fragment in the activity's fragment manager; if it is missing
     * this stays null, and MenuNavigator receives null.
     */
    private val navController: NavController? by lazy {
        requireActivity().supportFragmentManager.findFragmentById(R.id.evrinex_navigation_parent)
            ?.findNavController()
    }
    override var isScreenViewEnabled: Boolean = true

    private val viewModel: WidgetsViewModel by viewModel()
    private val adapter = WidgetAdapter(::onMenuItemClick, ::onContactItemClick)
    /**
     * Set by each AttachmentClickEvent, which replaces the one before; until the first such event
     * it is null and upload callbacks are dropped.
     */
    private var mediaListener: UploadCallback? = null


    private fun onMenuItemClick(destination: Class<*>, params: Bundle?) =
        navigator.navigateToDestination(destination, navController = navController, bundle = params)

    /**
     * Events other than attachment and send events are ignored.
     */
    private fun onContactItemClick(event: ContactEvent) = when (event) {
        is ContactEvent.AttachmentClickEvent -> {
            mediaListener = event.callback
            showMediaSelector()
        }
        is ContactEvent.SendMessageEvent -> {
            sendEmail(event.proof, event.attachments, event.widget)
        }
        else -> Unit
    }

    private fun sendEmail(proof: EmailBody, attachments: List<AttachmentData>, widget: Widget.CUEmailWidget) {
        // baseActivity may be null, in which case the keyboard step is skipped but the email is
        // still submitted.
        baseActivity?.hideKeyboard()
        viewModel.submitEmail(proof, attachments, widget)
    }

    private fun showMediaSelector() {
        val mediaDialogFragment = MediaOptionSelectionFragment()
        val bundle = Bundle()
        bundle.putInt("media_selector_event_type", 888)
        bundle.putBoolean("media_selector_need_to_crop", false)
        mediaDialogFragment.arguments = bundle
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        mediaDialogFragment.show(childFragmentManager, "media_selector_fragment")
    }

    override fun onUploadStarted() {
        mediaListener?.onUploadStarted()
    }

    /**
     * The event type and URI list are passed on unchanged.
     */
    override fun onFilesSelected(eventType: Int, listUri: List<Uri>) {
        mediaListener?.onFilesSelected(eventType, listUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because the binding survives view recreation, inflation, list setup, the state
        // subscription and the initial load run only on the first call, and only when baseActivity
        // is non-null.
        if (!::binding.isInitialized) {
            binding = ContactUsFragmentBinding.inflate(inflater, container, false)
            val activity = baseActivity
            activity?.let {
                binding.loader.startShimmer()
                binding.contactUsTitle.setTranslatedText(R.string.title_navigation_contact, -1)
                binding.anyQuestionsText.setTranslatedText(R.string.title_do_you_have_any_questions_or_need_help, -1)
                binding.contactUsChannelsText.setTranslatedText(R.string.message_contact_us_on_the_following_service_channels, -1)

                with(binding.contactUsList) {
                    layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                    adapter = this@FragmentContactUs.adapter
                }

                // Loaded hides the placeholder and shows the list. Empty and Error refresh rows
                // and stop the shimmer but leave visibility alone. EmailSent and EmailFailed only
                // refresh rows, passing a copied list.
                viewModel.results.subscribe(this) { result ->
                    when (result) {
                        is ContactChannelsState.Loaded -> {
                            binding.loader.stopShimmer()
                            binding.loaderContent.isVisible = false
                            binding.contactUsList.isVisible = true
                            adapter.updateItems(result.widgets)
                        }
                        is ContactChannelsState.Loading -> {
                            binding.loader.startShimmer()
                        }
                        is ContactChannelsState.Empty -> {
                            adapter.updateItems(result.widgets)
                            binding.loader.stopShimmer()
                        }
                        is ContactChannelsState.Error -> {
                            adapter.updateItems(result.widgets)
                            binding.loader.stopShimmer()
                        }
                        is ContactChannelsState.EmailSent -> adapter.updateItems(result.widgets.toList())
                        is ContactChannelsState.EmailFailed -> adapter.updateItems(result.widgets.toList())
                        else -> Unit
                    }
                }
                // The load starts only after the observer is attached.
                viewModel.loadContactUsWidgets()
            }
        }
        return binding.root
    }
}
