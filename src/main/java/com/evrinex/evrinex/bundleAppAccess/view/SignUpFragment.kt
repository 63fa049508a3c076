/*
 * Shows the sign-up form as a recycler list whose items come from the view model's state flow. The
 * adapter's sign-up callback sends the current items back to the view model. The state handler
 * then either refills the list, shows or hides the disabled overlay, shows an error toast, or
 * leaves the screen on success. The view model is started only after the collector is registered.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.signin.SignUpViewModel
import com.avon.android.canada.R
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.evrinex.bundleAppAccess.adapter.SignUpAdapter
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import app.ui.binding.DisabledSignUpBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.SignUpState
import app.ui.collectFlow
import app.util.popBackStackTo

class SignUpFragment : BaseScreenFragment(R.layout.fragment_sign_up) {

    private val viewModel: SignUpViewModel by viewModel()

    private val authHeaderInterceptor : AuthHeaderInterceptor by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DisabledSignUpBinding.bind(view)
        val adapter = SignUpAdapter(childFragmentManager)
        // Sends the adapter's current list, meaning the items from the most recent submitList
        // call.
        adapter.onSignUpClickCallback = {
            viewModel.signUp(adapter.currentList)
        }
        // Tapping the cover simply navigates up, with no sign-up attempt.
        adapter.setOnCoverClickCallback {
            findNavController().navigateUp()
        }
        binding.signUpRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // Observe View State
        viewModel.getState().collectFlow(this) {
            when(it) {
                is SignUpState.ConfigFetched -> {
                    // toList gives the adapter a new list instance built from the fetched items.
                    // The overlay's visibility is left as it was.
                    adapter.submitList(it.items.toList())
                }
                is SignUpState.SignUpCompleted -> {
                    findNavController().popBackStackTo(R.id.action_sign_up_fragment_to_email_confirmation_fragment)
                }
                is SignUpState.Idle -> {
                    // Idle is the only state that shows the disabled overlay; the invalid-data and
                    // error states hide it.
                    binding.disabledScreen.isVisible = true
                }
                is SignUpState.InvalidData -> {
                    binding.disabledScreen.isVisible = false
                    // Replaces the list with the items returned by validation.
                    adapter.submitList(it.items)
                }
                is SignUpState.SignUpError -> {
                    binding.disabledScreen.isVisible = false
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Called after collection is set up, so the first state the view model emits is observed.
        viewModel.start()
    }
}
