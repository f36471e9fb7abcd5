/*
 * Serves address search and favourite addresses by combining a remote ClientApi with a local
 * AddressRepository. Searches and detail lookups go to the API, favourite reads come from the
 * repository, and each favourite write calls the API first and updates the repository only after
 * the call succeeds. Detail lookups pass the returned address through a step that can rewrite its
 * type.
 */
package com.landavik.booking;

import com.landavik.api.entity.Address;
import com.landavik.api.entity.AddressType;
import com.landavik.content.booking.SearchUseCase;
import com.landavik.location.Coordinate;
import com.landavik.network.ClientApi;
import com.landavik.network.FavoriteAddress;
import com.landavik.repositories.AddressRepository;
import com.landavik.util.StringUtil;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class BackendBackedSearchUseCase implements SearchUseCase {

    @Nonnull
    private final AddressRepository addressRepository;
    @Nonnull
    private final ClientApi clientApi;

    @Inject
    public BackendBackedSearchUseCase(@Nonnull AddressRepository addressRepository, @Nonnull ClientApi clientApi) {
        this.addressRepository = addressRepository;
        this.clientApi = clientApi;
    }

    @Override
    public Single<List<Address>> searchEverywhere(@Nonnull String query) {
        return clientApi.findAddress(query);
    }

    @Override
    public Single<List<Address>> searchClosestToCoordinate(@Nonnull String query, @Nonnull Coordinate coordinate) {
        return clientApi.findAddress(query, coordinate);
    }

    @Override
    public Flowable<List<FavoriteAddress>> favoriteAddressesStream() {
        return addressRepository.favoriteAddressesStream();
    }

    @Override
    public List<FavoriteAddress> getFavorites() {
        return addressRepository.favoriteAddress();
    }

    @Override
    public Single<List<FavoriteAddress>> fetchFavorites() {
        // The repository is replaced with the fetched list only on success; on error the stored
        // favourites stay unchanged. The side effect runs again on every subscription.
        return clientApi.getFavorites().doOnSuccess(addressRepository::setFavorites);
    }

    @Override
    public Completable addToFavorites(@Nonnull Address address, FavoriteAddress.Scope scope) {
        // Stores the favourite the server returns, not the input address, then drops the value so
        // callers see only completion or error.
        return clientApi.addFavorite(address, scope)
                .doOnSuccess(addressRepository::addToFavorites)
                .ignoreElement();
    }

    @Override
    public Completable updateFavorite(@Nonnull FavoriteAddress address, @Nonnull FavoriteAddress.Scope scope) {
        return clientApi.updateFavorite(address, scope)
                .doOnSuccess(addressRepository::updateFavorite)
                .ignoreElement();
    }

    @Override
    public Completable removeFromFavorite(@Nonnull String favoriteId) {
        // Removes the same id from the repository once the server call completes; nothing changes
        // locally when the request fails.
        return clientApi.removeFavorite(favoriteId)
                .doOnComplete(() -> addressRepository.removeFromFavorites(favoriteId));
    }

    @Override
    public Single<Address> getDetails(@Nonnull Address address) {
        // Only ROAD addresses without a place id are sent to the server; any other address is
        // returned unchanged, even one lacking coordinates.
        if (address.getAddressType() == AddressType.ROAD && address.getPlaceId() == null) {
            return clientApi.getAddressDetails(address).map(this::updateAddressType);
        } else {
            return Single.just(address);
        }
    }

    @Override
    public Single<Address> getDetailsIfNecessary(@Nonnull Address address) {
        // Both latitude and longitude must be present for the address to count as having a
        // coordinate.
        boolean hasCoordinate = address.getLatitude() != null && address.getLongitude() != null;
        boolean missingQuickAddressCoordinate = address.getAddressType() == AddressType.ROAD && address.getPlaceId() == null;

        // Skips the network only when coordinates exist and the address is not a ROAD address
        // without a place id; e.g. a GPS address with coordinates returns as is, while a ROAD
        // address with coordinates but no place id still fetches details.
        if (hasCoordinate && !missingQuickAddressCoordinate) {
            return Single.just(address);
        }

        return clientApi.getAddressDetails(address)
                .map(this::updateAddressType)
                .map(responseAddress -> {
                    // Copies the caller's street number onto the response when the response still
                    // needs one, so a number already on the input address is kept.
                    if (responseAddress.needsAStreetNumber() && address.getStreetNumberAndLetter() != null) {
                        responseAddress.setStreetNumberAndLetter(address.getStreetNumberAndLetter());
                    }
                    return responseAddress;
                });
    }

    private Address updateAddressType(Address address) {
        // Addresses with an existing place id (GPS and ROAD) become "place" type
        // and lose their subtype.

        if (!StringUtil.isEmpty(address.getPlaceId())
                && (address.getAddressType() == AddressType.ROAD || address.getAddressType() == AddressType.GPS)) {
            // Changes the passed Address object in place and returns that same object; e.g. a GPS
            // address with a non-empty place id ends with type "place" and no subtype, while an
            // empty place id leaves it unchanged.
            address.setType("place");
            address.setSubType(null);
        }

        return address;
    }

}
