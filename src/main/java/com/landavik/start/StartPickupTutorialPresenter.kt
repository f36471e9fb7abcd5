/*
 * Drives the pickup tutorial screen's button, deciding whether to go straight to the next flow or
 * first wait for an empty user that the view exposes as a CompletableSubject. init sets whether
 * that wait applies, and both isDismissAllowed and buttonClicked read it. The transition callbacks
 * disable the button, then re-enable it unless the view was destroyed.
 */
package com.landavik.start

import androidx.lifecycle.SavedStateHandle

import com.landavik.R
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.ViewState
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.login.LoginUseCase
import com.landavik.tools.LifeCycleAwareSource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class StartPickupTutorialPresenter @AssistedInject constructor(
	private val loginUseCase: LoginUseCase,
	@Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<StartPickupTutorialPresenter.View>(View::class.java) {

	interface View : MVPView {
		fun startNextFlow()
		fun waitEmptyUserCreate(): CompletableSubject
		fun showCreateEmptyUseFailedToast()
		fun navigateBack()
		fun setButtonState(viewState: ViewState)
	}

	@AssistedFactory
	interface Factory : AssistedSavedStateViewModelFactory<StartPickupTutorialPresenter> {
		override fun create(savedStateHandle: SavedStateHandle): StartPickupTutorialPresenter
	}

	/**
	 * Stays false until init is called, so until then the presenter never waits for the empty
	 * user.
	 */
	private var waitEmptyUserCreate: Boolean = false

	fun init(waitEmptyUserCreate: Boolean) {
		this.waitEmptyUserCreate = waitEmptyUserCreate
	}

	fun isDismissAllowed(): Boolean {
		// Dismissing is blocked only while the subject has not completed; a subject that ended in
		// error also blocks it.
		return !waitEmptyUserCreate || view.waitEmptyUserCreate().hasComplete()
	}

	fun buttonClicked() {
		if (!waitEmptyUserCreate) {
			// no empty user to wait for
			view.startNextFlow()
			return
		}

		val emptyUserCreate = view.waitEmptyUserCreate()

		if (emptyUserCreate.hasComplete()) {
			// empty user already created
			view.startNextFlow()
			return
		}

		// A failed earlier attempt is retried with a new login call, while a still-pending one is
		// joined instead of started again.
		val completable: Completable =
			if (emptyUserCreate.hasThrowable()) {
				loginUseCase.loginEmptyUser()
			} else {
				// or subscribe to existing job
				emptyUserCreate
			}

		view.setButtonState(ViewState.Progress)

		// The subscription is tied to the presenter's lifecycle container; on error the user gets
		// a toast and is sent back.
		LifeCycleAwareSource.create(lifeCycleAwareContainer, completable) { source ->
			source
				.doOnComplete { view.startNextFlow() }
				.doOnError {
					view.showCreateEmptyUseFailedToast()
					view.navigateBack()
				}
		}
	}

	fun onTransitionStarted() {
		view.setButtonState(ViewState.Disabled.Res(R.string.onboarding_pickupinfo_button_title))
	}

	fun onTransitionEnded(viewDestroyed: Boolean) {
		// A destroyed view gets no button state update.
		if (viewDestroyed) {
			return
		}

		view.setButtonState(ViewState.Default.Res(R.string.onboarding_pickupinfo_button_title))
	}
}
