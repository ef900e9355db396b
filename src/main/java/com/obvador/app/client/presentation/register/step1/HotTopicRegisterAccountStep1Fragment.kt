/*
 * Runs the first registration screen. onCreateView inflates the form, binds the view model and its
 * base form, and wires up the toolbar, the phone field and the name fields. onViewCreated then
 * subscribes to the view model's streams. An account-data emission navigates to step two. The
 * progress, error-message, missing-field and account-in-use streams toggle rootLayout, show
 * dialogs or make a screen-reader announcement. Name-error callbacks are attached to the view
 * model's observables, which outlive the view, so they are collected in a list and detached in
 * onDestroyView.
 */
package com.obvador.app.client.presentation.register.step1

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.boxlunch.android.R
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.client.databinding.RegisterFormBinding
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import com.obvador.app.client.extension.hideKeyboard
import com.obvador.app.client.util.formatOnFocusChange
import com.obvador.app.platform.databinding.setErrorRes
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.DialogUtils
import com.obvador.app.platform.util.DialogUtils.DialogListener
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotTopicRegisterAccountStep1Fragment : BaseFragment() {

    /**
     * Set in onCreateView. Because it is lateinit, the setup helpers and the observers that use it
     * throw if they run before inflation.
     */
    private lateinit var binding: RegisterFormBinding
    private val viewModel: RegisterStep1ViewModel by viewModel()
    /**
     * Each entry pairs an error observable with the callback added to it, so onDestroyView can
     * detach exactly those callbacks. Without that removal, the view model would keep old layouts
     * reachable.
     */
    private val nameErrorCallbacks = mutableListOf<Pair<ObservableInt, Observable.OnPropertyChangedCallback>>()
    /**
     * Resolved lazily on first use. Its only use is inside a dialog confirmation, when the
     * fragment is attached and requireContext succeeds.
     */
    private val navigator: Navigator by inject { parametersOf(requireContext().getFragmentActivity()) }
    companion object {
        private val TAG = HotTopicRegisterAccountStep1Fragment::class.java.simpleName
    }

    private fun sendCallIntent() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. Any
        // failure, such as no app handling the intent, is logged and swallowed.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:800-555-0100")
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "sendCallIntent: ", e)
        }
    }

    private fun setupToolbar(view: View) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        // The layout's toolbar must become the action bar before setupBackToolbar runs, so that
        // the back setup applies to this toolbar.
        activity.setSupportActionBar(view.findViewById(R.id.registration_toolbar))
        activity.setupBackToolbar()
    }

    private fun setupPhoneField() {
        // The non-null assertion throws if the inflated layout has no view with this id.
        val phoneEditText =  binding.root.findViewById<EditText>(R.id.activity_register_phone)!!
        // On each focus change, the formatter's callback sets the phone's length limit for the
        // focus state (10 or 20, as setPhoneFormatted does) and formats or unformats the number.
        // The dial-code selection is the phone's length error, which the binding shows.
        phoneEditText.formatOnFocusChange(
            coroutineScope = lifecycleScope,
            block = { position, isValid ->
                viewModel.baseFormAccountViewModel.characterLimit.set(position)
                viewModel.baseFormAccountViewModel.setPhoneFormatted(isValid)
            }
        )
    }

    /**
     * The binding holds no name fields: the typed name goes into the form's name, and the name
     * validator's error (kept in the title or gender selection) shows under the field.
     */
    private fun setupNameField(id: Int, name: ObservableField<String>, error: ObservableInt) {
        val layout = binding.root.findViewById<TextInputLayout>(id)!!
        // Copies the text after every edit, so the observable always holds the latest value,
        // including an empty string once the field is cleared.
        layout.editText!!.doAfterTextChanged { name.set(it.toString()) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The current error id is read again at each change and handed to setErrorRes.
                layout.setErrorRes(error.get())
            }
        }
        error.addOnPropertyChangedCallback(callback)
        // Each call adds one entry, so every view creation adds two entries, one per name field.
        nameErrorCallbacks += error to callback
    }

    /**
     * Wraps the confirm dialog with the fragment's context. The two account-in-use observers use
     * it.
     */
    private fun showDialog(
        @StringRes title: Int, message: String, @StringRes positiveTitle: Int, @StringRes negativeTitle: Int, listener: DialogListener
    ) {
        DialogUtils.showConfirmDialog(
            requireContext(),
            title,
            message,
            positiveTitle,
            negativeTitle,
            listener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission packs the data through the directions class and moves to step two.
        // observeWithLifecycle ties the subscription to this fragment.
        viewModel.accountDataLiveData.observeWithLifecycle(this) { data ->
            findNavController().navigate(HotTopicRegisterAccountStep1Directions.actionToStep2(data))
        }
        // While loading, rootLayout is made visible and the keyboard is hidden. Once loading ends,
        // rootLayout is removed from the layout with GONE.
        viewModel.progress.observeWithLifecycle(this) { loading ->
            if (loading) {
                binding.rootLayout.visibility = View.VISIBLE
                activity?.hideKeyboard()
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        }
        viewModel.errorMessage.observeWithLifecycle(this) { message ->
            DialogUtils.showDialog(requireContext(), R.string.title_error, message, R.string.action_ok)
        }
        // The emitted value is ignored. Only the event matters, and it is announced to screen
        // readers rather than shown.
        viewModel.requiredFieldsError.observeWithLifecycle(this) {
            binding.root.announceForAccessibility(resources.getString(R.string.error_empty_fields_registration_screen))
        }
        // Opens an account-in-use dialog whose confirm button leads to sign-in.
        viewModel.passwordError.observeWithLifecycle(this) {
            showDialog(R.string.registration_account_in_use_title, getString(R.string.registration_account_in_use_login_message),
                R.string.registration_account_in_use_login_button, R.string.action_cancel, object : DialogListener {
                    override fun onCancel(dialogInterface: DialogInterface, i: Int) {
                    }

                    override fun onConfirm(dialogInterface: DialogInterface, i: Int) {
                        // Confirming opens the sign-in screen (goToLogin starts the login
                        // activity); cancelling just closes the dialog.
                        navigator.goToLogin(context)
                    }
                })
        }
        // This account-in-use dialog offers a phone call instead. Confirming runs sendCallIntent,
        // and cancelling does nothing.
        viewModel.emailError.observeWithLifecycle(this) {
            showDialog(R.string.registration_account_in_use_title, getString(R.string.registration_account_in_use_phone_message),
                R.string.registration_account_in_use_phone_button, R.string.action_cancel, object : DialogListener {
                    override fun onCancel(dialogInterface: DialogInterface, i: Int) {
                    }

                    override fun onConfirm(dialogInterface: DialogInterface, i: Int) {
                        sendCallIntent()
                    }
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before the setup helpers below run, because they all look up
        // views through binding.root.
        binding = DataBindingUtil.inflate(inflater, R.layout.hot_topic_fragment_register_account_step1, container, false)
        // data-binding variable ids for the view model and the phone state
        binding.bindVariable(21, viewModel)
        binding.bindVariable(2, viewModel.baseFormAccountViewModel)

        setHasOptionsMenu(true)

        setupToolbar(binding.root)
        setupPhoneField()
        // The first name's error comes from titleSelection and the last name's from
        // genderSelection. Swapping the two would show each error under the wrong field.
        setupNameField(R.id.first_name, viewModel.baseFormAccountViewModel.firstName, viewModel.baseFormAccountViewModel.titleSelection)
        setupNameField(R.id.last_name, viewModel.baseFormAccountViewModel.lastName, viewModel.baseFormAccountViewModel.genderSelection)

        return binding.root
    }

    override fun onDestroyView() {
        // The callbacks are detached before super runs, so none of them touches a layout of the
        // destroyed view. Clearing the list stops it growing each time the view is recreated.
        nameErrorCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        nameErrorCallbacks.clear()
        super.onDestroyView()
    }
}
