package com.landavik.content.booking;

import com.landavik.api.entity.Address;
import com.landavik.location.Coordinate;
import com.landavik.network.FavoriteAddress;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Finding addresses, and the user's favourite addresses.
 */
public interface SearchUseCase {

    Single<List<Address>> searchEverywhere(@Nonnull String query);

    Single<List<Address>> searchClosestToCoordinate(@Nonnull String query, @Nonnull Coordinate coordinate);

    Flowable<List<FavoriteAddress>> favoriteAddressesStream();

    List<FavoriteAddress> getFavorites();

    Single<List<FavoriteAddress>> fetchFavorites();

    Completable addToFavorites(@Nonnull Address address, FavoriteAddress.Scope scope);

    Completable updateFavorite(@Nonnull FavoriteAddress address, @Nonnull FavoriteAddress.Scope scope);

    Completable removeFromFavorite(@Nonnull String favoriteId);

    /**
     * The address with all its details looked up.
     */
    Single<Address> getDetails(@Nonnull Address address);

    /**
     * The address itself when it has its details, otherwise getDetails.
     */
    Single<Address> getDetailsIfNecessary(@Nonnull Address address);
}
