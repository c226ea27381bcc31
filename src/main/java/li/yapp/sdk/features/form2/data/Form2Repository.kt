package li.yapp.sdk.features.form2.data

import javax.inject.Inject

/**
 * Source of the form's layout and of its submission; the view model gets it from Hilt.
 */
class Form2Repository @Inject constructor()
