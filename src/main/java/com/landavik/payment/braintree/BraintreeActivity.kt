/*
 * Runs the Braintree payment flows inside an activity. It either adds a payment method through the
 * drop-in UI or runs 3-D Secure verification on an existing nonce. onCreate reads the mode from
 * the intent extras and, for 3-D Secure, checks the nonce and amount. It then either starts
 * verification at once with a token from the intent or first loads provider settings through
 * braintreeUseCase, whose callback picks the flow. Drop-in results return through onActivityResult
 * and go to paymentUseCase, while 3-D Secure results come from the client callbacks; each
 * completed path sets a result and finishes. The nested contracts turn that result back into
 * ResultStatus values for the caller.
 */
package com.landavik.payment.braintree

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.MainThread
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.UserCanceledException
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseActivity
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.di.components.ActivityInjector
import com.landavik.loader.LoaderViewHolder
import com.landavik.payment.AddPaymentEmailActivity
import com.landavik.payment.PaymentProviderSettings
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.exceptions.MissingEmailException
import com.landavik.user.UserUseCase
import com.landavik.util.SnackbarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * One instance handles one flow: the mode is fixed in onCreate, and finish, like onCreate, turns
 * off the transition animation.
 */
class BraintreeActivity : BaseActivity() {
    /**
     * Holds the provider-settings and payment-add subscriptions so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Looked up on each access, and used both for the loader and as the snackbar anchor.
     */
    private val contentView: View get() = findViewById<View>(android.R.id.content)
    private lateinit var loaderViewHolder: LoaderViewHolder

    private lateinit var mode: Mode
    /**
     * Null until a token is known, either from the intent or from the provider settings; before
     * then, onActivityResult forwards nothing to a 3-D Secure client.
     */
    private var clientContainer: ClientContainer? = null
    /**
     * Assigned when the drop-in UI is launched in ADD_PAYMENT mode.
     */
    private var dropInClient: DropInClient? = null
    /**
     * Set from the drop-in result code. For a cancel, onActivityResult returns early and onResume
     * finishes with RESULT_CANCELED.
     */
    private var dropInActivityCancelled = false

    /**
     * Only filled in THREE_D_SECURE mode, after onCreate has rejected a null or empty extra.
     */
    private var nonce = ""
    /**
     * Stays 0.0 in ADD_PAYMENT mode; in THREE_D_SECURE mode onCreate only accepts values above
     * zero.
     */
    private var amount = 0.0

    @Inject
    lateinit var braintreeUseCase: BraintreeUseCase

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var userUseCase: UserUseCase

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        loaderViewHolder = LoaderViewHolder(contentView)

        // -1 is the default when the extra is missing, so a missing mode ends with RESULT_ERROR
        // before any client is built. Only -1 is rejected here; any other value must be a valid
        // ordinal of Mode, as the companion factories and contracts write it.
        val modeInt = intent.getIntExtra(EXTRA_MODE, -1)
        if (modeInt == -1) {
            setResult(RESULT_ERROR)
            finish()
            return
        }

        mode = Mode.values()[modeInt]
        // The nonce and amount checks run first, so a bad extra finishes the activity before the
        // token decides which path starts verification.
        if (mode == Mode.THREE_D_SECURE) {
            val nonce = intent.getStringExtra(EXTRA_NONCE)
            if (nonce.isNullOrEmpty()) {
                setResult(RESULT_ERROR)
                finish()
                return
            }
            this.nonce = nonce

            val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
            if (amount <= 0.0) {
                setResult(RESULT_ERROR)
                finish()
                return
            }
            this.amount = amount

            // Without a token in the intent, the one of the provider settings is used.
            val authorizationToken = intent.getStringExtra(EXTRA_TOKEN)
            // With a token present, the settings request is skipped and verification starts
            // directly from onCreate.
            if (!authorizationToken.isNullOrEmpty()) {
                clientContainer = ClientContainer(authorizationToken)
                startThreeDSecureVerification(clientContainer!!.threeDSecureClient)
                return
            }
        }

        // Settings are loaded in ADD_PAYMENT mode, and in THREE_D_SECURE mode without a token.
        val providerDisposable = braintreeUseCase.providerSettings
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onProviderSettings, this::onProviderSettingsError)
        // Added so that onDestroy disposes the subscription if the activity is destroyed before
        // the settings arrive.
        disposables.addAll(providerDisposable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume check the data of the newest intent delivered
        // to this instance rather than the launching one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Finishes here only when onActivityResult flagged a drop-in cancel and the current intent
        // has no data.
        if (intent.data == null && dropInActivityCancelled) {
            // Manually set cancelled
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a client container exists, every result goes to the 3-D Secure client whatever the
        // request code, with the same handler used after continuePerformVerification.
        clientContainer?.threeDSecureClient?.onActivityResult(resultCode, data, this::handleThreeDSecureResult)

        when (requestCode) {
            DROP_IN_REQUEST_CODE -> {
                // Any drop-in result other than a cancel resets the flag to false.
                dropInActivityCancelled = resultCode == Activity.RESULT_CANCELED
                if (dropInActivityCancelled) {
                    // Dont handle case. Cancelled handled by on resume.
                    return
                }
                // The extras are read by their full key strings. A null data intent gives a null
                // result and a null error, which handleDropInResult treats as an error.
                val result = data?.getParcelableExtra<DropInResult>("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")
                val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception?
                handleDropInResult(result, error)
            }
        }
    }

    @MainThread
    internal fun onProviderSettings(settings: PaymentProviderSettings) {
        when (mode) {
            Mode.ADD_PAYMENT -> {
                startAddPaymentDropIn(settings)
            }

            Mode.THREE_D_SECURE -> {
                // onCreate returns early when the intent holds a token, so on this path the
                // container is still null and is built from the settings token.
                clientContainer = ClientContainer(settings.token)
                startThreeDSecureVerification(clientContainer!!.threeDSecureClient)
            }
        }
    }

    @MainThread
    internal fun onProviderSettingsError(e: Throwable) {
        Timber.e(e, "Failed to load brain tree provider settings")
        showRequestFailedSnack()
        setResult(RESULT_ERROR)
        finish()
    }

    private fun startAddPaymentDropIn(settings: PaymentProviderSettings) {
        // requireUser and, in the request below, requireClientConfig run on the main thread before
        // the drop-in is launched.
        val user = userUseCase.requireUser()

        // Google Pay is always off, and PayPal is turned off only when the client config disables
        // PayPal payments.
        val dropInRequest = DropInRequest().apply {
            isGooglePayDisabled = true
            if (!clientConfigUseCase.requireClientConfig().payPalPaymentsEnabled) {
                isPayPalDisabled = true
            }
        }

        dropInRequest.threeDSecureRequest = ThreeDSecureRequest().apply {
            email = user.emailAddress
            versionRequested = "2"
            // With addPaymentUses3DSecure true the request carries the amount "1"; with it false
            // the amount is null.
            amount = if (settings.addPaymentUses3DSecure) "1" else null
            mobilePhoneNumber = PhoneNumbersHelper.formatPhoneNumberAsString(user.mobilePhoneNumber)
        }

        // The request code routes the drop-in result to the DROP_IN_REQUEST_CODE branch of
        // onActivityResult.
        dropInClient = DropInClient(this, settings.token, dropInRequest).also {
            it.launchDropInForResult(this, DROP_IN_REQUEST_CODE)
        }
    }

    private fun startThreeDSecureVerification(client: ThreeDSecureClient) {
        val user = userUseCase.requireUser()

        // The amount is sent as Double.toString, so 12.5 becomes "12.5" and 100.0 becomes "100.0".
        val threeDSecureRequest = ThreeDSecureRequest().apply {
            this.nonce = this@BraintreeActivity.nonce
            mobilePhoneNumber = PhoneNumbersHelper.formatPhoneNumberAsString(user.mobilePhoneNumber)
            email = user.emailAddress
            versionRequested = "2"
            this.amount = this@BraintreeActivity.amount.toString()
        }

        // Verification runs in two steps: only a non-null result of performVerification goes on to
        // continuePerformVerification, whose callback goes to handleThreeDSecureResult. A null
        // result finishes with RESULT_ERROR whether or not an error came with it.
        client.performVerification(this, threeDSecureRequest) { result, error ->
            if (result == null) {
                if (error == null) {
                    Timber.w("No perform ThreeDSecure result and no error")
                    setResult(RESULT_ERROR)
                } else {
                    Timber.e(error, "ThreeDSecure perform error")
                    setResult(RESULT_ERROR)
                }
                finish()
                return@performVerification
            }

            client.continuePerformVerification(this, threeDSecureRequest, result) { continueResult, continueError ->
                handleThreeDSecureResult(continueResult, continueError)
            }
        }
    }

    /**
     * A user cancel gives RESULT_CANCELED and a missing result or card gives RESULT_ERROR. A card
     * sets RESULT_OK with its nonce string under RESULT_CARD_NONCE. No snackbar is shown on these
     * paths, unlike in the drop-in handler.
     */
    private fun handleThreeDSecureResult(result: ThreeDSecureResult?, cause: Exception?) {
        if (result == null) {
            if (cause == null) {
                Timber.w("No continue ThreeDSecure result and no error")
                setResult(RESULT_ERROR)
            } else if (cause is UserCanceledException) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                Timber.e(cause, "ThreeDSecure continue error")
                setResult(RESULT_ERROR)
            }
            finish()
            return
        }

        val tokenizedCard = result.tokenizedCard
        if (tokenizedCard == null) {
            Timber.i("Null card")
            setResult(RESULT_ERROR)
            finish()
            return
        }

        val resultIntent = Intent().apply {
            putExtra(RESULT_CARD_NONCE, tokenizedCard.string)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Uses the same null and cancel checks as the 3-D Secure handler, but a missing nonce counts
     * as a cancel, and missing or empty device data counts as an error.
     */
    private fun handleDropInResult(result: DropInResult?, cause: Exception?) {
        if (result == null) {
            if (cause == null) {
                Timber.w("No drop-in result and no error")
                showRequestFailedSnack()
                setResult(RESULT_ERROR)
            } else if (cause is UserCanceledException) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                Timber.e(cause, "DropIn error")
                showRequestFailedSnack()
                setResult(RESULT_ERROR)
            }
            finish()
            return
        }

        val paymentMethodNonce = result.paymentMethodNonce
        if (paymentMethodNonce == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        val deviceData = result.deviceData ?: ""
        if (deviceData.isEmpty()) {
            Timber.w("Got empty device data")
            showRequestFailedSnack()
            setResult(RESULT_ERROR)
            finish()
            return
        }

        // Any nonce other than a PayPal account nonce is reported as "creditcard".
        val type = if (paymentMethodNonce is PayPalAccountNonce) {
            "paypal"
        } else {
            "creditcard"
        }

        // The loader stays visible until the add call ends; each outcome then finishes the
        // activity or opens the email screen.
        loaderViewHolder.showLoader()
        AnalyticsManager.track(AnalyticsKey.PAYMENT_ADDED)
        // Sends the nonce string, the provider name, the type and the device data, with the last
        // argument passed as null.
        val paymentDisposable = paymentUseCase
            .add(paymentMethodNonce.string, "braintree", type, deviceData, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Payment added successfully!")
                setResult(Activity.RESULT_OK)
                finish()
            }, { e ->
                if (e is MissingEmailException) {
                    // A MissingEmailException opens the email screen with the standard texts.
                    // The launcher callback then calls finish.
                    addEmailLauncher.launch(
                        AddPaymentEmailActivity.ResultContract.Input(
                            usePayInAppText = false,
                        )
                    )
                } else {
                    Timber.e(e, "Failed to att payment")
                    showRequestFailedSnack()
                    setResult(RESULT_ERROR)
                    finish()
                }
            })
        // Disposing in onDestroy drops the callbacks if the activity is destroyed before the add
        // call completes.
        disposables.add(paymentDisposable)
    }

    private fun showRequestFailedSnack() {
        SnackbarUtil.showRequestFailed(contentView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any subscription added to the composite after this point is disposed at once.
        disposables.dispose()
    }

    /**
     * Builds the core client and the 3-D Secure client from one authorization string, with the
     * activity as context.
     */
    private inner class ClientContainer(val authorization: String) {
        val client = BraintreeClient(this@BraintreeActivity, authorization)
        val threeDSecureClient = ThreeDSecureClient(client)
    }

    /**
     * Passed in the intent as its ordinal and read back with values() in onCreate, so reordering
     * the constants changes what each stored number means.
     */
    enum class Mode {
        ADD_PAYMENT,
        THREE_D_SECURE,
    }

    /**
     * Returned to callers by both result contracts.
     */
    enum class ResultStatus {
        SUCCESS,
        CANCELLED,
        ERROR,
    }

    companion object {
        private const val DROP_IN_REQUEST_CODE = 73903
        /**
         * A custom result code, apart from the platform's RESULT_OK and RESULT_CANCELED, used on
         * every failure path.
         */
        private const val RESULT_ERROR = 111
        private const val EXTRA_MODE = "BRAINTREE_MODE"
        private const val EXTRA_NONCE = "BRAINTREE_NONCE"
        private const val EXTRA_AMOUNT = "BRAINTREE_AMOUNT"
        private const val EXTRA_TOKEN = "BRAINTREE_TOKEN"
        private const val RESULT_CARD_NONCE = "RESULT_TOKENIZED_CARD"

        fun createAddPaymentIntent(context: Context): Intent {
            return Intent(context, BraintreeActivity::class.java).apply {
                putExtra(EXTRA_MODE, Mode.ADD_PAYMENT.ordinal)
            }
        }

        /**
         * Carries no token, so the activity loads the provider settings to get one.
         */
        fun createPayThreeDSecureIntent(context: Context, nonce: String, amount: Double): Intent {
            return Intent(context, BraintreeActivity::class.java).apply {
                putExtra(EXTRA_MODE, Mode.THREE_D_SECURE.ordinal)
                putExtra(EXTRA_NONCE, nonce)
                putExtra(EXTRA_AMOUNT, amount)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * activity starts, as the activity result API requires. Whatever the email screen returns,
     * this activity finishes. No setResult runs on this path, so the caller gets the default
     * RESULT_CANCELED.
     */
    private val addEmailLauncher = registerForActivityResult(AddPaymentEmailActivity.ResultContract()) {
        finish()
    }

    class ThreeDSecureResultContract :
        ActivityResultContract<ThreeDSecureResultContract.Input, ThreeDSecureResultContract.Output>() {

        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, BraintreeActivity::class.java).apply {
                // A null token makes onCreate use the provider settings' token.
                putExtra(EXTRA_MODE, Mode.THREE_D_SECURE.ordinal)
                putExtra(EXTRA_NONCE, input.nonce)
                putExtra(EXTRA_AMOUNT, input.amount)
                putExtra(EXTRA_TOKEN, input.token)
            }
        }

        /**
         * A null intent or a missing extra gives an empty cardNonce, so only a result that carried
         * a card has a non-empty value.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output {
            val status = resultCode.toResultStatus()
            val cardNonce = intent?.getStringExtra(RESULT_CARD_NONCE).orEmpty()
            return Output(status, cardNonce)
        }

        /**
         * token may be null. The nonce must be non-empty and the amount above zero, or onCreate
         * finishes with RESULT_ERROR.
         */
        class Input(
            val nonce: String,
            val token: String?,
            val amount: Double,
        )

        class Output(
            val status: ResultStatus,
            val cardNonce: String,
        )
    }

    class AddPaymentResultContract : ActivityResultContract<Unit, ResultStatus>() {

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, BraintreeActivity::class.java).apply {
                putExtra(EXTRA_MODE, Mode.ADD_PAYMENT.ordinal)
            }
        }

        /**
         * Only the result code is read, since the add-payment flow puts no extras on its result.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ResultStatus {
            return resultCode.toResultStatus()
        }
    }
}
