/*
 * Hosts the add-payment email flow inside a top-bar activity. Callers start it either with
 * createIntent or through ResultContract, which wraps the same boolean in an Input. Either way,
 * the flag travels as an intent extra. onCreate inflates the top-bar layout and reads the flag. It
 * then shows AddPaymentEmailFragment straight away with that flag.
 */
package com.landavik.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.landavik.arch.BaseActivity
import com.landavik.arch.attachTopBarHelper
import com.landavik.databinding.ActivityTopBarBinding
import com.landavik.di.components.ActivityInjector

class AddPaymentEmailActivity : BaseActivity() {

    /**
     * The output type is Unit, so a launcher learns only that the activity has returned.
     */
    class ResultContract : ActivityResultContract<ResultContract.Input, Unit>() {
        data class Input(val usePayInAppText: Boolean)

        override fun createIntent(context: Context, input: Input) = createIntent(
            context = context,
            usePayInAppText = input.usePayInAppText,
        )

        /**
         * Both the result code and the returned intent are ignored.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }

    companion object {
        private const val EXTRA_USE_PAY_IN_APP_TEXT = "EXTRA_USE_PAY_IN_APP_TEXT"

        fun createIntent(
            context: Context,
            usePayInAppText: Boolean,
        ) = Intent(context, AddPaymentEmailActivity::class.java).apply {
            putExtra(EXTRA_USE_PAY_IN_APP_TEXT, usePayInAppText)
        }
    }

    private lateinit var binding: ActivityTopBarBinding
    /**
     * Attached when the activity is constructed, so it already exists when onCreate calls it.
     */
    private val topBarHelper = attachTopBarHelper()

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopBarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // A missing extra reads as false.
        val usePayInAppText = intent.getBooleanExtra(EXTRA_USE_PAY_IN_APP_TEXT, false)

        topBarHelper.transitionToFragmentImmediate(
            fragment = AddPaymentEmailFragment.newInstance(usePayInAppText)
        )
    }
}
