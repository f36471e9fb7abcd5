/*
 * Shows and manages the app's push notification setting. Each time the screen resumes, it checks
 * whether the GENERAL channel is enabled and shows one of two rows. If the channel is enabled, the
 * push switch is shown, set from the presenter's stored preference. If not, a row appears that
 * opens the system settings. Toggling the switch goes to the presenter, and
 * `displayNotificationStatus` lets the presenter set the switch back without triggering the
 * listener again.
 */
package com.landavik.menu.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuNotificationsFragmentBinding
import com.landavik.pushnotifications.NotificationChannelsHelper

class MenuProfileNotificationFragment : BaseFragment(), MenuNotificationPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite,
        )
    ),
    TopBarTransitionListener {

    private val presenter: MenuNotificationPresenter by mvpPresenters { this }

    private var _binding: MenuNotificationsFragmentBinding? = null
    /**
     * Throws if used before `onCreateView` has set `_binding`.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuNotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, including after returning from system settings, so the rows reflect
     * any change the user made there.
     */
    override fun onResume() {
        super.onResume()
        // This value is read once per resume and captured by the click listener below. A later
        // change to the channel only takes effect after the next resume.
        val channel = NotificationChannelsHelper.NotificationChannels.GENERAL
        val isChannelEnabled = NotificationChannelsHelper.isNotificationChannelEnabled(
            requireContext(),
            channel.channelId
        )
        // The switch shows the presenter's stored preference, not the system state. The system
        // state decides only which row is visible.
        displayNotificationStatus(isEnabled = presenter.wantPushNotification)
        binding.openSettingsContainer.isVisible = !isChannelEnabled
        binding.pushContainer.isVisible = isChannelEnabled
        binding.openSettingsContainer.setOnClickListener {
            // Records that the user wants push notifications before leaving for settings, so the
            // preference is already true when they return.
            presenter.pushCheckChanged(true)
            val isNotificationsEnabled = NotificationChannelsHelper.isNotificationsEnabled(requireContext())
            // If the app's notifications are off entirely, the per-channel page is skipped and the
            // app-level page opens instead.
            if (!isNotificationsEnabled) {
                openNotificationSettings()
                return@setOnClickListener
            }
            // Notification channels exist only from Android O, so older versions always open the
            // app-level page.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                openNotificationSettings()
                return@setOnClickListener
            }
            if (!isChannelEnabled) {
                openChannelSettings(channel.channelId)
            } else {
                openNotificationSettings()
            }
        }
    }

    private fun openNotificationSettings() {
        // O and later open the app's notification page by package name. Older versions open the
        // general app details page through a `package:` URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + requireActivity().packageName)
            startActivity(intent)
        }
    }

    private fun openChannelSettings(channelId: String) {
        // Opens the system page for one channel, for example the GENERAL channel's id passed from
        // the click listener.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        startActivity(intent)
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    /**
     * The listener is removed before setting `isChecked` so that this programmatic update does not
     * call `pushCheckChanged` again. It is then reattached for user taps.
     */
    override fun displayNotificationStatus(isEnabled: Boolean) {
        binding.pushSwitch.setOnCheckedChangeListener(null)
        binding.pushSwitch.isChecked = isEnabled
        binding.pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.pushCheckChanged(isChecked)
        }
    }
}
