/*
 * Presents the sign-in screen. It fills labels from translations and remote configuration,
 * validates the typed credentials and passes them to the injected sign-in view model. The fragment
 * then reacts to what the view model emits: a home token opens a pending deep link or the home
 * activity and finishes the task, a rules token opens the rules activity, an e-mail verification
 * token navigates to activation status, and an error message shows a toast. The disabledScreen
 * overlay is shown when a request starts and hidden by each of these observed outcomes. Footer
 * links open the base URL, with its scheme swapped, plus a page path and the current locale.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.auth.signin.SignInViewModel
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.IntentUtils
import app.ui.binding.SignInBinding
import app.ui.observeNotNull
import app.ui.observeFlow as observeNullable
import app.ui.hideKeyboard
import navigation.navigateSafe
import com.avon.android.canada.R
import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.home.view.HomeScreen
import java.util.Calendar
import org.koin.android.ext.android.inject

/**
 * The layout is fragment_sign_in. All helpers below read binding, so they may only run after
 * onViewCreated has assigned it.
 */
internal class SignInFragment : BaseScreenFragment(R.layout.fragment_sign_in) {

    private val authManager: SignInViewModel by inject()
    private val dbCleaner: DBCleaner by inject()
    private val urlBuilder: BaseUrlProvider by inject()
    private val configurationsManager: ConfigurationsManager by inject()
    private val translationsManager: TranslationsManager by inject()
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SignInBinding

    /**
     * When true, validateInput also checks the identifier against the e-mail pattern.
     * setupLoginFields sets it to false for distributor ID logins.
     */
    private var emailLogin = true

    /**
     * The link is shown when there is no configuration (null falls back to true). It is hidden
     * only when an extensions list exists and lacks "SignUpBundle".
     */
    private val showSignUpLink by lazy {
        configurationsManager.configuration?.config?.extensions?.contains("SignUpBundle") ?: true
    }
    /**
     * Unlike the sign-up link, a missing configuration hides this label.
     */
    private val showForgotPassword by lazy {
        configurationsManager.configuration?.config?.parameters?.showForgotPassword?.value ?: false
    }
    /**
     * The resource color is used only when the configured value is null. A non-null string that
     * Color.parseColor cannot read throws IllegalArgumentException the first time the span is
     * drawn.
     */
    private val brandSecondaryColor by lazy {
        (configurationsManager.configuration?.config?.parameters?.colorBrandSecondary?.value)?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }
    /**
     * These are lazy because requireContext and getString need the fragment to be attached.
     */
    private val neutralColor by lazy { ContextCompat.getColor(requireContext(), R.color.n900) }
    private val httpsScheme: String by lazy { getString(R.string.https_scheme) }
    private val rwappScheme: String by lazy { getString(R.string.rwapp_scheme) }

    /**
     * Built on first use, with external links enabled, so that deep links from the launch intent
     * can be opened after sign-in.
     */
    private val browserHelper by lazy {
        DeepLinkHandler(requireContext()).apply { setExternalLinksEnabled(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SignInBinding.bind(view)

        authManager.homeToken.observeNotNull(viewLifecycleOwner) {
            binding.disabledScreen.visibility = View.GONE
            val intent = Intent(requireContext(), HomeScreen::class.java)
            // If no deep link is opened from the launching intent's data, the home activity starts
            // instead. finishAffinity then finishes this activity and those below it in the task
            // that share its affinity.
            if (!browserHelper.openDeepLinkWithBackStack(requireActivity().intent.dataString)) {
                startActivity(intent)
            }
            requireActivity().finishAffinity()
        }

        authManager.rulesToken.observeNotNull(viewLifecycleOwner) {
            binding.disabledScreen.visibility = View.GONE
            val intent = Intent(requireContext(), AcceptRulesActivity::class.java)
            // Forwards the launch URI so that a pending deep link survives the rules step.
            intent.data = requireActivity().intent.data
            startActivity(intent)
        }

        authManager.emailVerifyToken.observeNotNull(viewLifecycleOwner) {
            binding.disabledScreen.visibility = View.GONE
            findNavController().navigateSafe(R.id.action_sign_in_fragment_to_activation_status_fragment)
        }
        authManager.errorMessage.observeNullable(viewLifecycleOwner) {
            binding.disabledScreen.visibility = View.GONE
            // Both fields get a one-space error, which marks them as failed without text. The
            // message itself goes to the toast.
            binding.emailHint.showError(" ")
            binding.passwordHint.showError(" ")
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // This runs after the observers are registered, once binding exists.
        setupLoginFields()
    }

    private fun setupLoginFields() {
        // Some flavors sign in with a distributor ID instead of an e-mail address
        when ("flavor_alpha") {
            "flavor_bravo", "flavor_charlie", "flavor_delta", "flavor_echo" -> {
                setDistributorIdHint()
                // This turns off the e-mail pattern check in validateInput.
                emailLogin = false
            }

            else -> {
                setEmailHint()
            }
        }
        setupViews()
    }

    private fun setEmailHint() {
        val emailString = translationsManager.getTranslationValueByKey(R.string.label_email)
        binding.emailHint.hint = emailString
    }

    private fun setDistributorIdHint() {
        val distributorIdString =
            translationsManager.getTranslationValueByKey(R.string.label_distributor_id)
        binding.emailHint.hint = distributorIdString
    }

    private fun setupViews() {
        val passwordString = translationsManager.getTranslationValueByKey(R.string.label_password)
        val forgotPasswordString =
            translationsManager.getTranslationValueByKey(R.string.label_forgot_password)
        val signInString = translationsManager.getTranslationValueByKey(R.string.button_sign_in)
        val signUpString = translationsManager.getTranslationValueByKey(R.string.label_sign_up)
        val noAccountString =
            translationsManager.getTranslationValueByKey(R.string.label_login_page_no_account)
        val privacyPolicyString =
            translationsManager.getTranslationValueByKey(R.string.label_profile_settings_privacy)
        val termsString =
            translationsManager.getTranslationValueByKey(R.string.label_profile_settings_terms)
        val coverImageUrl =
            configurationsManager.configuration?.config?.parameters?.signUpCover?.value

        val movementMethod = LinkMovementMethod.getInstance()

        // The cover's layout height is passed as both size arguments.
        loadImage(
            coverImageUrl,
            binding.signInCover,
            binding.signInCover.layoutParams.height,
            binding.signInCover.layoutParams.height
        )

        binding.signInLabel.text = signInString
        binding.passwordHint.hint = passwordString
        // The keyboard's Done action takes the same path as the button and returns true to consume
        // the event. Other actions return false so the default handling applies.
        binding.passwordEditor.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    attemptSignIn()
                    return@setOnEditorActionListener true
                }

                else -> {}
            }
            false
        }
        binding.forgotPasswordLabel.visibility =
            if (showForgotPassword) View.VISIBLE else View.GONE
        binding.forgotPasswordLabel.text = forgotPasswordString
        binding.forgotPasswordLabel.setOnClickListener {
            findNavController().navigateSafe(R.id.action_sign_in_fragment_to_forgot_password_fragment)
        }
        binding.signInButton.text = signInString

        // The bold style and the click handler both cover the whole string. updateDrawState paints
        // it in the brand color without an underline.
        val signUpSpan = SpannableString(signUpString)
        signUpSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            0, signUpSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        signUpSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    findNavController().navigateSafe(R.id.action_sign_in_to_sign_up)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = brandSecondaryColor
                    ds.isUnderlineText = false
                }
            },
            0, signUpSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // With translations "No account?" and "Sign up", the result is "No account? Sign up.", and
        // only "Sign up" is clickable.
        val noAccountBuilder = SpannableStringBuilder()
        noAccountBuilder
            .append(noAccountString).append(" ")
            .append(signUpSpan)
            .append(".")
        binding.noAccountLabel.visibility = if (showSignUpLink) View.VISIBLE else View.GONE
        binding.noAccountLabel.setText(noAccountBuilder, TextView.BufferType.SPANNABLE)
        // ClickableSpan.onClick fires only when the TextView has a LinkMovementMethod. One shared
        // instance serves all three link labels.
        binding.noAccountLabel.movementMethod = movementMethod

        binding.copyrightLabel.text = buildCopyrightText()

        // The span covers the full translated string and is painted in the neutral color. Unlike
        // the sign-up span, it keeps the default underline.
        val privacyPolicySpan = SpannableString(privacyPolicyString)
        privacyPolicySpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    openWebPage(getString(R.string.policy_url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = neutralColor
                }
            },
            0, privacyPolicyString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val termsSpan = SpannableString(termsString)
        termsSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    openWebPage(getString(R.string.terms_url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = neutralColor
                }
            },
            0, termsString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.privacyPolicyLabel.text = privacyPolicySpan
        binding.privacyPolicyLabel.movementMethod = movementMethod
        binding.termsLabel.text = termsSpan
        binding.termsLabel.movementMethod = movementMethod

        binding.signInButton.setOnClickListener {
            attemptSignIn()
        }
    }

    /**
     * All three checks run, so every failing field shows its error in one pass. For an empty
     * identifier with emailLogin set, the first check sets "required" and the second replaces it
     * with "invalid e-mail", because the empty string fails the pattern.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        if (binding.emailEditor.text.isNullOrEmpty()) {
            isValid = false
            binding.emailHint.showError((translationsManager.getTranslationValueByKey(R.string.error_field_is_required)))
        }
        if (emailLogin && !Patterns.EMAIL_ADDRESS.matcher(binding.emailEditor.text.toString())
                .matches()
        ) {
            isValid = false
            binding.emailHint.showError((translationsManager.getTranslationValueByKey(R.string.error_invalid_email)))
        }
        if (binding.passwordEditor.text.isNullOrEmpty()) {
            isValid = false
            binding.passwordHint.showError((translationsManager.getTranslationValueByKey(R.string.error_field_is_required)))
        }
        return isValid
    }

    /**
     * Order matters: hide the keyboard, clear old field errors, then validate. Nothing is sent if
     * validation fails.
     */
    private fun attemptSignIn() {
        requireActivity().hideKeyboard()
        binding.emailHint.clearError()
        binding.passwordHint.clearError()

        if (validateInput()) {
            // Cached data and the previous access token are cleared before the new request, so no
            // earlier session's state is kept.
            dbCleaner.clearOnLogout()
            authManager.clearAccessToken()

            val auth = Auth(
                "password",
                binding.emailEditor.text.toString(),
                binding.passwordEditor.text.toString()
            )
            // The overlay blocks input until one of the observers in onViewCreated hides it.
            binding.disabledScreen.visibility = View.VISIBLE
            authManager.defaultSignIn(auth)
        }
    }

    /**
     * The year comes from the device clock at call time. With publisherName null and the label
     * "Powered by %companyUrl%", the result is "<symbol> <year> Examplesoft. Powered by
     * Examplesoft". A label without the placeholder, or a null label, gives an empty suffix, which
     * leaves a trailing space.
     */
    private fun buildCopyrightText(): String {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val copyrightSymbol = resources.getString(R.string.copyright_symbol)
        val publisherName =
            configurationsManager.configuration?.config?.parameters?.publisherName?.value
        val poweredByLabel = translationsManager.getTranslationValueByKey(R.string.powered_by)
        val poweredByLabelWithLink =
            if (poweredByLabel?.contains("%companyUrl%") == true) poweredByLabel.replace(
                "%companyUrl%",
                publisherName ?: "Examplesoft"
            ) else ""
        return "$copyrightSymbol $year ${publisherName ?: "Examplesoft"}. $poweredByLabelWithLink"
    }

    /**
     * Every occurrence of the https scheme string in the base URL is replaced by the app's scheme
     * string. Then the path and the locale are appended. For example, location "/policy" with
     * locale "en" yields the converted base followed by "/policy?_locale=en".
     */
    private fun openWebPage(location: String) {
        val context =
            requireActivity().applicationContext ?: return
        // The base URL is opened through the app's own scheme instead of https
        startActivity(
            IntentUtils.createViewUriIntent(
                Uri.parse(
                    urlBuilder.getBaseUrl(context)
                        .replace(httpsScheme, rwappScheme) +
                        location + "?_locale=" + translationsManager.getLocale()
                )
            )
        )
    }
}
