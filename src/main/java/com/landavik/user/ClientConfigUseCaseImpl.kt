/*
 * Keeps the client configuration in an in-memory BehaviorProcessor and fills it from the
 * repository at construction and after each remote fetch. fetchClientConfigRemote goes API, then
 * repository write, then repository re-read pushed into the processor, then returns an entity
 * mapped straight from the response. getClientConfig and requireClientConfig read the processor
 * first. The companion maps response models to entities and turns null lists into empty ones.
 */
package com.landavik.user

import com.landavik.api.config.MapBoundingBox
import com.landavik.api.config.PassengerOption
import com.landavik.booking.ClientConfigUseCase
import com.landavik.error.Inform
import com.landavik.network.ClientApi
import com.landavik.network.booking.model.CampaignRegionModel
import com.landavik.network.models.ClientConfigResponseModel
import com.landavik.network.models.MapBoundingBoxResponseModel
import com.landavik.network.models.PassengerOptionResponseModel
import com.landavik.network.models.RatingCategoryModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import org.joda.time.DateTimeZone
import java.util.concurrent.TimeUnit

class ClientConfigUseCaseImpl(
    private val clientConfigRepository: ClientConfigRepository,
    private val clientApi: ClientApi,
) : ClientConfigUseCase {
    /**
     * Holds only the latest config and replays it to new subscribers; stays empty until one
     * arrives.
     */
    private val clientConfigSubject = BehaviorProcessor.create<ClientConfigEntity>()

    init {
        // Runs once per instance; an empty or failing read leaves the processor empty, and errors
        // go to Inform::ignoreError instead.
        clientConfigRepository.getClientConfig()
            .subscribe(clientConfigSubject::onNext, Inform::ignoreError)
    }

    /**
     * The repository fallback does not feed the processor, so repeated calls before a fetch hit
     * storage each time.
     */
    override fun getClientConfig(): Maybe<ClientConfigEntity> =
        clientConfigSubject.value?.let { Maybe.just(it) } ?: clientConfigRepository.getClientConfig()

    /**
     * Blocks the calling thread until the processor holds a value; with none after TIMEOUT_SECONDS
     * (2 s), it throws.
     */
    override fun requireClientConfig(): ClientConfigEntity =
        clientConfigSubject.timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).blockingFirst()

    /**
     * The Single emits only after the write and re-read complete; a storage failure fails it. The
     * emitted entity comes from the response, not the stored copy.
     */
    override fun fetchClientConfigRemote(): Single<ClientConfigEntity> =
        clientApi.getClientConfig()
            .flatMap { clientConfigResponseModel ->
                setClientConfig(clientConfigResponseModel).toSingleDefault(toClientEntity(clientConfigResponseModel))
            }

    /**
     * Clears storage only; a value already in clientConfigSubject stays cached.
     */
    override fun removeClientConfig(): Completable {
        return clientConfigRepository.removeClientConfig()
    }

    /**
     * andThen makes the re-read wait for the write; an empty re-read completes without updating
     * the processor.
     */
    private fun setClientConfig(clientConfigResponseModel: ClientConfigResponseModel): Completable =
        clientConfigRepository.setClientConfig(clientConfigResponseModel)
            .andThen(clientConfigRepository.getClientConfig().doOnSuccess(clientConfigSubject::onNext).ignoreElement())

    companion object {
        private const val TIMEOUT_SECONDS = 2L

        // Arguments are positional, so their order must match ClientConfigEntity's constructor
        // exactly.
        fun toClientEntity(model: ClientConfigResponseModel): ClientConfigEntity = with(model) {
            ClientConfigEntity(
                this.environmentalCarEnabled,
                this.stationWagonEnabled,
                this.smsNotificationsEnabled,
                this.defaultCurrency,
                this.feedbackMaxIntervalInDays,
                this.facebookSignInEnabled,
                this.googleSignInEnabled,
                this.creditCardPaymentsEnabled,
                this.creditCardPaymentsProvider,
                this.payPalPaymentsEnabled,
                this.fixedPriceEnabled,
                this.timeSelectionEnabled,
                this.orderAttributes,
                this.contactPhone,
                this.contactEmail,
                this.brand,
                this.coreBrand,
                this.openDestinationEnabled,
                this.taxiCardsEnabled,
                this.campaignsEnabled,
                this.mapBoundingBox.toMapBoundingBoxEntity(),
                this.appVersionOutdated,
                this.passengerOptionResponseModels.toPassengerOptionList(),
                this.faqUrl,
                this.anonymousAccountsEnabled,
                this.travelerSelectionEnabled,
                this.viaAddressEnabled,
                this.businessSignUpUrl,
                this.requireFleetAvailability,
                this.campaignRegions.toCampaignRegions(),
                this.ratingCategories.toClientConfigRating(),
                this.termsUrl,
                this.cancelReasonList,
                this.travelTermsAndConditionUrl,
                this.priceRoundingRules,
            )
        }

        // A null model yields a null box rather than failing.
        private fun MapBoundingBoxResponseModel?.toMapBoundingBoxEntity() =
            this?.let { model ->
                MapBoundingBox(
                    model.southLatitude,
                    model.northLatitude,
                    model.westLongitude,
                    model.eastLongitude
                )
            }

        // A null list becomes an empty list.
        private fun List<PassengerOptionResponseModel>?.toPassengerOptionList() =
            (this ?: emptyList()).map { PassengerOption(it.name, it.value) }

        // The receiver must be non-null, unlike the other helpers. DateTimeZone.forID throws on an
        // unrecognised zone ID, failing the whole mapping.
        private fun List<CampaignRegionModel>.toCampaignRegions() = map {
            CampaignRegion(
                it.id,
                it.startHour,
                it.endHour,
                DateTimeZone.forID(it.timeZone),
                it.price.currency,
                it.price.amount,
                it.area.map { coordinate -> LatLng(coordinate.lat ?: 0.0, coordinate.lon ?: 0.0) }
            )
        }

        // A null list becomes an empty list.
        private fun List<RatingCategoryModel>?.toClientConfigRating() =
            this.orEmpty().map { CategoryRating(it.id, it.name, it.ratings, it.affectsDriverRating) }
    }
}
