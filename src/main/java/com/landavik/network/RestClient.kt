package com.landavik.network

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Unwraps a successful result or fails the Single. The warning name is checked before the error
 * type name, and the raw error message is used only when both are missing or turned off.
 */
internal fun <T> Single<ApiResponse<T>>.mapOrThrowError(
    warningTypeAsMessage: Boolean = true,
    errorTypeAsMessage: Boolean = true
): Single<T> {
    return map {
        when {
            !it.isSuccessful -> when {
                warningTypeAsMessage && it.warningType != null -> throw RuntimeException(it.warningType!!.name)
                errorTypeAsMessage && it.errorType != null -> throw RuntimeException(it.errorType!!.name)
                else -> throw RuntimeException(it.errorMessage)
            }
            // A success with a null result still fails, because the Single cannot emit null.
            it.result == null -> throw RuntimeException("Empty result")
            else -> it.result
        }
    }
}

/**
 * Same order of error checks as mapOrThrowError, but a successful response completes without any
 * result check, since the body is Unit.
 */
internal fun Single<ApiResponse<Unit>>.completeOrThrowError(
    warningTypeAsMessage: Boolean = true,
    errorTypeAsMessage: Boolean = true
): Completable {
    return map {
        when {
            !it.isSuccessful -> when {
                warningTypeAsMessage && it.warningType != null -> throw RuntimeException(it.warningType!!.name)
                errorTypeAsMessage && it.errorType != null -> throw RuntimeException(it.errorType!!.name)
                else -> throw RuntimeException(it.errorMessage)
            }
            else -> it.result
        }
    }.ignoreElement()
}
