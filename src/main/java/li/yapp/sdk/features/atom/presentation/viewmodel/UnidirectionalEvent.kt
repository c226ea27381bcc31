package li.yapp.sdk.features.atom.presentation.viewmodel

/**
 * Marks an interface that takes events of type E from the view in one direction only.
 */
interface UnidirectionalEvent<E>
