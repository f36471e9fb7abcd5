/*
 * A GenericModalDialog that keeps the default modal layout. Its companion builds instances from a
 * BundleBuilder bundle and forwards callback attachment.
 */
package com.landavik.content.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A GenericModalDialog asking the user to choose an action.
 */
class GenericActionModalDialog : GenericModalDialog() {

    /**
     * attachCallbacks keeps only GenericDialogCallback implementers, because this class does not
     * override attachCallback.
     */
    companion object {
        /**
         * @param bundle built with ModalDialogFragment.BundleBuilder.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = GenericActionModalDialog().apply { arguments = bundle }

        /**
         * For Kotlin callers, which can't reach BaseDialogFragment's static through this class.
         */
        fun attachCallbacks(fragment: Fragment, callback: Any) = BaseDialogFragment.attachCallbacks(fragment, callback)
    }
}
