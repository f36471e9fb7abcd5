/*
 * Turns delete-account screen clicks into View calls: deleteClicked asks for the confirmation
 * dialog, and termsClicked passes on the terms URL from the client configuration. It is created by
 * Dagger assisted injection through its Factory, which supplies the SavedStateHandle. It also
 * exposes the configured app name for the screen's text.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.application.AppConfig
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.network.CoreApiClientInterface
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuDeleteAccountPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val coreApiClientInterface: CoreApiClientInterface,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val appConfig: AppConfig
) : MVPPresenter<MenuDeleteAccountPresenter.View>(MenuDeleteAccountPresenter.View::class.java), TopBarTransitionListener {

    /**
     * Read once from AppConfig at construction; the fragment inserts it into the terms link text.
     */
    val appName = appConfig.appName

    private var registerUserDisposable: Disposable = Disposables.disposed()

    override fun attachView(view: View) {
        super.attachView(view)

    }

    fun deleteClicked() {
        view.showDeleteDialog()
    }

    fun termsClicked() {
        // The URL comes from requireClientConfig and is passed to the view unchanged.
        view.navigateToTerms(clientConfigUseCase.requireClientConfig().termsUrl)
    }

    interface View : MVPView {
        fun setSaveButtonEnabled(isEnabled: Boolean)
        fun onNameSaved()
        fun navigateToTerms(url: String)
        fun showDeleteDialog()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuDeleteAccountPresenter>
}
