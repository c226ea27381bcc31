/*
 * Forwards Repro calls to an optional module and turns them into no-ops when the module is absent.
 * getInstance loads li.yapp.repro.YLReproModule by reflection once, builds it through its
 * no-argument primary constructor and caches it. A missing class, a thrown Exception or an object
 * of another type leaves a plain YLRepro instead, whose methods do nothing and whose isReproPush
 * returns false. Each companion function passes every argument explicitly, so the defaults on the
 * instance methods matter only to code that calls a YLRepro directly.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

/**
 * Repro 連携
 *
 */
open class YLRepro {

    companion object {
        /**
         * Written only inside getInstance, and it stays non-null once set.
         */
        private var instance: YLRepro? = null
        /**
         * インスタンスを生成する
         */
        fun getInstance() : YLRepro {
            var i = instance
            if (i == null) {
                try {
                    val clss = Class.forName("li.yapp.repro.YLReproModule")
                    val constructor = clss.kotlin.primaryConstructor
                    // call() throws when the primary constructor requires arguments, and the catch
                    // below turns that into the default.
                    i = constructor?.call() as? YLRepro
                    if (i == null) {
                        i = YLRepro()
                    }
                    instance = i
                } catch (e: Exception) {
                    i = YLRepro()
                    instance = i
                }
            }
            // i!! holds because every path above assigns a YLRepro to i.
            return i!!
        }

        /**
         * setup and dispose both go to the same cached object, so a module receives dispose on the
         * instance it was set up with.
         */
        fun setup(application: Application) = getInstance().setup(application)

        fun dispose(application: Application) = getInstance().dispose(application)

        /**
         * RepSDKにエンドユーザーの購読登録・解除状況を伝搬する
         *
         * @param token FCMで払い出されたTokenを設定する
         */
        fun setRegistrationID(token: String?) = getInstance().setRegistrationID(token)

        /**
         * With the default instance this returns false for every payload, so no push is treated as
         * Repro's.
         */
        fun isReproPush(context: Context, data: Map<String, String>): Boolean = getInstance().isReproPush(context, data)

        /**
         * name is required; when extras is omitted, null is forwarded.
         */
        fun track(name: String, extras: Map<String, Any>? = null) = getInstance().track(name, extras)

        /**
         * trackLead and trackCompleteRegistration are the only events that take no contentId.
         */
        fun trackLead(
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackLead(contentName, contentCategory, value, currency, extras)

        /**
         * trackCompleteRegistration carries status in place of a content category.
         */
        fun trackCompleteRegistration(
            contentName: String? = null,
            value: Double? = null,
            currency: String? = null,
            status: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackCompleteRegistration(contentName, value, currency, status, extras)

        /**
         * trackShare adds serviceName; no other event takes it.
         */
        fun trackShare(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            serviceName: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackShare(contentId, contentName, contentCategory, serviceName, extras)

        /**
         * trackPurchase is the only event that requires value and currency as well as contentId;
         * the other events leave them nullable.
         */
        fun trackPurchase(
            contentId: String,
            value: Double,
            currency: String,
            contentName: String? = null,
            contentCategory: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackPurchase(
            contentId, value, currency, contentName, contentCategory, numItems, extras)

        /**
         * searchString travels with contentId and category; trackSearch takes no contentName.
         */
        fun trackSearch(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            searchString: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackSearch(contentId, contentCategory, value, currency, searchString, extras)

        /**
         * trackViewContent and trackAddToCart require contentId, while trackAddToWishlist leaves
         * it optional.
         */
        fun trackViewContent(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackViewContent(
            contentId, contentName, contentCategory, value, currency, extras)

        fun trackAddToCart(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackAddToCart(
            contentId, contentName, contentCategory, value, currency, extras)

        fun trackAddToWishlist(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackAddToWishlist(
            contentId, contentName, contentCategory, value, currency, extras)

        /**
         * trackInitiateCheckout and trackPurchase are the only two events that carry numItems.
         */
        fun trackInitiateCheckout(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackInitiateCheckout(
            contentId, contentName, contentCategory, value, currency, numItems, extras)

        /**
         * trackAddPaymentInfo takes neither contentName nor numItems.
         */
        fun trackAddPaymentInfo(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) = getInstance().trackAddPaymentInfo(
            contentId, contentCategory, value, currency, extras)
    }

    /**
     * Empty here; the module class loaded by getInstance can override it.
     */
    open fun setup(application: Application) {
    }

    open fun dispose(application: Application) {
    }

    /**
     * RepSDKにエンドユーザーの購読登録・解除状況を伝搬する
     *
     * @param token FCMで払い出されたTokenを設定する
     */
    open fun setRegistrationID(token: String?) {
    }

    /**
     * Returning false for any payload means the default never claims a push.
     */
    open fun isReproPush(context: Context, data: Map<String, String>): Boolean {
        return false
    }

    /**
     * In Kotlin an override inherits these default values and cannot declare its own, so a module
     * subclass gets the same optional parameters.
     */
    open fun track(name: String, extras: Map<String, Any>? = null) {
    }

    open fun trackLead(
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackCompleteRegistration(
        contentName: String? = null,
        value: Double? = null,
        currency: String? = null,
        status: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackShare(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        serviceName: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    /**
     * contentId, value and currency stay non-null in overrides as well, since an override cannot
     * change parameter types.
     */
    open fun trackPurchase(
        contentId: String,
        value: Double,
        currency: String,
        contentName: String? = null,
        contentCategory: String? = null,
        numItems: Int? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackSearch(
        contentId: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        searchString: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackViewContent(
        contentId: String,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackAddToCart(
        contentId: String,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackAddToWishlist(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackInitiateCheckout(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        numItems: Int? = null,
        extras: Map<String, Any>? = null
    ) {
    }

    open fun trackAddPaymentInfo(
        contentId: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {
    }
}
