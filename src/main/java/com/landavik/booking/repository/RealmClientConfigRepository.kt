/*
 * Stores one client configuration in Realm and reads it back as a domain entity. setClientConfig
 * turns the network response into a RealmClientConfig graph with toRealmClientConfig and its
 * helpers, then wipes the realm and inserts it in a single transaction. getClientConfig reads the
 * first stored RealmClientConfig and maps it back through toClientConfigEntity and the reverse
 * converters. removeClientConfig wipes the realm. All three get their realm from
 * realmSupplier.single, so no work happens until the returned Completable or Maybe is subscribed.
 */
package com.landavik.booking.repository

import com.landavik.api.config.MapBoundingBox
import com.landavik.api.config.PassengerOption
import com.landavik.network.booking.model.CampaignRegionModel
import com.landavik.network.models.CancellationReasonsModel
import com.landavik.network.models.ClientConfigResponseModel
import com.landavik.network.models.PassengerOptionResponseModel
import com.landavik.network.models.PriceRoundingRules
import com.landavik.network.models.RatingCategoryModel
import com.landavik.realm.RealmSupplier
import com.landavik.user.CampaignRegion
import com.landavik.user.CategoryRating
import com.landavik.user.ClientConfigEntity
import com.landavik.user.ClientConfigRepository
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.realm.RealmList
import org.joda.time.DateTimeZone

/**
 * Holds no state of its own; every call goes through realmSupplier.single for its realm.
 */
class RealmClientConfigRepository(private val realmSupplier: RealmSupplier) : ClientConfigRepository {

  /**
   * The conversion, deleteAll and insert all run inside one executeTransaction. If any step
   * throws, Realm cancels the transaction, the old contents stay in place, and the error reaches
   * the Completable.
   */
  override fun setClientConfig(clientConfig: ClientConfigResponseModel): Completable {
    return realmSupplier.single
        .doOnSuccess { realm1 ->
          // Clears the whole realm before storing the new config
          realm1.executeTransaction { realm2 ->
            realm2.deleteAll()
            realm2.insertOrUpdate(
                toRealmClientConfig(clientConfig)
            )
          }
        }
        .ignoreElement()
  }

  /**
   * Completes empty, without an error, when nothing has been stored yet or removeClientConfig ran
   * last.
   */
  override fun getClientConfig(): Maybe<ClientConfigEntity> {
    return realmSupplier.single
        .flatMapMaybe { realm ->
          Maybe.create { emitter: MaybeEmitter<RealmClientConfig> ->
            val clientConfig = realm.where(RealmClientConfig::class.java).findFirst()
            // Emitting to a subscriber that was already disposed is skipped.
            if (emitter.isDisposed) return@create
            if (clientConfig != null) {
              emitter.onSuccess(clientConfig)
            } else {
              emitter.onComplete()
            }
          }
        }
        .map { toClientConfigEntity(it) }
  }

  /**
   * Like setClientConfig, this clears the whole realm rather than just the config object.
   */
  override fun removeClientConfig(): Completable {
    return realmSupplier.single
        .doOnSuccess { realm -> realm.executeTransaction { it.deleteAll() } }
        .ignoreElement()
  }

  companion object {
    /**
     * Arguments are positional, so their order must match the ClientConfigEntity constructor.
     * Nullable Realm lists become empty lists through orEmpty. priceRoundingRules!! throws if the
     * stored value is null, although toRealmClientConfig always sets it.
     */
    private fun toClientConfigEntity(config: RealmClientConfig) = config.run {
      ClientConfigEntity(
          environmentalCarEnabled,
          stationWagonEnabled,
          smsNotificationsEnabled,
          defaultCurrency,
          feedbackMaxIntervalInDays,
          facebookSignInEnabled,
          googleSignInEnabled,
          creditCardPaymentsEnabled,
          creditCardPaymentsProvider,
          payPalPaymentsEnabled,
          fixedPriceEnabled,
          timeSelectionEnabled,
          orderAttributes.orEmpty().toList(),
          contactPhone,
          contactEmail,
          brand,
          coreBrand,
          openDestinationEnabled,
          taxiCardsEnabled,
          campaignsEnabled,
          toMapBoundingBoxEntity(this),
          appVersionOutdated,
          toPassengerOptionList(passengerOptions),
          faqUrl,
          anonymousAccountsEnabled,
          travelerSelectionEnabled,
          viaAddressEnabled,
          businessSignUpUrl,
          requireFleetAvailability,
          toCampaignRegionList(campaignRegions),
          toCategoryRatings(categoryRatings),
          termsUrl,
          toCancellationReasons(cancelReasons),
          travelTermsAndConditionUrl,
          priceRoundingRules!!.toPriceRoundingRules()
      )
    }

    private fun toCancellationReasons(cancelReasons: RealmList<RealmCancellationReason>?) =
        cancelReasons.orEmpty().map { CancellationReasonsModel(it.id, it.name) }

    /**
     * The ratings are copied into a new ArrayList, so the entity does not hold the RealmList
     * itself.
     */
    private fun toCategoryRatings(ratings: RealmList<RealmCategoryRating>?) =
        ratings.orEmpty()
            .map { CategoryRating(it.id, it.name, ArrayList(it.ratings.orEmpty()), it.affectsDriverRating) }

    /**
     * endTime was filled from the response's endHour in toRealmCampaignRegion. DateTimeZone.forID
     * throws IllegalArgumentException for an unknown zone id.
     */
    private fun toCampaignRegionList(campaignRegions: RealmList<RealmCampaignRegion>?) =
        campaignRegions.orEmpty()
            .map { r ->
              CampaignRegion(
                  r.id,
                  r.startHour,
                  r.endTime,
                  DateTimeZone.forID(r.timeZone),
                  r.currency,
                  r.amount,
                  r.area.orEmpty().map { LatLng(it.lat, it.lon) }
              )
            }

    private fun toPassengerOptionList(options: RealmList<RealmPassengerOption>?) =
        options.orEmpty().map { PassengerOption(it.name, it.value) }

    /**
     * The box is stored as four flat columns on RealmClientConfig and is rebuilt here from those
     * columns.
     */
    private fun toMapBoundingBoxEntity(model: RealmClientConfig) = model.run {
      MapBoundingBox(
          southLatitude = mapBoundingBoxSouthLatitude,
          northLatitude = mapBoundingBoxNorthLatitude,
          westLongitude = mapBoundingBoxWestLongitude,
          eastLongitude = mapBoundingBoxEastLongitude
      )
    }

    /**
     * Builds a new unmanaged object graph with new nested RealmLists, ready for insertOrUpdate.
     */
    fun toRealmClientConfig(model: ClientConfigResponseModel): RealmClientConfig {
      return RealmClientConfig()
          .apply {
            environmentalCarEnabled = model.environmentalCarEnabled
            stationWagonEnabled = model.stationWagonEnabled
            smsNotificationsEnabled = model.smsNotificationsEnabled
            defaultCurrency = model.defaultCurrency
            feedbackMaxIntervalInDays = model.feedbackMaxIntervalInDays
            facebookSignInEnabled = model.facebookSignInEnabled
            googleSignInEnabled = model.googleSignInEnabled
            creditCardPaymentsEnabled = model.creditCardPaymentsEnabled
            creditCardPaymentsProvider = model.creditCardPaymentsProvider
            payPalPaymentsEnabled = model.payPalPaymentsEnabled
            fixedPriceEnabled = model.fixedPriceEnabled
            timeSelectionEnabled = model.timeSelectionEnabled
            contactPhone = model.contactPhone
            contactEmail = model.contactEmail
            model.passengerOptionResponseModels.let {
              passengerOptions = toRealmListPassengerOptions(it)
            }
            brand = model.brand
            coreBrand = model.coreBrand
            openDestinationEnabled = model.openDestinationEnabled
            taxiCardsEnabled = model.taxiCardsEnabled
            campaignsEnabled = model.campaignsEnabled
            // When the response has no bounding box, the four columns are not assigned here.
            model.mapBoundingBox?.let {
              mapBoundingBoxSouthLatitude = it.southLatitude
              mapBoundingBoxEastLongitude = it.eastLongitude
              mapBoundingBoxNorthLatitude = it.northLatitude
              mapBoundingBoxWestLongitude = it.westLongitude
            }
            appVersionOutdated = model.appVersionOutdated
            // The Realm field needs a RealmList, so the plain list of strings is copied into one.
            val clientConfigOrderAttributes = RealmList<String>()
                .apply { addAll(model.orderAttributes) }
            orderAttributes = clientConfigOrderAttributes
            faqUrl = model.faqUrl
            anonymousAccountsEnabled = model.anonymousAccountsEnabled
            travelerSelectionEnabled = model.travelerSelectionEnabled
            viaAddressEnabled = model.viaAddressEnabled
            businessSignUpUrl = model.businessSignUpUrl
            requireFleetAvailability = model.requireFleetAvailability
            model.campaignRegions.let {
              campaignRegions = toRealmCampaignRegion(it)
            }
            model.ratingCategories.let {
              categoryRatings = toRealmCategoryRatings(it)
            }
            termsUrl = model.termsUrl
            travelTermsAndConditionUrl = model.travelTermsAndConditionUrl
            cancelReasons = toRealmCancellationReason(model.cancelReasonList)
            // This is always assigned from a non-null converter result, which is why
            // toClientConfigEntity can use !! on it.
            priceRoundingRules = toRealmPriceRoundingRules(model.priceRoundingRules) }
    }

    /**
     * Copies the six currency fields one by one. A currency added to PriceRoundingRules also has
     * to be added here and in toPriceRoundingRules.
     */
    private fun toRealmPriceRoundingRules(priceRoundingRules: PriceRoundingRules): RealmPriceRoundingRules {
      val realmPriceRoundingRules = RealmPriceRoundingRules()
      realmPriceRoundingRules.SEK = priceRoundingRules.SEK
      realmPriceRoundingRules.NOK = priceRoundingRules.NOK
      realmPriceRoundingRules.GBP = priceRoundingRules.GBP
      realmPriceRoundingRules.EUR = priceRoundingRules.EUR
      realmPriceRoundingRules.USD = priceRoundingRules.USD
      realmPriceRoundingRules.DKK = priceRoundingRules.DKK
      return realmPriceRoundingRules
    }

    /**
     * Keeps the input order and maps an empty input to an empty RealmList.
     */
    private fun toRealmCancellationReason(reasons: List<CancellationReasonsModel>): RealmList<RealmCancellationReason> {
      val cancellationReasons = RealmList<RealmCancellationReason>()
      reasons.forEach { model ->
        cancellationReasons.add(RealmCancellationReason().apply {
          id = model.id
          name = model.name
        })
      }
      return cancellationReasons
    }

    /**
     * Unlike the other list converters, this one accepts null and treats it as an empty list.
     */
    private fun toRealmCategoryRatings(categories: List<RatingCategoryModel>?): RealmList<RealmCategoryRating> {
      val realmRatingCategories = RealmList<RealmCategoryRating>()
      (categories.orEmpty()).forEach { category ->
        realmRatingCategories.add(RealmCategoryRating()
            .apply {
              id = category.id
              name = category.name
              ratings = RealmList<Int>().apply { addAll(category.ratings) }
              affectsDriverRating = category.affectsDriverRating
            })
      }
      return realmRatingCategories
    }

    private fun toRealmListPassengerOptions(options: List<PassengerOptionResponseModel>): RealmList<RealmPassengerOption> {
      val realmPassengerOptions = RealmList<RealmPassengerOption>()
      options.forEach { option ->
        realmPassengerOptions.add(RealmPassengerOption().apply {
          name = option.name
          value = option.value
        })
      }
      return realmPassengerOptions
    }

    /**
     * The response's endHour is stored in endTime, and price is split into separate amount and
     * currency columns.
     */
    private fun toRealmCampaignRegion(campaignRegions: List<CampaignRegionModel>): RealmList<RealmCampaignRegion> {
      val realmCampaignRegions = RealmList<RealmCampaignRegion>()
      campaignRegions.forEach { region ->
        realmCampaignRegions.add(RealmCampaignRegion().apply {
          id = region.id
          startHour = region.startHour
          endTime = region.endHour
          timeZone = region.timeZone
          amount = region.price.amount
          currency = region.price.currency
          area = RealmList<RealmCoordinate>().apply {
            // A missing lat or lon is stored as 0.0, so a coordinate (59.3, null) becomes (59.3,
            // 0.0) and cannot be told apart from a real zero after a round trip.
            region.area.forEach { coordinate ->
              add(RealmCoordinate(lat = coordinate.lat ?: 0.0, lon = coordinate.lon ?: 0.0))
            }
          }
        })
      }
      return realmCampaignRegions
    }

    /**
     * Positional order SEK, NOK, GBP, EUR, USD, DKK must match the PriceRoundingRules constructor.
     */
    private fun RealmPriceRoundingRules.toPriceRoundingRules(): PriceRoundingRules =
        PriceRoundingRules(
            SEK,
            NOK,
            GBP,
            EUR,
            USD,
            DKK
        )
  }
}
