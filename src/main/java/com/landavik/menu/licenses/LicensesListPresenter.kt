/*
 * Feeds the licence list to a view. Each time a view attaches, the presenter reads every licence
 * from the assets provider and passes the whole list in one showLicenses call. The nested factory
 * builds the presenter with a SavedStateHandle supplied when it is created.
 */
package com.landavik.menu.licenses

import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.tools.AssetsProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Lists the open-source licences read from the app's assets.
 */
class LicensesListPresenter @AssistedInject constructor(
    private val assetsProvider: AssetsProvider,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<LicensesListPresenter.View>(LicensesListPresenter.View::class.java) {

    interface View : MVPView {
        fun showLicenses(licenses: List<LicenseModel>)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // This runs on every attach, so a view that is attached again reads the assets again.
        view.showLicenses(assetsProvider.getLicenses())
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LicensesListPresenter>
}
