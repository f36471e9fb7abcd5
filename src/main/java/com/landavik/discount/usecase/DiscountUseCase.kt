package com.landavik.discount.usecase

import com.landavik.api.entity.Discount
import io.reactivex.Single

/**
 * The user's discount: a taxi card or campaign, activated by its code.
 */
interface DiscountUseCase {

    /** The discount active on the user's account; an error when there is none. */
    val activeDiscount: Single<Discount>

    /** Activates a campaign code and gives the discount it made active. */
    fun activateDiscount(code: String): Single<Discount>
}
