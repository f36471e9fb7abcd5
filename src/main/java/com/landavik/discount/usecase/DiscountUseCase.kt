/*
 * Wraps ClientApi so callers get the discount as a Single; activating sends the code first and
 * then reads back the active discount.
 */
package com.landavik.discount.usecase

import com.landavik.api.entity.Discount
import com.landavik.network.ClientApi
import io.reactivex.Single

/**
 * The user's discount: a taxi card or campaign, activated by its code. The active discount is
 * fetched from the API each time it is asked for; an error when there is none.
 */
class DiscountUseCase(private val clientApi: ClientApi) {

    /**
     * A getter, so every read builds a new request Single and nothing is cached between reads.
     */
    val activeDiscount: Single<Discount>
        get() = clientApi.getDiscount()

    /**
     * andThen subscribes to activeDiscount only after the activation completes; if activation
     * fails, the Single fails with that error and no fetch is made.
     */
    fun activateDiscount(code: String): Single<Discount> =
        clientApi.activateDiscount(code).andThen(activeDiscount)
}
