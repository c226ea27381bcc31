/*
 * Starts the New Relic agent with a token read from resources, then keeps its attributes in step
 * with YLDefaultManager values through a registered listener. The NewRelicSdk interface wraps the
 * static NewRelic calls so that another implementation can be passed in, and the secondary
 * constructor uses DEFAULT. Updates are forwarded only after setup has run. dispose removes the
 * same listener object.
 */
package li.yapp.sdk.support

import android.content.Context

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

class NewRelicSupport(
    private val defaultManager: YLDefaultManager,
    private val sdk: NewRelicSdk,
) {

    constructor(defaultManager: YLDefaultManager) : this(defaultManager, NewRelicSdk.DEFAULT)

    interface NewRelicSdk {
        companion object {
            val DEFAULT: NewRelicSdk = object : NewRelicSdk {
                override fun setAttribute(name: String, value: String) =
                    NewRelic.setAttribute(name, value)

                override fun withApplicationToken(token: String): NewRelic =
                    NewRelic.withApplicationToken(token)

                override fun setUserId(id: String): Boolean = NewRelic.setUserId(id)

                override fun removeAttribute(name: String): Boolean = NewRelic.removeAttribute(name)
            }
        }

        fun setAttribute(name: String, value: String): Boolean
        fun withApplicationToken(token: String): NewRelic
        fun setUserId(id: String): Boolean
        fun removeAttribute(name: String): Boolean
    }

    fun setup(context: Context) {
        val newRelicToken = context.getString(R.string.newrelic_token)
        sdk.withApplicationToken(newRelicToken).start(context)

        // The listener is registered after start, so this class forwards only value changes from
        // here on and does not replay earlier values.
        defaultManager.valueUpdateListeners.add(newRelicParamsUpdateListener)
    }

    fun dispose() {
        defaultManager.valueUpdateListeners.remove(newRelicParamsUpdateListener)
    }

    /**
     * It is held as one object so dispose can remove the exact instance that setup added.
     */
    private val newRelicParamsUpdateListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            // A null value changes nothing. An empty string removes the SKU or activation code
            // attribute, but for UDID_3 it is ignored, since nothing here removes a user id.
            value ?: return
            when (item) {
                YLDefaultManager.Item.SKU ->
                    if(value.isNotEmpty()) {
                        sdk.setAttribute(NEW_RELIC_ATTRIBUTE_SKU, value)
                    }else{
                        sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_SKU)
                    }

                YLDefaultManager.Item.ActivationCode ->
                    if(value.isNotEmpty()) {
                        sdk.setAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE, value)
                    }else{
                        sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE)
                    }

                YLDefaultManager.Item.UDID_3 ->
                    if(value.isNotEmpty()) {
                        sdk.setUserId(value)
                    }

                else -> {
                }
            }
        }
    }

    companion object {
        internal const val NEW_RELIC_ATTRIBUTE_SKU = "SKU"
        internal const val NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE = "ActivationCode"
    }
}
