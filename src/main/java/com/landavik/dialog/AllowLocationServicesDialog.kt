/*
 * Gets LocationService in onInject and checks the permission at two points: when the settings
 * screen returns and whenever the dialog resumes. Either check dismisses the dialog once
 * permission is granted. Only the primary button is handled here; every other button goes to
 * GenericModalDialog.
 */
package com.landavik.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.landavik.R
import com.landavik.content.dialog.GenericModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.di.FragmentInjector
import com.landavik.location.LocationService
import javax.inject.Inject

/**
 * Shown when the app may not use the location and Android will no longer ask the user for it:
 * it explains why the location is needed and opens the app's system settings, where it can be
 * allowed. It closes by itself once the permission is there.
 */
class AllowLocationServicesDialog : GenericModalDialog() {

    @Inject
    lateinit var locationService: LocationService

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. The result code is ignored; only the permission state
     * on return decides whether to dismiss.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (locationService.isLocationPermissionGranted()) {
            dismiss()
        }
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Also covers permission granted some other way while the dialog was in the background.
     * locationService must be injected by now, because reading an unset lateinit throws.
     */
    override fun onResume() {
        super.onResume()
        if (locationService.isLocationPermissionGranted()) {
            dismiss()
        }
    }

    override fun onButtonClicked(view: View, index: Int) {
        if (index == android.content.DialogInterface.BUTTON_POSITIVE) {
            // The package URI, package:<app id>, makes settings open this app's own details page.
            settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        } else {
            super.onButtonClicked(view, index)
        }
    }

    override fun getDialogTag(): String = DIALOG_TAG

    companion object {
        val DIALOG_TAG: String = AllowLocationServicesDialog::class.java.name

        /**
         * The primary button is the settings action handled in onButtonClicked. The secondary
         * close button falls through to the base class.
         */
        fun newInstance() = AllowLocationServicesDialog().apply {
            arguments = ModalDialogFragment.BundleBuilder()
                .addHeader(R.string.allow_location_services_title)
                .addSubHeader(R.string.allow_location_services_message)
                .addPrimaryButton(R.string.allow_location_services_settings)
                .addSecondaryButton(R.string.close)
                .build()
        }
    }
}
