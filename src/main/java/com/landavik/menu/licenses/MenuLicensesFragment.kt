/*
 * Shows licences in a vertical list. The view is inflated in onCreateView and the presenter is
 * obtained through mvpPresenters. Each showLicenses call from the presenter replaces the list's
 * adapter with one built from the given models. The top bar style and title are fixed when the
 * fragment is constructed, and the view binding exists only from onCreateView until onDestroyView.
 */
package com.landavik.menu.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.ItemLicenseBinding
import com.landavik.databinding.MenuLicensesFragmentBinding

/**
 * The open-source licences of the libraries the app is built with.
 */
class MenuLicensesFragment :
    BaseFragment(),
    LicensesListPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            style = TopBarStyle.BlackAndWhite,
            titleResolver = StringResolver.Res(R.string.profile_settings_legal_licenses)
        )
    ) {

    companion object {
        fun newInstance() = MenuLicensesFragment()
    }

    private val presenter: LicensesListPresenter by mvpPresenters { this }

    private var _binding: MenuLicensesFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so every view call has
     * to come while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuLicensesFragmentBinding.inflate(inflater, container, false)
        // The RecyclerView lays out no rows until a layout manager is set.
        binding.menuLicensesRv.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the old
        // view hierarchy.
        _binding = null
    }

    override fun showLicenses(licenses: List<LicenseModel>) {
        // Every call creates a new adapter, so a repeated showLicenses replaces the whole list
        // rather than merging into it.
        binding.menuLicensesRv.adapter = LicensesAdapter(licenses)
    }

    private class LicensesAdapter(private val licenses: List<LicenseModel>) :
        RecyclerView.Adapter<LicensesAdapter.Holder>() {

        class Holder(val binding: ItemLicenseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = licenses.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val license = licenses[position]
            with(holder.binding) {
                labelName.text = license.project
                // Joins group and artifact with a colon: for example, androidx.core and core-ktx
                // give androidx.core:core-ktx.
                labelPackage.text = "${license.groupName}:${license.artifactId}"
                labelVersion.text = license.version
                labelDescription.text = license.description
                labelLicenseName.text = license.licenseType
                labelLicenseUrl.text = license.licenseUrl
            }
        }
    }
}
