/*
 * Runs the web-based sign-in. Each time its view is created, it clears stored data through
 * DBCleaner, attaches an OAuthWebView with a client chosen by a brand key, and observes
 * OAuthViewModel for the outcome. Clients report back either through lambdas or through this
 * fragment's RefreshTokenListener and SsoTokenListener methods. Both paths turn tokens or codes
 * into view model login calls. The view model's events then open HomeScreen or
 * AcceptRulesActivity, and its error messages appear as toasts.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.avon.android.canada.R
import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.evrinex.core.home.view.HomeScreen
import app.ui.binding.OauthWebBinding as OAuthSignInBinding
import app.ui.observeEvent
import listener.RefreshTokenListener
import listener.SsoTokenListener
import oauth.AvonOAuthClient
import oauth.DefaultOAuthClient
import oauth.OAuthWebView
import oauth.SsoOAuthClient
import oauth.TokenOAuthClient
import oauth.UserAgentOAuthClient
import org.koin.android.ext.android.inject
import viewmodel.OAuthViewModel

class OAuthSignInFragment : Fragment(R.layout.fragment_oauth_sign_in), RefreshTokenListener, SsoTokenListener {

    /**
     * Set in onViewCreated; setupWebView reads binding.webView, so it must run after the bind
     * call.
     */
    lateinit var binding: OAuthSignInBinding

    val authViewModel: OAuthViewModel by inject()
    private val dbCleaner: DBCleaner by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start and tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finish activity manually if back button is pressed
                requireActivity().finishAffinity()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the layout id given to the Fragment constructor;
        // bind only wraps the existing view.
        binding = OAuthSignInBinding.bind(view)

        // Runs on every view creation, before the web view is attached and before any login result
        // can arrive.
        dbCleaner.clearOnLogout()

        setupWebView()

        // These observers use the view's lifecycle owner, so they stop when this view is
        // destroyed. A refused sign-in (a stale or refused code) shows the server's message.
        authViewModel.loginSuccess().observeEvent(viewLifecycleOwner) {
            // Opens HomeScreen without finishing the hosting activity.
            startActivity(Intent(context, HomeScreen::class.java))
        }

        authViewModel.acceptRulesRequired().observeEvent(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), AcceptRulesActivity::class.java))
        }

        authViewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each branch compares the fixed literal "avon_ca" with a brand key. With this literal, only
     * the branch comparing "avon_ca" to itself matches, so AvonOAuthClient is attached. Every
     * matching branch sets its client before attaching the web view.
     */
    private fun setupWebView() {
        val webView = OAuthWebView()

        if ("avon_ca" == "yanbal_us" || "avon_ca" == "yanbal_eu" || "avon_ca" == "yanbal_it") {
            webView.setClient(DefaultOAuthClient(this))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_pe") {
            // The user-agent branches differ only in the string resource passed to
            // UserAgentOAuthClient along with this fragment.
            val peruAgent = getString(R.string.yanbal_peru_user_agent)

            webView.setClient(UserAgentOAuthClient(this, peruAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_co") {
            val colombiaAgent = getString(R.string.yanbal_colombia_user_agent)

            webView.setClient(UserAgentOAuthClient(this, colombiaAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_bo") {
            val boliviaAgent = getString(R.string.yanbal_bolivia_user_agent)

            webView.setClient(UserAgentOAuthClient(this, boliviaAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_ec") {
            val ecuadorAgent = getString(R.string.yanbal_ecuador_user_agent)

            webView.setClient(UserAgentOAuthClient(this, ecuadorAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_mx") {
            val mexicoAgent = getString(R.string.yanbal_mexico_user_agent)

            webView.setClient(UserAgentOAuthClient(this, mexicoAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "yanbal_gt") {
            val guatemalaAgent = getString(R.string.yanbal_guatemala_user_agent)

            webView.setClient(UserAgentOAuthClient(this, guatemalaAgent))
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "bbody") {
            // The client hands back an authorization code, which goes straight to loginWithCode.
            val tokenOAuthClient =
                TokenOAuthClient { code -> authViewModel.loginWithCode(code) }

            webView.setClient(tokenOAuthClient)
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "amsoil") {
            // Passes the SSO link and its extra query parameters to the view model unchanged.
            val ssoOAuthClient =
                SsoOAuthClient { ssoLink, additionalQueryParameters ->
                    authViewModel.loginWithSsoLink(
                        ssoLink,
                        additionalQueryParameters
                    )
                }

            webView.setClient(ssoOAuthClient)
            webView.attachTo(binding.webView)
        } else if ("avon_ca" == "avon_ca") {
            // This fragment is passed to the client and implements both RefreshTokenListener and
            // SsoTokenListener.
            webView.setClient(AvonOAuthClient(this))
            webView.attachTo(binding.webView)
        } else {
            // With no matching key, the back stack pops to the sign-in fragment, which stays on
            // the stack because inclusive is false.
            findNavController().popBackStack(R.id.sign_in_fragment, false)
        }
    }

    override fun onSsoToken(token: String) {
        // Forwards the raw token; the outcome comes back through the observers set in
        // onViewCreated.
        authViewModel.loginWithSsoToken(token)
    }

    override fun onRefreshToken(refreshToken: String) {
        // Pairs the token with the "refresh_token" string before handing it to loginWithAuth.
        val auth = Auth(refreshToken, "refresh_token")

        authViewModel.loginWithAuth(auth)
    }
}
