/*
 * Fetches the "braintree" payment provider settings through ClientApi, keeps them for 20 hours,
 * and uses their token to build a BraintreeClient and DataCollector that produce device data. Both
 * getters share the cached settings and their fetch time, so a fresh cache skips the network call
 * and lets the existing collector be reused. The callback-based collector API is turned into an
 * RxJava Single by an extension function.
 */
package com.landavik.payment.braintree

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.landavik.network.ClientApi
import com.landavik.payment.PaymentProviderSettings

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject

import org.joda.time.DateTime

class BraintreeUseCaseImpl(
        private val activity: AppCompatActivity,
        private val clientApi: ClientApi
) : BraintreeUseCase {
    companion object {
        private const val SETTINGS_FRESH_DURATION_HOURS = 20
    }

    private var settings: PaymentProviderSettings? = null
    /**
     * Starts at the epoch so the freshness window has passed until the first successful fetch.
     */
    private var settingsUpdated = DateTime(0L)

    private var braintreeClient: BraintreeClient? = null
    private var dataCollector: DataCollector? = null

    private val isSettingsFresh: Boolean
        get() {
            // Example: settings fetched at 08:00 stay fresh until 04:00 the next day.
            return settings != null && settingsUpdated.plusHours(SETTINGS_FRESH_DURATION_HOURS).isAfterNow
        }

    override val providerSettings: Single<PaymentProviderSettings>
        get() {
            if (isSettingsFresh) {
                return Single.just(settings)
            }

            // The state is written on the main thread because observeOn comes before doOnSuccess.
            // A failed fetch leaves the previous cache untouched.
            return clientApi.getPaymentProviderSettings("braintree")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        settings = it
                        settingsUpdated = DateTime.now()
                    }
        }

    override val deviceDataCollector: Single<String>
        get() {
            val dataCollector = this.dataCollector
            // A stale cache rebuilds both the client and the collector, so a changed token in
            // refreshed settings takes effect.
            if (isSettingsFresh && dataCollector != null) {
                return dataCollector.collectDeviceDataSingle()
            }

            // Both Braintree objects are stored in fields so the next call within the freshness
            // window can skip them being rebuilt.
            return providerSettings
                    .flatMap { settings ->
                        BraintreeClient(activity, settings.token).let { braintreeClient ->
                            this.braintreeClient = braintreeClient
                            DataCollector(braintreeClient).let {
                                this.dataCollector = it
                                it.collectDeviceDataSingle()
                            }
                        }
                    }
        }

    /**
     * Collection starts as soon as this is called, not when the Single is subscribed. The
     * SingleSubject keeps the single result for any later subscriber.
     */
    fun DataCollector.collectDeviceDataSingle(): Single<String> {
        val subject = SingleSubject.create<String>()
        this.collectDeviceData(activity) { deviceData, error ->
            if (deviceData.isNullOrEmpty()) {
                if (error == null) {
                    subject.onError(Exception("No device data or error"))
                } else {
                    subject.onError(error)
                }
            } else {
                subject.onSuccess(deviceData)
            }
        }
        return subject
    }
}
