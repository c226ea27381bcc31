package li.yapp.sdk.features.valvilia.presentation.util

import javax.inject.Inject

/**
 * The EC screens' image loader, made by Hilt (ValviLiaImageLoader_Factory builds a new one for each
 * request). No code of the program calls a member of it.
 */
class ValviLiaImageLoader @Inject constructor()
