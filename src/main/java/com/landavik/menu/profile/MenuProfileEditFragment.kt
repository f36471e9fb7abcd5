/*
 * Shows the user's profile as a list of tappable rows and routes taps to screens that edit each
 * field. The presenter pushes a user into setProfileUser, which rebuilds the rows and hands them
 * to the adapter. A tap maps the row's MenuType to a presenter call, and the presenter answers
 * through one of the navigate methods, each of which opens a new fragment. Top-bar transition
 * events go to the presenter unchanged. The adapter is only built in onViewCreated, so
 * setProfileUser must not run before the view exists.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.databinding.MenuProfileEditFragmentBinding
import com.landavik.menu.MenuAdapter
import com.landavik.menu.MenuSimpleItem
import com.landavik.menu.MenuType
import com.landavik.user.UserEntity
import com.landavik.util.addDividerDecor

class MenuProfileEditFragment :
    BaseFragment(),
    MenuProfileEditPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    private val presenter: MenuProfileEditPresenter by mvpPresenters { this }

    private var _binding: MenuProfileEditFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Late-initialised because it can only be built once the view exists; reading it earlier
     * throws.
     */
    private lateinit var adapter: MenuAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuProfileEditFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.menuProfileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.menuProfileRecyclerView.addDividerDecor(R.drawable.divider_very_light_grey)

        // Starts empty; rows arrive later through setProfileUser. Only the four editable types
        // reach the presenter, so a PROFILE_EDIT_NOOP row, such as the locked email, does nothing
        // when tapped.
        adapter = MenuAdapter(
            mutableListOf(),
            object : MenuAdapter.OnItemClickListener {
                override fun onItemClick(menuType: MenuType) {
                    when (menuType) {
                        MenuType.PROFILE_EDIT_NAME -> presenter.editNameClicked()
                        MenuType.PROFILE_EDIT_PHONE -> presenter.editPhoneClicked()
                        // This type is only given to the row shown when no email is set, so it
                        // always means adding rather than changing an email.
                        MenuType.PROFILE_EDIT_EMAIL -> presenter.addEmailClicked()
                        MenuType.PROFILE_EDIT_PASSWORD -> presenter.editPasswordClicked()
                        else -> Unit
                    }
                }
            }
        )
        binding.menuProfileRecyclerView.adapter = adapter
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun setProfileUser(userEntity: UserEntity?) {
        // When userEntity is null, all three values are null, so the list shows the add-email row,
        // the name row and the add-phone row, with no password row.
        val name: String? = userEntity?.fullName
        val email: String? = userEntity?.emailAddress
        val phoneNumber: String? = PhoneNumbersHelper.formatPhoneNumberAsString(userEntity?.availablePhoneNumber)

        // Rows are built in a fixed order: email, name, phone, then password. For example, a user
        // with an email but no phone gets four rows: locked email, name, "add phone" and change
        // password.
        val items = mutableListOf<MenuSimpleItem>().apply {
            if (email.isNullOrEmpty()) {
                add(
                    MenuSimpleItem(
                        menuType = MenuType.PROFILE_EDIT_EMAIL,
                        description = resources.getString(R.string.generic_email),
                        title = resources.getString(R.string.profile_add_email),
                        titleColor = R.color.true_blue
                    )
                )
            } else {
                // An existing email is shown grey with a lock icon and the no-op type, so it
                // cannot be edited from this list.
                add(
                    MenuSimpleItem(
                        menuType = MenuType.PROFILE_EDIT_NOOP,
                        description = resources.getString(R.string.generic_email),
                        title = email,
                        titleColor = R.color.brownish_grey,
                        titleDrawableRight = R.drawable.ic_lock_small_gray
                    )
                )
            }

            add(
                MenuSimpleItem(
                    menuType = MenuType.PROFILE_EDIT_NAME,
                    description = resources.getString(R.string.generic_name),
                    title = name.toString()
                )
            )

            // A null number and an empty formatted string are both treated as "no phone", and show
            // the blue add prompt.
            if (phoneNumber.isNullOrEmpty()) {
                add(
                    MenuSimpleItem(
                        menuType = MenuType.PROFILE_EDIT_PHONE,
                        description = resources.getString(R.string.generic_phone_number),
                        title = resources.getString(R.string.profile_add_phone),
                        titleColor = R.color.true_blue
                    )
                )
            } else {
                // Both phone branches use the same edit type, so tapping opens the phone screen
                // whether a number exists or not.
                add(
                    MenuSimpleItem(
                        menuType = MenuType.PROFILE_EDIT_PHONE,
                        description = resources.getString(R.string.generic_phone_number),
                        title = phoneNumber
                    )
                )
            }

            // The password entry is only offered when an email address is set
            if (!email.isNullOrEmpty()) {
                add(
                    MenuSimpleItem(
                        menuType = MenuType.PROFILE_EDIT_PASSWORD,
                        title = resources.getString(R.string.change_password_dialog_title)
                    )
                )
            }
        }

        // The whole rebuilt list is handed over each time user data arrives.
        adapter.updateItems(items)
    }

    override fun navigateEditName() {
        // Each navigation creates a fresh fragment instance.
        transitionToFragment(MenuProfileEditNameFragment())
    }

    override fun navigateEditPhone() {
        transitionToFragment(MenuProfileEditPhoneFragment())
    }

    override fun navigateAddEmail() {
        transitionToFragment(MenuProfileAddEmailFragment())
    }

    override fun navigateEditPassword() {
        transitionToFragment(MenuProfileEditPasswordFragment())
    }
}
