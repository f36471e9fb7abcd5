package com.landavik.content.booking.dialog

import android.content.Context
import com.landavik.network.ClientApi
import com.landavik.user.UserUseCase

/**
 * What VerifyPhoneNumberDialog checks a number with.
 */
class VerifyPhoneNumberPresenter(
    private val clientApi: ClientApi,
    private val userUseCase: UserUseCase,
    private val context: Context
)
