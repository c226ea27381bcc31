/*
 * Runs the form's three validators directly on hand-built inputs and checks the exact message each
 * validate call returns, with null meaning the value passes. Text values are probed for presence,
 * an inclusive maximum length and the Number, Email and Tel formats. Selections are probed for
 * presence and the minimum and maximum of their regulation. Dates are probed for presence and an
 * inclusive range whose lower bound may be absent.
 */
package li.yapp.sdk.form2

import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The rules of the form's validators: required, length, format, choice count and date range. */
@RunWith(RobolectricTestRunner::class)
class Form2ValidatorTest {
    /**
     * Robolectric's application, passed to every validate call; the expected messages are compared
     * as plain English strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a text component with every other constructor argument fixed. A maxLength of 0 sets
     * no limit here: the 17-character email below passes with it.
     */
    private fun text(value: String, required: Boolean = false, maxLength: Int = 0, format: InputTextComponentInfo.Format = InputTextComponentInfo.Format.Text) =
        InputTextComponentInfo(100f, "k", "K", required, false, value, "", maxLength, format)

    @Test
    fun textValuesAreCheckedForPresenceLengthAndFormat() {
        val validator = InputTextComponentValidator()
        assertEquals("This field is required.", validator.validate(context, text("", required = true)))
        // An empty value that is not required passes even under Email, so the format check applies
        // only to text that has been entered.
        assertEquals(null, validator.validate(context, text("", format = InputTextComponentInfo.Format.Email)))
        // A length of 4 against a limit of 3 fails, while 3 passes on the next line, so the limit
        // itself is allowed.
        assertEquals("Enter at most 3 characters.", validator.validate(context, text("abcd", maxLength = 3)))
        assertEquals(null, validator.validate(context, text("abc", maxLength = 3)))
        // Number, Email and Tel all share this one message when their format check fails.
        val format = "The value is not in the expected format."
        assertEquals(format, validator.validate(context, text("12a", format = InputTextComponentInfo.Format.Number)))
        // An address that stops at the '@' is rejected; a full address passes on the next line.
        assertEquals(format, validator.validate(context, text("alice@", format = InputTextComponentInfo.Format.Email)))
        assertEquals(null, validator.validate(context, text("alice@example.com", format = InputTextComponentInfo.Format.Email)))
        // Two digits are not accepted as a Tel value, while the hyphenated value on the next line
        // is.
        assertEquals(format, validator.validate(context, text("12", format = InputTextComponentInfo.Format.Tel)))
        assertEquals(null, validator.validate(context, text("03-1234-5678", format = InputTextComponentInfo.Format.Tel)))
    }

    @Test
    fun selectionsAreCheckedForTheirCount() {
        val validator = InputSelectComponentValidator()
        // Each selection offers one unnamed group of three items whose ids equal their labels, and
        // ids lists the chosen ones; min and max become the Regulation.
        fun select(ids: List<String>, required: Boolean, min: Int, max: Int) = InputSelectComponentInfo(
            100f, "k", "K", required, true, false, ids,
            listOf(SelectComponentInfo.ItemGroup("", listOf("a", "b", "c").map { SelectComponentInfo.Item(it, it) })), "",
            SelectComponentInfo.Regulation(min, max), SelectComponentInfo.GroupStyle.Section,
            SelectComponentInfo.Appearance(MarginAppearance(0, 0)),
        )
        // Required wins over the count rules when nothing is chosen.
        assertEquals("This field is required.", validator.validate(context, select(emptyList(), true, 0, 0)))
        // An empty, optional selection passes despite min 2, so the minimum is checked only once
        // something is chosen.
        assertEquals(null, validator.validate(context, select(emptyList(), false, 2, 0)))
        assertEquals("Choose at least 2 items.", validator.validate(context, select(listOf("a"), false, 2, 0)))
        // Three chosen against max 2 fails with the message about the most items allowed.
        assertEquals("You have chosen the most items allowed.", validator.validate(context, select(listOf("a", "b", "c"), false, 0, 2)))
        // A max of 0 sets no upper limit: all three chosen pass.
        assertEquals(null, validator.validate(context, select(listOf("a", "b", "c"), false, 0, 0)))
    }

    @Test
    fun datesAreCheckedForPresenceAndRange() {
        val validator = InputDateComponentValidator()
        val min = LocalDate.of(2026, 1, 1)
        val max = LocalDate.of(2026, 12, 31)
        // This validator takes required, value, min and max as arguments instead of a component
        // info.
        assertEquals("This field is required.", validator.validate(context, true, null, min, max))
        assertEquals(null, validator.validate(context, false, null, min, max))
        // The day before min is rejected.
        assertEquals("The date is out of the allowed range.", validator.validate(context, false, LocalDate.of(2025, 12, 31), min, max))
        // With min null, a value past max is still rejected, so each bound is checked on its own.
        assertEquals("The date is out of the allowed range.", validator.validate(context, false, LocalDate.of(2027, 1, 1), null, max))
        // A value equal to max passes, so the upper bound is inclusive.
        assertEquals(null, validator.validate(context, false, max, min, max))
    }
}
