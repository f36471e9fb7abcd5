/*
 * Shows a two-entry legal menu (terms, then licenses) and turns taps into presenter calls. The
 * presenter records analytics and calls back navigateToLicenses or navigateToUserAgreement, which
 * open the next screen with transitionToFragment. The top bar state is fixed once through
 * interface delegation: a back button and the black-and-white style. The top bar's transition
 * callbacks are passed straight on to the presenter. The binding set in onCreateView must exist
 * before onViewCreated reads it.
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
import com.landavik.databinding.MenuLegalFragmentBinding
import com.landavik.menu.MenuAdapter
import com.landavik.menu.MenuSimpleItem
import com.landavik.menu.MenuType
import com.landavik.menu.MenuWebFragment
import com.landavik.menu.licenses.MenuLicensesFragment
import com.landavik.util.addDividerDecor

/**
 * The top bar state is given when the class is created, so every instance shares the same back
 * navigation and style.
 */
class MenuLegalFragment :
    BaseFragment(),
    MenuLegalPresenter.View,
    TopBarTransitionListener,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite,
        )
    )
{
    private val presenter: MenuLegalPresenter by mvpPresenters { this }

    private var _binding: MenuLegalFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MenuLegalFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order is the display order: terms first, licenses second. The titles are
        // resolved from resources each time the view is created.
        val menuItems = arrayListOf(
            MenuSimpleItem(MenuType.TERMS,
                title = resources.getString(R.string.profile_settings_legal_terms)),
            MenuSimpleItem(MenuType.LICENSES,
                title = resources.getString(R.string.profile_settings_legal_licenses))
        )
        with(binding.menuProfileRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // A divider decoration is added on each view creation, separating the two rows.
            binding.menuProfileRecyclerView.addDividerDecor(R.drawable.divider_very_light_grey)
            adapter = MenuAdapter(menuItems,
                object : MenuAdapter.OnItemClickListener {
                    override fun onItemClick(menuType: MenuType) {
                        // The list only ever holds TERMS and LICENSES, so any other type falls to
                        // the empty branch.
                        when(menuType) {
                            MenuType.TERMS -> presenter.userAgreementClicked()
                            MenuType.LICENSES -> presenter.licensesClicked()
                            else -> {/* do nothing */}
                        }
                    }
                }
            )
        }
    }

    /**
     * Both transition callbacks only pass through, so any top bar transition handling lives in the
     * presenter.
     */
    override fun onTransitionStarted() = presenter.onTransitionStarted()
    override fun onTransitionEnded(viewDestroyed: Boolean) = presenter.onTransitionEnded(viewDestroyed)

    override fun navigateToLicenses() {
        transitionToFragment(MenuLicensesFragment.newInstance())
    }

    override fun navigateToUserAgreement(url: String) {
        // The URL comes from the presenter's client config lookup, and the first argument is
        // passed as an empty string.
        transitionToFragment(MenuWebFragment.newInstance("", url))
    }
}
