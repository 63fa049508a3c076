/*
 * Shows the user's linked sign-in identities, with a Google row pinned first, and lets the user
 * link or unlink them through IdentityViewModel. Tapping a row calls signOut on the injected
 * GoogleSignInHolder, then either calls startSignIn (unconnected) or asks the view model to unbind
 * the identity (connected). A result with request code 987 is turned into a BindIdentity and
 * passed to bindIdentity. The observed IdentityState drives the shimmer and the list: received
 * replaces the list, bind success patches it, unbind success reloads it, and an error shows a
 * toast.
 */
package com.evrinex.evrinex.core.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import settings.adapters.IdentityAdapter
import app.ui.binding.SocialSettingsBinding
import com.avon.android.canada.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.model.Identity
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.observeValue
import app.ui.setShimmerActive
import auth.signin.GoogleSignInHolder
import app.identity.IdentityState
import app.identity.IdentityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SocialSettingsScreen : BaseToolbarActivity() {
    private lateinit var binding: SocialSettingsBinding

    private val viewModel: IdentityViewModel by viewModel()
    /**
     * Koin builds the holder with this activity as its parameter.
     */
    private val repository: GoogleSignInHolder by inject { parametersOf(this) }

    /**
     * signOut runs on every click before the connected check, whichever branch follows.
     */
    private val identityAdapter = IdentityAdapter { identity ->
        repository.signOut()
        if (!identity.isConnected) repository.startSignIn()
        else {
            viewModel.unbindIdentity(identity.id)
        }
    }

    /**
     * Reports backEnabled, which starts true and is never changed in this class.
     */
    override fun isScreenViewEnabled(): Boolean = backEnabled

    private var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SocialSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // show the shimmer during the first load
        binding.shimmerViewContainer.setShimmerActive(true)
        setupToolbar(binding.toolbar, false)
        binding.navigationTitle.setTranslatedText(R.string.label_profile_settings_social_accounts, -1)

        with(binding.socialOptionsList) {
            layoutManager = LinearLayoutManager(this@SocialSettingsScreen)
            adapter = identityAdapter
        }

        viewModel.state.observeValue(this) {
            when (it) {
                is IdentityState.IdentityReceived -> {
                    binding.shimmerViewContainer.setShimmerActive(false)
                    binding.socialOptionsList.visibility = View.VISIBLE
                    // The list is rebuilt from scratch on each IdentityReceived, so the Google
                    // placeholder is always the first entry followed by the received identities in
                    // order.
                    identityAdapter.submitList(
                        mutableListOf<Identity>().apply {
                            add(
                                // ensure Google is at
                                // position 0
                                Identity(type = "google")
                            )
                            addAll(it.identity)
                        }
                    )
                }
                is IdentityState.BindSuccess -> {
                    binding.shimmerViewContainer.setShimmerActive(false)
                    binding.socialOptionsList.visibility = View.VISIBLE
                    it.identity.let { updatedIdentity ->
                        val currentList = identityAdapter.currentList.toMutableList()
                        // Matches by id, e.g. with rows [placeholder, A id 5], an update with id 5
                        // replaces index 1, while id 7 is appended at the end.
                        if (currentList.map(Identity::id).contains(updatedIdentity.id)) {
                            currentList.forEachIndexed { index, identity ->
                                if (identity.id == updatedIdentity.id) {
                                    currentList[index] = updatedIdentity
                                }
                            }
                        } else {
                            currentList.add(updatedIdentity)
                        }
                        identityAdapter.submitList(currentList)
                    }
                }
                is IdentityState.UnbindSuccess -> {
                    // reload things
                    binding.socialOptionsList.visibility = View.GONE
                    binding.shimmerViewContainer.setShimmerActive(true)
                    // The list stays hidden until the refetch delivers IdentityReceived, which
                    // shows it again.
                    viewModel.getIdentities()
                }
                is IdentityState.Error -> {
                    binding.shimmerViewContainer.setShimmerActive(false)
                    // Only the shimmer is stopped here; the list's visibility is left as it was.
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        }

        // Called after the observer is registered, so the first state from this fetch is handled.
        viewModel.getIdentities()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is ignored apart from the super call, and result codes other
            // than OK or CANCELED leave the shimmer unchanged.
            987 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // add completion listener...
                    task.addOnCompleteListener(::onSignInComplete)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // reset the shimmer
                    binding.shimmerViewContainer.setShimmerActive(false)
                }
            }
        }
    }

    private fun onSignInComplete(completedTask: Task<GoogleSignInAccount>) {
        if (completedTask.isSuccessful) {
            // A failed task or a null result does nothing, so the shimmer is not turned on and no
            // bind is attempted.
            completedTask.result?.let { account ->
                var scopes = StringBuilder()
                // Scopes are space-separated with a trailing space, e.g. scopes "a" and "b" give
                // "a b ".
                account.grantedScopes.forEach { scopes.append(it.scopeUri).append(" ") }

                val binder = BindIdentity(
                    token = account.idToken,
                    scope = scopes.toString(),
                    code = account.serverAuthCode
                )
                // The shimmer stays on until the bind call produces BindSuccess or Error, which
                // both switch it off.
                binding.shimmerViewContainer.setShimmerActive(true)
                viewModel.bindIdentity(binder)
            }
        }
    }
}
