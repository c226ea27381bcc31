package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A page that could not be loaded, with the kind of error.
 */
data class ErrorViewBlueprint(
    val type: ErrorType,
) : ViewBlueprint
