/*
 * Lists the user's saved addresses through an AddressBookPresenter that is attached in onCreate,
 * detached in onDestroy and asked to load addresses on each resume by a signed-in user. The
 * presenter calls back through the AddressBookView methods, which switch between the progress bar,
 * the address list and the empty layout, or show an error dialog. Before the adapter receives the
 * list, every address is rebuilt with a custom pair that says whether it is the only address.
 * Anonymous users are sent to the login gate once, and a later resume while still anonymous closes
 * the screen.
 */
package com.obvador.app.client.presentation.addressbook

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.presentation.addressbook.adapter.AddressBookAdapter
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter
import com.obvador.app.platform.presentation.addressBook.view.AddressBookView
import com.obvador.app.platform.util.DialogUtils
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.applyReverseForwardTransition
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import javax.inject.Inject

class HotTopicAddressBookActivity : BaseActivity(), AddressBookView {

    /**
     * Set once the login gate has been opened, so the next resume while still anonymous finishes
     * the activity instead.
     */
    private var hasNavigated: Boolean = false

    @Inject
    @JvmField
    var addressBookPresenter: AddressBookPresenter? = null

    @Inject
    @JvmField
    var addressBookAdapter: AddressBookAdapter? = null

    @Inject
    @JvmField
    var user: GetUser? = null

    @Inject
    @JvmField
    var navigator: Navigator? = null

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var addButton: View? = null
    private var emptyLayout: View? = null

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HotTopicAddressBookActivity::class.java)
        }
    }

    private fun bindViews() {
        progressBar = findViewById(R.id.activity_addressBook_progress)
        recyclerView = findViewById(R.id.activity_addressBook_recyclerView)
        addButton = findViewById(R.id.activity_addressBook_addButton)
        emptyLayout = findViewById(R.id.activity_address_book_empty_layout)
    }

    private fun onAddClicked(activity: HotTopicAddressBookActivity, view: View) {
        activity.addressBookPresenter!!.onAddClicked()
    }

    override fun showAddresses(addressList: List<Address>) {
        recyclerView!!.visibility = View.VISIBLE
        emptyLayout!!.visibility = View.GONE
        populateAddresses(addressList)
    }

    override fun hideLoading() {
        // Only hides the progress bar; the list or the empty layout is made visible separately by
        // showAddresses or showEmptyState.
        progressBar!!.visibility = View.GONE
    }

    override fun showEmptyState() {
        emptyLayout!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.GONE
    }

    override fun showError(errorMessage: String) {
        DialogUtils.showDialog(this@HotTopicAddressBookActivity, R.string.title_error, errorMessage, R.string.action_ok,
            object : DialogUtils.DialogListener {
                override fun onCancel(dialogInterface: DialogInterface, which: Int) {

                }
                // Confirming the error closes the address book with the reverse transition, while
                // cancelling leaves the screen as it is.
                override fun onConfirm(dialogInterface: DialogInterface, which: Int) {
                    this@HotTopicAddressBookActivity.applyReverseForwardTransition()
                    finish()
                }
            })
    }

    override fun showLoading() {
        progressBar!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.GONE
        emptyLayout!!.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hot_topic_activity_address_book)
        addressBookPresenter!!.attach(this)
        bindViews()
        // Registered after bindViews, because addButton is only looked up there.
        addButton!!.setOnClickListener { view -> onAddClicked(this, view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        addressBookPresenter!!.detach(this)
    }

    override fun onResume() {
        super.onResume()
        if (isLoggedOut()) {
            if (!hasNavigated) {
                hasNavigated = true
                navigator?.goToLoginGate(this)
            } else {
                finish()
            }
        } else {
            addressBookPresenter!!.loadAddresses()
        }
    }

    private fun populateAddresses(addressList: List<Address>) {
        recyclerView!!.adapter = addressBookAdapter
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // True only for a list of exactly one entry. With one address, that item gets
        // Pair("isOnlyOneAddress", true); with three addresses, all three get false.
        val size = addressList.size == 1
        addressBookAdapter!!.setItems(addressList.map { Address.toBuilder(it).withCustom(Pair("isOnlyOneAddress", size)).build() })
    }

    private fun isLoggedOut(): Boolean {
        // If no GetUser was injected, the safe call yields null, which is not an AnonymousUser.
        // The user is then treated as signed in and addresses are loaded.
        return user?.execute() is User.AnonymousUser
    }
}
