/*
 * Wraps AddressTransformer.intoAddressList, turning an ApiResponse holding a list of Address into
 * a List<Address?>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.api.entity.Address
import kotlin.jvm.internal.FunctionReferenceImpl

private class FindAddressIntoList(receiver: Any) : FunctionReferenceImpl(1, receiver, AddressTransformer::class.java,
        "intoAddressList",
        "intoAddressList(Lcom/landavik/network/ApiResponse;)Ljava/util/List;", 0),
        (ApiResponse<List<Address>>) -> List<Address?> {
    /**
     * The element type of the result is nullable, so consumers receive Address? entries even
     * though the input list holds non-null Address.
     */
    override fun invoke(p1: ApiResponse<List<Address>>): List<Address?> {
        return (receiver as AddressTransformer).intoAddressList(p1)
    }
}
