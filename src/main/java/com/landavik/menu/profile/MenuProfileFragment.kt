/*
 * The profile menu screen, acting as the view for MenuProfilePresenter: it shows the user's name,
 * phone and email, builds the settings list and passes list and version taps to the presenter. The
 * presenter calls back through the View methods to fill the header, style the version row, copy
 * text, show snackbars or dialogs, or move on through transitionToFragment or LogoutActivity.
 * setProfileUser needs both the binding from onCreateView and the adapter from onViewCreated, so
 * it only works after both have run. Top-bar behaviour is delegated to TopBarDelegateImpl, with an
 * implicit close and a black-and-white style.
 */
package com.landavik.menu.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.R
import com.landavik.api.entity.Discount
import com.landavik.arch.BaseFragment
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarManager
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.databinding.MenuProfileFragmentBinding
import com.landavik.discount.ActiveDiscountDialog
import com.landavik.discount.AddCampaignCodeDialog
import com.landavik.menu.DeleteAccountCancellationTripsInfoDialog
import com.landavik.menu.MenuAdapter
import com.landavik.menu.MenuSimpleItem
import com.landavik.menu.MenuType
import com.landavik.menu.MenuWebFragment
import com.landavik.menu.SignOutDialog
import com.landavik.menu.logout.LogoutActivity
import com.landavik.user.UserEntity
import com.landavik.util.addDividerDecor
import com.landavik.util.setThrottledOnClickListener
import com.google.android.material.snackbar.Snackbar

class MenuProfileFragment : BaseFragment(),
    MenuProfilePresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.IMPLICIT_CLOSE,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    /**
     * The lambda gives this fragment to the presenter as its View.
     */
    private val presenter by mvpPresenters<MenuProfilePresenter.View, MenuProfilePresenter> { this }

    private var _binding: MenuProfileFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * setProfileUser calls updateItems on this, so a presenter callback before onViewCreated would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MenuAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each fragment attached to childFragmentManager is passed, with the presenter, to both
        // attachCallbacks helpers. The listener is registered in onAttach, before the parent's
        // onCreate, so child dialogs restored after recreation are covered as well as newly shown
        // ones.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            ActiveDiscountDialog.attachCallbacks(fragment, presenter)
            AddCampaignCodeDialog.attachCallbacks(fragment, presenter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the container adds the returned root itself.
        _binding = MenuProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.menuProfileRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.menuProfileRecyclerView.addDividerDecor(R.drawable.divider_very_light_grey)

        // The adapter starts empty and is filled by setProfileUser. Each handled MenuType maps to
        // one presenter call, and any other type only shows a "WIP" toast.
        adapter = MenuAdapter(ArrayList(), object : MenuAdapter.OnItemClickListener {
            override fun onItemClick(menuType: MenuType) {
                when (menuType) {
                    MenuType.NOTIFICATIONS -> presenter.notificationClicked()
                    MenuType.TAXI_CARD -> presenter.taxiCardClicked()
                    MenuType.LEGAL -> presenter.legalClicked()
                    MenuType.DELETE_ACCOUNT -> presenter.deleteAccountClicked()
                    MenuType.SIGN_OUT -> presenter.signOutClicked()
                    else -> Toast.makeText(context, "WIP", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.menuProfileRecyclerView.adapter = adapter

        // Version-row taps are throttled before they reach presenter.versionClicked.
        binding.menuProfileItemVersion.setThrottledOnClickListener { presenter.versionClicked() }
    }

    /**
     * Top-bar transition events are forwarded unchanged so the presenter can react to them.
     */
    override fun onTransitionStarted() = presenter.onTransitionStarted()

    override fun onTransitionEnded(viewDestroyed: Boolean) = presenter.onTransitionEnded(viewDestroyed)

    /**
     * A null user is handled: all three fields become null, so name, phone and email are hidden,
     * and the edit button stays visible because null == true is false.
     */
    override fun setProfileUser(user: UserEntity?) {
        val fullName = user?.fullName
        val formattedPhone = user?.availablePhoneNumber?.let {
            PhoneNumbersHelper.formatPhoneNumberAsNational(it)
        }
        val email = user?.emailAddress

        // Edit is hidden only when isEmptyUser is exactly true.
        binding.menuProfileEdit.visibility = if (user?.isEmptyUser == true) View.GONE else View.VISIBLE

        binding.menuProfileName.text = fullName
        binding.menuProfileName.visibility = if (fullName.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.menuProfilePhoneNumber.text = formattedPhone
        // Phone is hidden only when null, while name and email also hide when empty.
        binding.menuProfilePhoneNumber.visibility = if (formattedPhone == null) View.GONE else View.VISIBLE

        binding.menuProfileEmail.text = email
        binding.menuProfileEmail.visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The listener is set again on every call and replaces the one set before.
        binding.menuProfileEdit.setOnClickListener {
            transitionToFragment(MenuProfileEditFragment())
        }

        val menuStructureList = arrayListOf(
            MenuSimpleItem(MenuType.LEGAL, title = resources.getString(R.string.profile_settings_legal)),
            MenuSimpleItem(MenuType.NOTIFICATIONS, title = resources.getString(R.string.profile_settings_notifications)),
            MenuSimpleItem(MenuType.TAXI_CARD, title = resources.getString(R.string.profile_settings_taxicard))
        )
        // Account actions are only offered when the user is not an empty user
        if (user?.isEmptyUser != true) {
            // For a null user, user?.isEmptyUser != true is true, so both account items are added,
            // giving five rows in total; an empty user gets only the first three.
            menuStructureList.add(MenuSimpleItem(MenuType.DELETE_ACCOUNT, title = resources.getString(R.string.profile_settings_delete_account)))
            // color takes a colour resource id, so sign-out is drawn in red.
            menuStructureList.add(MenuSimpleItem(MenuType.SIGN_OUT, title = resources.getString(R.string.profile_settings_signout), color = R.color.red_blood))
        }
        // The adapter's items are replaced with the newly built list on every profile update.
        adapter.updateItems(menuStructureList)
    }

    /**
     * The ViewState decides how the version view looks.
     */
    override fun setVersionState(viewState: ViewState) = viewState.decorate(binding.menuProfileItemVersion)

    /**
     * All web pages open the same MenuWebFragment, each with its own title resource and the URL
     * from the presenter.
     */
    override fun navigateToBusiness(url: String) {
        val title = getString(R.string.enterprise_account_request_title)
        transitionToFragment(MenuWebFragment.newInstance(title, url))
    }

    override fun navigateToTravelTerms(url: String) {
        val title = getString(R.string.about_travel_terms_and_condition)
        transitionToFragment(MenuWebFragment.newInstance(title, url))
    }

    override fun navigateToLegal() = transitionToFragment(MenuLegalFragment())

    override fun navigateToNotification() = transitionToFragment(MenuProfileNotificationFragment())

    /**
     * Opens MenuProfileAddTaxiCardFragment as a screen transition; no dialog is shown here.
     */
    override fun showAddCampaignCodeDialog() {
        transitionToFragment(MenuProfileAddTaxiCardFragment())
    }

    /**
     * Only the discount's name and description are passed on, together with the campaigns flag.
     */
    override fun navigateTaxiCard(discount: Discount, campaignsEnabled: Boolean) {
        val name = discount.name
        val desc = discount.description
        transitionToFragment(MenuProfileTaxiCardFragment.newInstance(name, desc, campaignsEnabled))
    }

    /**
     * A null tag is used; because the dialog goes through childFragmentManager, the listener from
     * onAttach is also given it.
     */
    override fun showSignoutDialog() = SignOutDialog().show(childFragmentManager, null)

    override fun navigateToLogoutAddEmail() = startActivity(LogoutActivity.createIntent(requireContext()))

    override fun navigateToUserAgreement(url: String) {
        val title = getString(R.string.about_end_user_agreement)
        transitionToFragment(MenuWebFragment.newInstance(title, url))
    }

    override fun navigateToDeleteAccount() {
        transitionToFragment(MenuDeleteAccountFragment())
    }

    override fun saveToClipboard(version: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A plain-text clip with a null label, holding only the version string.
        val clip = ClipData.newPlainText(null, version)
        clipboard.setPrimaryClip(clip)
    }

    override fun showSnack(text: String) {
        // requireView throws if the fragment has no view, so this needs a live view.
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }

    override fun showDeleteAccountCancellationTripsInfoDialog() {
        // Shown through childFragmentManager with a null tag, so it is a child of this fragment
        // and reaches the onAttach listener.
        DeleteAccountCancellationTripsInfoDialog().show(childFragmentManager, null)
    }
}
