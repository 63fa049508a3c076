/*
 * Hosts the sign-in navigation graph and picks the first screen at launch. The nav controller
 * comes from the fragment container. An intent carrying the open_activation_fragment key goes
 * straight to the activation status screen. Otherwise the loginFormEnabled setting decides between
 * staying on the sign-in form and moving on to OAuth sign-in.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import app.ui.binding.AppAccessBinding as AccessAppBinding
import navigation.navigateSafe
import org.koin.android.ext.android.inject

class AccessAppActivity : AppCompatActivity() {

    val configurationsManager: ConfigurationsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AccessAppBinding.inflate(layoutInflater)

        setContentView(binding.root)


        val fragment = supportFragmentManager.findFragmentById(R.id.app_access_navigation)
        val navController = fragment?.findNavController()

        // Only the key's presence counts, not its value; the == true comparison treats missing
        // extras as false.
        if (intent.extras?.containsKey("open_activation_fragment") == true) {
            navController?.navigateSafe(R.id.action_sign_in_fragment_to_activation_status_fragment)

            return
        }

        // A missing configuration or parameter counts as disabled, so control falls through to the
        // OAuth navigation.
        val isLoginFormEnabled =
            configurationsManager.getConfiguration()?.config?.parameters?.loginFormEnabled?.value ?: false

        if (isLoginFormEnabled) {
            return
        }

        // If the container fragment is missing, navController is null and no navigation happens.
        navController?.navigateSafe(R.id.action_sign_in_fragment_to_oauth_sign_in_fragment)
    }
}
