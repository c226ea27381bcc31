package li.yapp.sdk.form2

import android.widget.EditText
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.form2.Form2Screens.Companion.idleUntil
import li.yapp.sdk.form2.Form2Screens.Companion.texts
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form tab: fill in the served form page by page, check it and send it. */
@RunWith(RobolectricTestRunner::class)
class Form2InputTest {
    private val screens = Form2Screens()

    @After
    fun close() = screens.close()

    @Test
    fun theFormTabShowsTheFirstPagesInputs() {
        screens.openForm()
        val shown = texts(screens.page()!!.view)
        assertEquals(listOf("Name", "Email", "Topic", "Choose a topic"), shown.filter { it in listOf("Name", "Email", "Topic", "Choose a topic", "Postal code") })
        assertTrue(screens.backend.requests.contains("GET /api/tab/form2/1"))
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorAndKeepsThePage() {
        val form = screens.openForm()
        screens.click(screens.button(R.id.btn_next))
        val name = screens.row(screens.page()!!.requireView(), "Name")
        assertEquals("This field is required.", name.findViewById<TextView>(R.id.error_text)!!.text.toString())
        assertEquals(Form2ViewModel.Screen.Input(0), form.viewModel.screen.value)
    }
}
