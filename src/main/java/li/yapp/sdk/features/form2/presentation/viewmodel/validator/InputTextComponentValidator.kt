package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import javax.inject.Inject

/**
 * Checks the values of the form's input text components; the view model gets it from Hilt.
 */
class InputTextComponentValidator @Inject constructor()
