/*
 * Turns ModalDialogFragment's hooks into GenericDialogCallback calls keyed by dialogTag and closes
 * the dialog on any button. The Kotlin mvpPresenters wrapper lets subclasses get presenters
 * without passing a Class.
 */
package com.landavik.content.dialog

import android.view.View
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView

/**
 * A modal dialog that reports its buttons, cancel and dismiss to the attached
 * GenericDialogCallback under its dialog tag, and closes on any button.
 */
open class GenericModalDialog : ModalDialogFragment() {

    override fun onButtonClicked(view: View, index: Int) {
        // With no callback attached the click is not reported, but the dialog still closes.
        genericDialogCallback?.onGenericDialogButtonClicked(dialogTag, view, index)
        // dismiss() leads to onDismiss, so a button press reports the click first and then the
        // dismissal.
        dismiss()
    }

    /**
     * A cancel is followed by a dismiss, so the callback hears cancelled and then dismissed.
     */
    override fun onCancel() {
        genericDialogCallback?.onGenericDialogCancelled(dialogTag)
    }

    override fun onDismiss() {
        genericDialogCallback?.onGenericDialogDismissed(dialogTag)
    }

    /**
     * Kotlin form of mvpPresenters: mvpPresenters { this as Presenter.View }.
     */
    inline fun <V : MVPView, reified P : MVPPresenter<V>> mvpPresenters(noinline createViewFn: () -> V): Lazy<P> =
        mvpPresenters(P::class.java, CreateViewFactory { createViewFn() })
}
