package li.yapp.sdk.core.extension

/**
 * `null` のものを除外した [Map] を返すメソッドを追加する
 *
 * @return null 以外のものを保持する [Map]
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    // LinkedHashMap keeps the source's order. The cast holds because null values are skipped.
    val destination = LinkedHashMap<K, V>()
    for (element in this) {
        if (element.value != null) {
            destination[element.key] = element.value as V
        }
    }
    return destination
}
