package li.yapp.sdk.model.gson

/**
 * A category of the app's feed JSON (Atom style): a scheme url whose last segment names the
 * setting, and its value (term).
 */
class YLCategory {
    var scheme: String = ""
    var term: String = ""
}
