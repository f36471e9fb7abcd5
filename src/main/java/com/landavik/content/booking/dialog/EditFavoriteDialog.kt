/*
 * Lets the user put an address in the home, work or general favorite slot, or remove an existing
 * favorite after a confirmation prompt. newInstance wraps either a FavoriteAddress or a plain
 * Address in a FavoriteModel, which supplies the header texts, the icon and the current scope.
 * onCreateCustomView wires the row clicks, and onViewCreated fills in the header and checkmarks.
 * Each choice and each confirmed removal goes to the Delegate that the host supplies through
 * attachCallback. The confirmation answer comes back through onGenericDialogButtonClicked because
 * this dialog registers itself as the child dialog's callback.
 */
package com.landavik.content.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Address
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericActionModalDialogNew
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogEditFavoriteBinding
import com.landavik.di.FragmentInjector
import com.landavik.network.FavoriteAddress
import com.landavik.resource.StringKey
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener
import javax.inject.Inject

class EditFavoriteDialog : StandardNewDialogFragment(), BaseDialogFragment.GenericDialogCallback {

    /**
     * Gives both address sources one shape: titleKey and descriptionKey fill the header, and scope
     * is null only for Entity, which selectItem shows as arrows on every row.
     */
    sealed class FavoriteModel private constructor(
        val id: String,
        val titleKey: StringKey,
        val descriptionKey: StringKey,
        val scope: FavoriteAddress.Scope?
    ) {

        class Favorite(val favoriteAddress: FavoriteAddress) : FavoriteModel(
            id = favoriteAddress.id(),
            titleKey = when (favoriteAddress.scope()!!) {
                FavoriteAddress.Scope.HOME -> StringKey.fromId(R.string.favorites_home)
                FavoriteAddress.Scope.WORK -> StringKey.fromId(R.string.favorites_work)
                FavoriteAddress.Scope.FAVORITE -> StringKey.fromValue(favoriteAddress.toAddress()
                    .getDescription(true, false))
            },
            descriptionKey = when (favoriteAddress.scope()!!) {
                FavoriteAddress.Scope.HOME, FavoriteAddress.Scope.WORK -> StringKey.fromValue(favoriteAddress.toAddress()
                    .getDescription(true, false))
                FavoriteAddress.Scope.FAVORITE -> StringKey.fromValue(favoriteAddress.toAddress().city)
            },
            favoriteAddress.scope()
        )

        /**
         * Has no scope, so the dialog shows it as not yet assigned to any slot.
         */
        class Entity(
            val entity: Address
        ) : FavoriteModel(
            id = entity.id.toString(),
            titleKey = StringKey.fromValue(entity.getDescription(true, false)),
            descriptionKey = StringKey.fromValue(entity.city),
            null
        )

        @DrawableRes
        fun getIconRes(): Int = when (scope) {
            FavoriteAddress.Scope.HOME -> R.drawable.favorite_home
            FavoriteAddress.Scope.WORK -> R.drawable.favorite_work
            else -> R.drawable.favorite_star_active
        }

        /**
         * For Favorite, each read calls toAddress() again.
         */
        val address: Address
            get() = when (this) {
                is Favorite -> favoriteAddress.toAddress()
                is Entity -> entity
            }
    }

    /**
     * Set only by newInstance and never written into arguments, so a dialog recreated by the
     * system after process death or a configuration change has none and closes.
     */
    private lateinit var model: FavoriteModel

    @Inject
    lateinit var translate: Translate

    interface Delegate {
        fun didClickUpdateFavorite(model: FavoriteModel, scope: FavoriteAddress.Scope)

        fun didClickRemoveFavorite(model: FavoriteModel)
    }

    private var _binding: DialogEditFavoriteBinding? = null
    /**
     * Valid only between onCreateCustomView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding: DialogEditFavoriteBinding get() = _binding!!
    /**
     * Stays null until attachCallback accepts a host. makeFavorite asserts it is set, while
     * removal uses a safe call and skips the notice.
     */
    private var delegate: Delegate? = null

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        hideLine()
        _binding = DialogEditFavoriteBinding.inflate(inflater, parent, false)
        binding.editFavoritesDefault.setThrottledOnClickListener { didClickMakeFavorite() }
        binding.editFavoritesWork.setThrottledOnClickListener { didClickMakeWork() }
        binding.editFavoritesHome.setThrottledOnClickListener { didClickMakeHome() }
        binding.editFavoritesRemoveButton.setThrottledOnClickListener {
            // Asks for confirmation before the favorite is removed
            deleteFavorite()
        }

        // Only the FavoriteAddress overload of newInstance sets this flag, so the remove button
        // appears only for an existing favorite and the title shows otherwise.
        val editFavorites = arguments?.getBoolean(ARG_EDIT_FAVORITES, false) ?: false
        binding.editFavoritesRemoveButton.isVisible = editFavorites
        binding.editFavoritesDialogTitle.isVisible = !editFavorites

        return binding.root
    }

    private fun deleteFavorite() {
        val bundle = ModalDialogFragment.BundleBuilder()
            .addHeader(R.string.favorites_remove_sure)
            .addPrimaryButton(R.string.universal_remove_yes, R.color.red_blood)
            .addSecondaryButton(R.string.back)
            .build()
        // Shown in childFragmentManager, and the callback is attached after show, so the answer
        // arrives in onGenericDialogButtonClicked.
        val gamdn = GenericActionModalDialogNew.newInstance(bundle)
        gamdn.show(childFragmentManager, null)
        gamdn.setGenericDialogCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early so updateView never reads an uninitialised model.
        if (!::model.isInitialized) return dismissAllowingStateLoss()
        updateView()
    }

    private fun updateView() {
        binding.editFavoritesHeaderTitle.text = model.titleKey.toString(translate)
        binding.editFavoritesHeaderDescription.text = model.descriptionKey.toString(translate)
        selectItem(model.scope)
    }

    /**
     * Example: WORK hides all three arrows and shows only the work checkmark, while null shows all
     * three arrows and no checkmark.
     */
    private fun selectItem(scope: FavoriteAddress.Scope?) {
        binding.editFavoritesDefaultArrow.isVisible = scope == null
        binding.editFavoritesHomeArrow.isVisible = scope == null
        binding.editFavoritesWorkArrow.isVisible = scope == null
        binding.editFavoritesDefaultCheckmark.isVisible = scope == FavoriteAddress.Scope.FAVORITE
        binding.editFavoritesHomeCheckmark.isVisible = scope == FavoriteAddress.Scope.HOME
        binding.editFavoritesWorkCheckmark.isVisible = scope == FavoriteAddress.Scope.WORK
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held after the view is gone, and binding must not be
        // read after this.
        _binding = null
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Returns false and leaves delegate unchanged for any object that is not a Delegate.
     */
    override fun attachCallback(callback: Any) = if (callback is Delegate) {
        delegate = callback
        true
    } else {
        false
    }

    private fun didClickMakeFavorite() = makeFavorite(FavoriteAddress.Scope.FAVORITE)

    private fun didClickMakeWork() = makeFavorite(FavoriteAddress.Scope.WORK)

    private fun didClickMakeHome() = makeFavorite(FavoriteAddress.Scope.HOME)

    /**
     * Updates the checkmarks before handing off, then closes. The delegate gets the newly chosen
     * scope, while model still carries the old one.
     */
    private fun makeFavorite(scope: FavoriteAddress.Scope) {
        selectItem(scope)
        delegate!!.didClickUpdateFavorite(model, scope)
        cancel()
    }

    override fun getDialogTag() = DIALOG_TAG

    /**
     * Any other index does nothing and leaves this dialog open.
     */
    override fun onGenericDialogButtonClicked(fragmentTag: String, view: View, index: Int) {
        // -1 is the primary (confirm removal) button
        if (index == -1) {
            // Tracked before the delegate call, so the event is recorded even when no delegate is
            // attached.
            AnalyticsManager.track(AnalyticsKey.FAVORITE_DELETE)
            delegate?.didClickRemoveFavorite(model)
            cancel()
        }
    }

    override fun onButtonClicked(view: View, index: Int) {
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }

    override fun onGenericDialogCancelled(fragmentTag: String) {
    }

    override fun onGenericDialogDismissed(fragmentTag: String) {
    }

    companion object {
        const val DIALOG_TAG = "EditFavoriteDialog"
        private const val ARG_EDIT_FAVORITES = "ARG_EDIT_FAVORITES"

        /**
         * Sets ARG_EDIT_FAVORITES so the remove button is shown.
         */
        fun newInstance(address: FavoriteAddress) = EditFavoriteDialog().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_EDIT_FAVORITES, true)
            }
            this.model = FavoriteModel.Favorite(address)
        }

        /**
         * Leaves arguments unset, so the flag reads false and the title shows instead of the
         * remove button.
         */
        fun newInstance(address: Address) = EditFavoriteDialog().apply {
            this.model = FavoriteModel.Entity(address)
        }
    }
}
