/*
 * Lets the user type a place for one of the booking's locations and returns the picked place as
 * the activity result. Each text change starts a delayed search through SearchActivityPresenter,
 * and its matches fill the list. Tapping a row asks the presenter for that address's details, with
 * the loader shown, and finishes with an Output carrying the Input's type and the detailed
 * location. ResultContract puts the Input into the starting intent and reads the Output back. The
 * two disposables keep at most one search and one detail request alive, and both end in onDestroy.
 */
package com.landavik.content.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.api.entity.Address
import com.landavik.arch.BaseActivity
import com.landavik.booking.BookingLocation
import com.landavik.databinding.ActivitySearchBinding
import com.landavik.databinding.ListItemSearchBinding
import com.landavik.databinding.SearchEmptyStateBinding
import com.landavik.databinding.SearchFavHistoryEmptyStateBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.error.Inform
import com.landavik.location.Coordinate
import com.landavik.models.address.StreetLocation
import com.landavik.models.address.StreetLocationAddress
import com.landavik.util.Translate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Finds a place for one of the booking's locations by text; the chosen place is the result.
 */
class SearchActivity : BaseActivity() {

    @Inject
    lateinit var presenter: SearchActivityPresenter

    @Inject
    lateinit var translate: Translate

    private lateinit var binding: ActivitySearchBinding
    private lateinit var input: ResultContract.Input
    /**
     * Both start disposed, so the first dispose() before a request does nothing.
     */
    private var searchDisposable: Disposable = Disposables.disposed()
    private var detailsDisposable: Disposable = Disposables.disposed()
    /**
     * A row tap goes straight to onAddressChosen with that row's address.
     */
    private val adapter = AddressAdapter { onAddressChosen(it) }

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity must be started with an Input extra, as ResultContract.createIntent does;
        // without one this cast throws.
        input = intent.getSerializableExtra(EXTRA_INPUT) as ResultContract.Input

        binding.bookingLoader.visibility = View.GONE
        binding.voucherAddedSuccessScreen.root.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { finish() }
        // The listener is set before setText below, so the text the screen was opened with is
        // searched at once; input must already be assigned for that search.
        binding.searchField.doAfterTextChanged { search(it?.toString().orEmpty()) }
        binding.searchField.setText(input.text)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable.dispose()
        detailsDisposable.dispose()
    }

    /**
     * Searches once the user stops typing for a moment.
     */
    private fun search(text: String) {
        // Each change cancels the pending search. The delay runs before subscribing, so typing "a"
        // then "ab" within 300 ms drops the first request before it is sent, and only "ab" is
        // searched. A slower older answer can no longer replace a newer one.
        searchDisposable.dispose()
        searchDisposable = presenter.search(text, input.currentLocation)
            .delaySubscription(SEARCH_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Nothing found tells so; before anything is typed, the list says what to do.
                adapter.submit(it, when {
                    // Blank text lists favourites, so an empty result there shows the
                    // favourites-and-history hint rather than "no match".
                    text.isBlank() -> AddressAdapter.Empty.FAVOURITES_AND_HISTORY
                    else -> AddressAdapter.Empty.NO_MATCH
                })
            }, Inform::ignoreError)
    }

    private fun onAddressChosen(address: Address) {
        // The loader stays until the activity finishes, or until a failure hides it again.
        binding.bookingLoader.visibility = View.VISIBLE
        // A second tap cancels the first detail request, so only the address chosen last becomes
        // the result.
        detailsDisposable.dispose()
        detailsDisposable = presenter.details(address)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detailed ->
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_OUTPUT,
                    ResultContract.Output(input.type, StreetLocationAddress.create(detailed))))
                finish()
            }, {
                // On failure the screen stays open and the user can pick again.
                Inform.ignoreError(it)
                binding.bookingLoader.visibility = View.GONE
            })
    }

    private class AddressAdapter(private val onClick: (Address) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /** What an empty list shows instead of addresses. */
        enum class Empty { NO_MATCH, FAVOURITES_AND_HISTORY }

        private var addresses: List<Address> = emptyList()
        private var empty: Empty? = null

        class AddressViewHolder(val binding: ListItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

        class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

        fun submit(newAddresses: List<Address>, whenEmpty: Empty) {
            addresses = newAddresses
            /**
             * The empty state is set only for an empty list, so a row count never mixes addresses
             * with a hint.
             */
            empty = if (newAddresses.isEmpty()) whenEmpty else null
            notifyDataSetChanged()
        }

        /**
         * Address rows use type 0 and each empty state uses its ordinal plus 1. NO_MATCH is 1 and
         * FAVOURITES_AND_HISTORY is 2, so neither clashes with address rows.
         */
        override fun getItemViewType(position: Int) = empty?.let { it.ordinal + 1 } ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                Empty.NO_MATCH.ordinal + 1 -> EmptyViewHolder(SearchEmptyStateBinding.inflate(inflater, parent, false).root.apply {
                    setText(R.string.search_empty_state)
                })
                Empty.FAVOURITES_AND_HISTORY.ordinal + 1 -> EmptyViewHolder(SearchFavHistoryEmptyStateBinding.inflate(inflater, parent, false).root.apply {
                    setText(R.string.search_fav_history_empty_state)
                })
                else -> AddressViewHolder(ListItemSearchBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Empty-state rows carry only their fixed text, set when created.
            if (holder !is AddressViewHolder) return
            val address = addresses[position]
            holder.binding.streetName.text = address.fullStreetDescription
            holder.binding.cityName.text = address.city.orEmpty()
            holder.binding.root.setOnClickListener { onClick(address) }
        }

        /**
         * An empty list still shows one row, which holds the hint.
         */
        override fun getItemCount() = if (empty != null) 1 else addresses.size
    }

    /**
     * Opens the search for one of the booking's locations; the places already chosen are kept so
     * the booking can go on with them. The result is the chosen place, or null when the user went
     * back.
     */
    class ResultContract : ActivityResultContract<ResultContract.Input, ResultContract.Output?>() {

        /**
         * Serializable because it travels in the starting intent as an extra.
         */
        class Input(
            val text: String,
            val currentLocation: Coordinate?,
            val pickupToMaintain: BookingLocation?,
            val dropoffToMaintain: BookingLocation?,
            val stopToMaintain: BookingLocation?,
            val type: BookingLocation.Type,
            val atTransition: Boolean
        ) : Serializable

        class Output(val type: BookingLocation.Type, val location: StreetLocation) : Serializable

        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, SearchActivity::class.java).putExtra(EXTRA_INPUT, input)

        /**
         * A result that is not OK gives null, and so does an OK result whose extra is missing or
         * is not an Output.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output? =
            if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra(EXTRA_OUTPUT) as? Output else null
    }

    companion object {
        private const val EXTRA_INPUT = "EXTRA_INPUT"
        private const val EXTRA_OUTPUT = "EXTRA_OUTPUT"
        /**
         * How long typing must pause before a search is sent.
         */
        private const val SEARCH_DELAY_MILLIS = 300L
    }
}
