package li.yapp.sdk.support

/**
 * モジュール用に追加するJS APIのデータです。
 *
 * @param interfaceName JavaScript 側のインターフェース名です。
 * @param obj インターフェースとして登録するオブジェクトです。
 */
data class ModuleWebViewJavascriptInterface(val interfaceName: String, val obj: Any)
