/*
 * Opens the sign-in activity against a stub backend serving a copy of the stub data. It waits for
 * the form fragment's view, checks the binding's generated class, then pushes a value each way
 * between the view model's LiveData and the text inputs.
 */
package li.yapp.sdk.databinding

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import backend.StubBackend
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A screen drawn through its data binding: the sign-in form, opened as the splash opens it, is
 * inflated by DataBindingUtil through the module's mapper (li.yapp.sdk.DataBinderMapperImpl) and
 * binds its inputs both ways to the view model.
 */
@RunWith(RobolectricTestRunner::class)
class DataBoundScreenTest {

    /**
     * Null until the test starts it, so stopBackend's ?. skips closing if the test failed first.
     */
    private var backend: StubBackend? = null

    @After
    fun stopBackend() {
        backend?.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s. Each pass runs the main looper's due tasks, then sleeps 20 ms so
        // backend threads can answer; the last idle flushes work the final check left posted.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInFormShowsThroughItsDataBinding() {
        // Creating and then deleting a temp file leaves a fresh unused path, which copyRecursively
        // creates as a directory, so the test never writes into stubs/data.
        val dir = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(dir)
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(YLAuthActivity::class.java, Intent(app, YLAuthActivity::class.java)).setup().get()
        val form = { activity.supportFragmentManager.fragments.filterIsInstance<YLAuthFragment>().firstOrNull()?.view }
        idleUntil { form() != null }

        // getBinding returns null for a view not inflated through data binding, and the !! fails
        // there.
        val binding = DataBindingUtil.getBinding<FragmentAuthBinding>(form()!!)!!
        assertTrue(binding is FragmentAuthBindingImpl)
        val viewModel = ViewModelProvider(activity)[YLAuthViewModel::class.java]

        // Writing the LiveData must reach the EditText, and typing into the EditText must reach
        // the LiveData below.
        viewModel.inputId.value = "member-42"
        idleUntil { binding.idInput.text.toString() == "member-42" }
        assertEquals("member-42", binding.idInput.text.toString())

        binding.passwordInput.setText("secret")
        idleUntil { viewModel.inputPassword.value == "secret" }
        assertEquals("secret", viewModel.inputPassword.value)
    }
}
