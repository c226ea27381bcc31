/*
 * Drives the form tab end to end under Robolectric through one Form2Screens per test, which runs
 * the app against the stub backend and is closed after each test. Most tests fill the first page's
 * Name and Topic, move through the pager with the next and previous buttons, and check the texts
 * shown and the requests the backend logged. The helpers build on each other: choose works a
 * select's bottom sheet, fillFirstPage uses it, and pickDate reaches the second page's date input
 * before answering its dialog.
 */
package li.yapp.sdk.form2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.CheckedTextView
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
import org.robolectric.shadows.ShadowDialog

/** The form tab: fill in the served form page by page, check it and send it. */
@RunWith(RobolectricTestRunner::class)
class Form2InputTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own temp copy of
     * stubs/data and its own backend.
     */
    private val screens = Form2Screens()

    @After
    fun close() = screens.close()

    @Test
    fun theFormTabShowsTheFirstPagesInputs() {
        screens.openForm()
        val shown = texts(screens.page()!!.view)
        // Filtering to known titles checks only their order and presence; "Postal code" is in the
        // filter, so the assertion also shows that the second page's inputs are not shown yet.
        assertEquals(listOf("Name", "Email", "Topic", "Choose a topic"), shown.filter { it in listOf("Name", "Email", "Topic", "Choose a topic", "Postal code") })
        // Log entries are a method and a path, so this confirms the form definition was fetched
        // from the stub backend.
        assertTrue(screens.backend.requests.contains("GET /api/tab/form2/1"))
    }

    /** Taps the select input titled [title] and the choice [choice] of its sheet. */
    private fun choose(title: String, choice: String) {
        // Tapping the row's value text opens the select's bottom sheet, which is then looked up
        // under what the form's host shows.
        screens.click(screens.row(screens.page()!!.requireView(), title).findViewById<TextView>(R.id.value)!!)
        val sheet = screens.shown()!!.requireView().findViewById<android.view.View>(R.id.bottom_sheet)!!
        // The choices may be bound after the sheet opens, so the test waits for the
        // CheckedTextView with the choice to exist; the click then goes to its parent, the row
        // that takes the tap.
        idleUntil { Form2Screens.find(sheet) { it is CheckedTextView && it.text.toString() == choice } != null }
        screens.click(Form2Screens.find(sheet) { it is CheckedTextView && it.text.toString() == choice }!!.parent as android.view.View)
        // A single choice closes the sheet once it has slid down; the sheet is drawn as frames would draw it.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888))
        // Drawing on a small bitmap each round moves the sheet's slide forward; the loop ends when
        // the view model clears bottomSheet, or after idleUntil's 15 seconds.
        idleUntil { sheet.draw(canvas); screens.form()!!.viewModel.bottomSheet.value == null }
        // idleUntil returns without failing on timeout, so this is where a sheet that never closed
        // is caught.
        assertEquals(null, screens.form()!!.viewModel.bottomSheet.value)
    }

    /**
     * Fills the two first-page inputs that the other tests rely on before pressing next.
     */
    private fun fillFirstPage() {
        screens.type(screens.page()!!.requireView(), "Name", "Alice")
        choose("Topic", "Order")
    }

    /**
     * The pager creates page fragments after the click, so the helper waits for the one at index.
     */
    private fun next(form: li.yapp.sdk.features.form2.presentation.view.Form2Fragment, index: Int) {
        screens.click(screens.button(R.id.btn_next))
        // Both conditions are needed, because a matching position alone can belong to a fragment
        // whose view is not created yet.
        idleUntil { screens.page()?.position == index && screens.page()?.view != null }
    }

    @Test
    fun valuesTypedAndChosenStayWhenGoingToTheNextPageAndBack() {
        val form = screens.openForm()
        fillFirstPage()
        // A select shows its chosen value in the row's value text, not in an edit text.
        assertEquals("Order", screens.row(screens.page()!!.requireView(), "Topic").findViewById<TextView>(R.id.value)!!.text.toString())
        next(form, 1)
        assertTrue(texts(screens.page()!!.view).contains("Postal code"))

        // After going back, page 0 is looked up again, and the assertions check that the typed and
        // chosen values survived the round trip.
        screens.click(screens.button(R.id.btn_prev))
        idleUntil { screens.page()?.position == 0 }
        val page = screens.page()!!.requireView()
        assertEquals("Alice", screens.row(page, "Name").findViewById<EditText>(R.id.edit_text)!!.text.toString())
        assertEquals("Order", screens.row(page, "Topic").findViewById<TextView>(R.id.value)!!.text.toString())
    }

    @Test
    fun thePostalCodeFillsInTheAddress() {
        val form = screens.openForm()
        fillFirstPage()
        next(form, 1)
        val page = screens.page()!!.requireView()
        // Typing the postal code fills nothing by itself; the auto fill button starts the lookup
        // request that is checked at the end.
        screens.type(page, "Postal code", "1000005")
        screens.click(page.findViewById<android.view.View>(R.id.auto_fill_button)!!)
        // The lookup goes over HTTP to the stub backend, so the test waits until City holds the
        // expected text.
        idleUntil { screens.row(page, "City").findViewById<EditText>(R.id.edit_text)!!.text.toString() == "Chiyoda" }
        assertEquals("Chiyoda", screens.row(page, "City").findViewById<EditText>(R.id.edit_text)!!.text.toString())
        // Prefecture is a select, so its value is read from the value text, while City and Street
        // are edit texts.
        assertEquals("Tokyo", screens.row(page, "Prefecture").findViewById<TextView>(R.id.value)!!.text.toString())
        assertEquals("Marunouchi", screens.row(page, "Street").findViewById<EditText>(R.id.edit_text)!!.text.toString())
        assertTrue(screens.backend.requests.contains("GET /api/form2/zipcode/1000005"))
    }

    @Test
    fun theConfirmListShowsTheValuesAndSendingShowsTheCompleteScreen() {
        val form = screens.openForm()
        fillFirstPage()
        next(form, 1)
        val page = screens.page()!!.requireView()
        // Here the Prefecture is chosen by hand and the City typed instead of auto filled, so the
        // confirm list shows exactly these values.
        screens.type(page, "Postal code", "1000005")
        choose("Prefecture", "Osaka")
        screens.type(page, "City", "Kita")
        screens.click(screens.button(R.id.btn_next))
        // Next on the last page switches the host to Form2ListFragment; waiting for "Alice" makes
        // sure its rows are bound, not only its view created.
        idleUntil { (screens.shown() as? Form2ListFragment)?.view?.let { texts(it).contains("Alice") } == true }
        val confirm = texts(screens.shown()!!.view)
        // The address inputs show as one text: the postal code, a newline, then the prefecture and
        // city run together. Passing confirm as the message prints every text on failure.
        assertTrue(confirm.toString(), confirm.containsAll(listOf("Name", "Alice", "Topic", "Order", "Address", "1000005\nOsakaKita")))

        val list = screens.shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        // The register button sits at the end of the list, so the list is scrolled there and the
        // test waits for that row to be laid out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { list.findViewById<android.view.View>(R.id.register_button) != null }
        screens.click(screens.button(R.id.register_button))
        idleUntil { (screens.shown() as? Form2CompleteFragment)?.view != null }
        // The complete screen must show exactly these two visible texts and no others.
        assertEquals(listOf("Thank you", "Your answers were sent."), texts(screens.shown()!!.view))
        assertTrue(screens.backend.requests.contains("POST /api/form2/1/answers"))
        // The backend keeps the answers it was sent: what was typed and chosen.
        val sent = java.io.File(screens.dataDir, "api/form2/1/answers.json").readText()
        assertTrue(sent, sent.contains("Alice") && sent.contains("Kita"))
    }

    /** Goes to the second page, shows its date input and picks [year]-[month]-[day] in its dialog. */
    private fun pickDate(year: Int, month: Int, day: Int): android.view.ViewGroup {
        val form = screens.openForm()
        fillFirstPage()
        next(form, 1)
        // The page's root view is the RecyclerView of its inputs; the date input comes last and
        // may be off screen until scrolled to.
        val list = screens.page()!!.requireView() as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { Form2Screens.find(list) { it is TextView && it.text.toString() == "Visit date" } != null }
        val value = screens.row(list, "Visit date").findViewById<TextView>(R.id.value)!!
        // Before a pick, the row shows its placeholder text.
        assertEquals("Choose a date", value.text.toString())
        screens.click(value)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so the helper takes 1 to 12 and lowers it by one;
        // for example, pickDate(2026, 5, 20) sets May 20.
        dialog.updateDate(year, month - 1, day)
        screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // The row is looked up again after the positive click, so the caller reads the value shown
        // after the pick.
        return screens.row(list, "Visit date")
    }

    @Test
    fun aDatePickedInItsDialogIsShown() {
        // The picked date is shown as year-month-day with a two-digit month and day.
        assertEquals("2026-05-20", pickDate(2026, 5, 20).findViewById<TextView>(R.id.value)!!.text.toString())
    }

    @Test
    fun aDateOutOfItsRangeShowsItsError() {
        // The served form does not allow this date; its error only appears on validation, which
        // next starts.
        pickDate(2025, 12, 31)
        screens.click(screens.button(R.id.btn_next))
        val row = screens.row(screens.page()!!.requireView(), "Visit date")
        // Validation keeps the same page, so the row is found on the page still shown.
        assertEquals("The date is out of the allowed range.", row.findViewById<TextView>(R.id.error_text)!!.text.toString())
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorAndKeepsThePage() {
        val form = screens.openForm()
        // Next with nothing filled runs validation on page 0.
        screens.click(screens.button(R.id.btn_next))
        val name = screens.row(screens.page()!!.requireView(), "Name")
        assertEquals("This field is required.", name.findViewById<TextView>(R.id.error_text)!!.text.toString())
        // The required select left empty shows its error too.
        val list = screens.page()!!.requireView() as androidx.recyclerview.widget.RecyclerView
        // Scrolling to the last row brings Topic's row into view before its error is read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { Form2Screens.find(list) { it is TextView && it.text.toString() == "Topic" } != null }
        val topic = screens.row(list, "Topic").findViewById<TextView>(R.id.error_text)!!
        // Comparing a pair checks the text and the visibility in one assertion, since an error
        // text could be set but hidden.
        assertEquals("This field is required." to android.view.View.VISIBLE, topic.text.toString() to topic.visibility)
        // The failed validation leaves the view model on the first input page.
        assertEquals(Form2ViewModel.Screen.Input(0), form.viewModel.screen.value)
    }
}
