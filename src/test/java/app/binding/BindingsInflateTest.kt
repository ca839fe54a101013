/*
 * Checks under Robolectric, with the app theme, that every view binding class having an inflate
 * method, and every layout file, inflates without error. Binding classes are found by listing the
 * binding source folder and inflated through reflection with no parent. Layouts are found by
 * walking the layout folder and resolving each name through R.layout fields. Failures are gathered
 * as messages, so each assertion reports all of them at once.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenraren.customer.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import run.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        // The app would start Fresco before any SimpleDraweeView is inflated.
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The paths are relative to the directory the test runs from; classes without inflate are
        // dropped here and so are not counted in the size check at the end.
        val bindings = File("src/main/java/app/binding").list()!!.filter { it.endsWith("Binding.java") }
            .map { Class.forName("app.binding." + it.removeSuffix(".java")) }
            .filter { c -> c.methods.any { it.name == "inflate" } }
        // Fragment bindings have only inflate(inflater, parent, attachToParent).
        val failures = bindings.mapNotNull { c ->
            runCatching {
                // Invoked statically with a null parent and attachToParent false; reflection wraps
                // errors, which is why the cause is reported when there is one.
                c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            }.exceptionOrNull()?.let { "${c.simpleName}: ${it.cause ?: it}" }
        } + listOfNotNull(
            // UpcomingPaymentsBinding has no inflate: its fragment inflates fragment_upcoming and binds it.
            runCatching { UpcomingPaymentsBinding.bind(inflater.inflate(R.layout.fragment_upcoming, null)) }
                .exceptionOrNull()?.let { "UpcomingPaymentsBinding: $it" })
        assertEquals(emptyList<String>(), failures)
        // Layouts inflated without a binding must hold the classes they name, too.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val layoutFailures = layouts.mapNotNull { name ->
            runCatching { inflater.inflate(R.layout::class.java.getField(name).getInt(null), null) }
                .exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), layoutFailures)
        // Guards against the folder listing coming back nearly empty, which would let both earlier
        // checks pass with nothing tested.
        assertEquals(true, bindings.size > 75)
    }
}
