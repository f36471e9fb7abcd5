/*
 * Wraps AddressTransformer.intoAddressList exactly as FindAddressIntoList does, mapping an
 * ApiResponse<List<Address>> to a List<Address?>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.api.entity.Address
import kotlin.jvm.internal.FunctionReferenceImpl

private class FindAddressIntoListSecond(receiver: Any) : FunctionReferenceImpl(1, receiver, AddressTransformer::class.java,
        "intoAddressList", "intoAddressList(Lcom/landavik/network/ApiResponse;)Ljava/util/List;", 0),
        (ApiResponse<List<Address>>) -> List<Address?> {
    /**
     * Behaves exactly like FindAddressIntoList; only the class identity differs.
     */
    override fun invoke(p1: ApiResponse<List<Address>>): List<Address?> {
        return (receiver as AddressTransformer).intoAddressList(p1)
    }
}
