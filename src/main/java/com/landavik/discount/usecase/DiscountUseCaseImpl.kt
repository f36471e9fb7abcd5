package com.landavik.discount.usecase

import com.landavik.api.entity.Discount
import com.landavik.network.ClientApi
import io.reactivex.Single

/**
 * DiscountUseCase over the API: the active discount is fetched each time it is asked for.
 */
class DiscountUseCaseImpl(private val clientApi: ClientApi) : DiscountUseCase {

    override val activeDiscount: Single<Discount>
        get() = clientApi.getDiscount()

    override fun activateDiscount(code: String): Single<Discount> =
        clientApi.activateDiscount(code).andThen(activeDiscount)
}
