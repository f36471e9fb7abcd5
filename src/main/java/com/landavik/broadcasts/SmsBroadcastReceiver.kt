/*
 * Turns the SMS Retriever broadcast into one delegate call: intents with another action are
 * ignored, and a retrieval counts as success only with a SUCCESS status and non-empty text. With
 * no delegate set when the broadcast arrives, the result is dropped.
 */
package com.landavik.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that the SMS Retriever read for the app (the phone verification code) and
 * hands its text to the delegate; a retriever timeout or an empty message is a failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    @Suppress("ClassName")
    interface automatedPhoneVerification {
        fun onPhoneVerificationSuccess(message: String)
        fun onPhoneVerificationFailed()
    }

    var delegate: automatedPhoneVerification? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (status?.statusCode == CommonStatusCodes.SUCCESS && !message.isNullOrEmpty()) {
            delegate?.onPhoneVerificationSuccess(message)
        } else {
            delegate?.onPhoneVerificationFailed()
        }
    }
}
