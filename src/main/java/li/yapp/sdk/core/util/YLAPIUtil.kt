/*
 * Resolves which API server the app talks to and builds URLs, identifiers and the User-Agent from
 * it. endpoint() picks, in order, a debug URL stored in preferences, an entry from the debug
 * endpoint list chosen by a stored index, or the default from resources, and caches the last two.
 * The setters write preferences and call clearEndpoints, which empties the list and the cache so
 * the next endpoint() call recomputes. getAbsoluteUrl, getYappliAnalyticsUrl and getUserAgent all
 * derive from that choice.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.bumptech.glide.g_2
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLRetrofitModule
import okhttp3.HttpUrl

object YLAPIUtil {

    // 審査版接続先のホスト番号範囲
    private val reviewHostRanges = listOf(
        1 .. 70,
        100 .. 105,
        199 .. 202,
        301..301
    )

    /**
     * Filled lazily by getEndpoints and emptied by clearEndpoints.
     */
    private val endpoints = ArrayList<Endpoint>()

    /**
     * While this is null, every endpoint() call re-reads the stored debug host.
     */
    private var cachedEndpoint: Endpoint? = null

    @JvmStatic
    fun endpoint(context: Context): Endpoint {
        if (cachedEndpoint == null) {
            // リモートホスト設定
            val sp = g_2.z(context)
            val url = sp.getString("DEBUG_API_HOST", "") ?: ""
            if (!TextUtils.isEmpty(url)) {
                val ylUri = YLUri(context, url)
                if (ylUri.isYappli()) {
                    // A debug URL is returned without being cached, so it is re-checked on each
                    // call.
                    return Endpoint.url(url)
                } else {
                    // A debug URL that YLUri does not report as isYappli only shows a toast, and
                    // selection falls through to the host-config branch.
                    Toast
                        .makeText(
                            context,
                            R.string.app_launch_error_message,
                            Toast.LENGTH_LONG
                        )
                        .show()
                }
            }

            // ホスト切り替え設定
            cachedEndpoint = if (YLDebugUtil.isEnabledHostConfig(context)) {
                val endpoints = getEndpoints(context)
                var endpointIdx = getEndpointIndex(context)
                // A stored index past the end of the list falls back to 0, the default endpoint.
                if (endpointIdx >= endpoints.size) {
                    endpointIdx = 0
                }
                endpoints[endpointIdx]
            } else {
                Endpoint.default(context)
            }
        }

        return cachedEndpoint!!
    }

    data class Endpoint(val displayName: String, val scheme: String, val host: String, val port: Int) {

        companion object {

            fun default(context: Context): Endpoint {
                val res = context.resources
                val scheme = res.getString(R.string.api_scheme)
                val host = res.getString(R.string.api_host)
                val port = res.getInteger(R.integer.api_port)
                return Endpoint("- Default -", scheme, host, port)
            }

            fun url(urlString: String): Endpoint {
                val uri = Uri.parse(urlString)
                val scheme = uri.scheme ?: ""
                val host = uri.host ?: ""
                val port = if (uri.port != -1) {
                    uri.port
                } else if (uri.scheme == "https") {
                    443
                } else {
                    80
                }
                return Endpoint(urlString, scheme, host, port)
            }

        }

    }

    @JvmStatic
    fun getEndpoints(context: Context): List<Endpoint> {
        // The list is built once and reused until clearEndpoints. It holds the default, staging,
        // the 81 review hosts and app3, 84 entries in all, so index 0 is always the default.
        if (endpoints.isEmpty()) {
            val endpoints = ArrayList<Endpoint>(4)

            // デフォルト接続先を最初のエントリとする
            endpoints.add(Endpoint.default(context))

            // ステージング
            endpoints.add(Endpoint.url("https://stg.platform.example/"))

            // pfdev-review`N`.platform.example の選択肢を追加する
            reviewHostRanges
                .toList()
                .flatMap { range -> range.map { it } }
                .map { Endpoint.url("https://pfdev-review$it.platform.example/") }
                .run {
                    endpoints.addAll(this)
                }

            endpoints.add(Endpoint.url("https://pfdev-app3.platform.example/"))

            // The local list shadows the field, so the result is copied into the field here.
            this.endpoints.addAll(endpoints)
        }

        return this.endpoints
    }

    @JvmStatic
    fun getEndpointIndex(context: Context): Int {
        return g_2.z(context).getInt("DEBUG_ENDPOINT_INDEX", 0)
    }

    @JvmStatic
    fun setEndpointIndex(context: Context, index: Int) {
        g_2.z(context).edit().putInt("DEBUG_ENDPOINT_INDEX", index).apply()
        // Also resets the debug host and drops the cached endpoint, so the new index takes effect
        // on the next endpoint() call.
        clearEndpoints(context)
    }

    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String) {
        if (TextUtils.isEmpty(host)) {
            g_2.z(context).edit().putString("DEBUG_API_HOST", "").apply()
        } else {
            g_2.z(context).edit().putString("DEBUG_API_HOST", "https://$host").apply()
        }

        // Calls YLRetrofitModule.provideYLService with true only when BaseApplication.application
        // is set.
        BaseApplication.application?.let {
            YLRetrofitModule.provideYLService(it, true)
        }

    }

    /**
     * Calls setHostToSharedPreferences(""), so clearing also removes any debug host.
     */
    fun clearEndpoints(context: Context) {
        endpoints.clear()
        cachedEndpoint = null
        setHostToSharedPreferences(context,"")
    }

    /**
     * Only the two exact hosts below get their own analytics URLs. Every other host, including the
     * review and app3 hosts, gets the dev URL.
     */
    fun getYappliAnalyticsUrl(context: Context): String {
        val host = endpoint(context).host

        if (host == "platform.example") {
            return "https://pfprod-beppu-input.platform.example/"
        }

        if (host == "stg.platform.example") {
            return "https://pfstg-beppu-input.platform.example/"
        }

        return "https://pfdev-beppu-input.platform.example/"
    }

    /**
     * 相対URLを接続先のスキーム・ホスト・ポートで絶対URLに変換します。
     * "http"で始まる場合はそのまま返します。
     */
    @JvmStatic
    fun getAbsoluteUrl(context: Context, relativeUrl: String): String {
        // This matches any string beginning with "http", including "https".
        if (relativeUrl.startsWith("http")) {
            return relativeUrl
        }
        val endpoint = endpoint(context)
        return HttpUrl.Builder()
            .scheme(endpoint.scheme)
            .host(endpoint.host)
            .port(endpoint.port)
            .addPathSegments(relativeUrl)
            .build()
            .toString()
    }

    /** アプリケーション識別ID
     *
     * APIクライアントを認証するために使用するIDです。
     * "アプリケーション識別ID/アクティベーションID.APIバージョン"のフォーマットで取得できます。
     *
     * @return アプリケーション識別ID
     */
    @JvmStatic
    fun getApplicationUniqueIdentifier(context: Context, activationCodeManager: ActivationManager): String {
        // For example, ua_app_name "App", activation code "abc" and api_version 2 give
        // "App/abc.2".
        val apiVersion = context.resources.getInteger(R.integer.api_version)
        val uaAppName = context.getString(R.string.ua_app_name)

        // AppIDの後ろにApiVersionを追加する
        return uaAppName + "/" + activationCodeManager.activationCode + "." + apiVersion
    }

    /**
     * ユーザエージェントを取得します。
     * すべてのHTTPリクエストは、APIクライアントの検証のためこのUser AgentをHTTPのUser Agentとして利用します。
     * APIへのリクエストか否かに関わらず、このUser Agentをすべてのリクエストの付与してください。
     *
     * @return アプリのユーザエージェント
     */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        // Appends " (Linux; Android <release>; <manufacturer> Build/<model>)" to the application
        // identifier.
        return getApplicationUniqueIdentifier(context, ActivationManager.getInstance(context)) +
                " (Linux; Android " +
                Build.VERSION.RELEASE +
                "; " +
                Build.MANUFACTURER +
                " Build/" +
                Build.MODEL +
                ")"
    }

    /**
     * WebViewResoucerからのリクエスト、または外部ブラウザで開くアドレスを判定する。
     */
    fun isWebViewLink(context: Context, link: String, excludeWebBasedFunction: Boolean = false): Boolean {
        val uri = Uri.parse(link)
        val urlPath = uri.path ?: return false
        val url:String = if (uri.scheme != null && (uri.scheme == context.getString(R.string.app_scheme) || uri.scheme == "native")) {
            "/api$urlPath"
        } else {
            urlPath
        }
        val host = uri.host ?: ""
        // The rebuilt path is parsed again so the prefix checks compare against its encoded form.
        val dbEncodedUrl = Uri.parse(url).encodedPath ?: ""

        // The host itself or any subdomain of it counts (a host that merely ends with its name does
        // not). An empty host, or a custom-scheme link whose host does not match, returns false.
        val isSameHost = host.isNotEmpty() && (host == "platform.example" || host.endsWith(".platform.example") || host == "in-app.example" || host.endsWith(".in-app.example"))
        // Only when excludeWebBasedFunction is true are the login and form paths excluded.
        val isTabExcludeWebBasedFunction =
            excludeWebBasedFunction && (dbEncodedUrl.startsWith("/api/tab/custom/login") || dbEncodedUrl.startsWith("/api/tab/custom/form"))

        val isWeb = isSameHost &&
                dbEncodedUrl.startsWith("/api/tab/custom") && !isTabExcludeWebBasedFunction
        return isWeb
    }
}
