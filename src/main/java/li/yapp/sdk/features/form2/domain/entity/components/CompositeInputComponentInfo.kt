package li.yapp.sdk.features.form2.domain.entity.components

/**
 * An input component made of several sub components (a name, an address).
 */
interface CompositeInputComponentInfo : InputComponentInfo {
    /** The sub components in order; an absent optional one is null. */
    val components: List<InputComponentInfo?>

    /** The sub components that are present. */
    val inputComponents: List<InputComponentInfo>
        get() = components.filterNotNull()
}
