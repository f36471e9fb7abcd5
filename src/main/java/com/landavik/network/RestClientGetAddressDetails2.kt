/*
 * Turns an ApiResponse holding an Address into a plain Address, and AddressTransformer.intoAddress
 * does the whole conversion.
 */
package com.landavik.network

import com.landavik.api.entity.Address

internal class RestClientGetAddressDetails2(

    private val transformer: AddressTransformer

) : (ApiResponse<Address>) -> Address {

    override fun invoke(response: ApiResponse<Address>): Address {
        return transformer.intoAddress(response)
    }

}
