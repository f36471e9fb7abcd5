/*
 * Unwraps the ApiResponse of an address or favorite call into its result, or throws an error. The
 * four public functions differ only in type, and each delegates to from.
 */
package com.landavik.network

import com.landavik.api.entity.Address

object AddressTransformer {

    fun intoAddressList(listApiResponse: ApiResponse<List<Address>>) = from(listApiResponse)

    fun unpackListResponse(listApiResponse: ApiResponse<List<FavoriteAddressJsonModel>>) = from(listApiResponse)

    fun unpackResponse(response:ApiResponse<FavoriteAddressJsonModel>) = from(response)

    fun intoAddress(addressApiResponse: ApiResponse<Address>) = from(addressApiResponse)

    private fun <T> from(response: ApiResponse<T>):T {
        // A success that has no result still throws a generic SearchError. On failure, a missing
        // error type becomes generic, and a duplicate warning selects DuplicateError in place of
        // SearchError.
        return if (response.isSuccessful) {
            response.result ?: throw SearchError(ApiError.ErrorType.ErrorGeneric, null, null)
        } else {
            val errorType = response.errorType ?: ApiError.ErrorType.ErrorGeneric
            if (response.warningType == ApiError.WarningType.ErrorDuplicate) {
                throw DuplicateError(errorType, response.errorData, response.warningType)
            } else {
                throw SearchError(errorType, response.errorData, response.warningType)
            }
        }
    }
}
