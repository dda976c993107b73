/*
 * Loads every generated view binding class from the compiled output and calls its static inflate
 * with a real activity's inflater. It collects each failure with its cause, so one run reports
 * every broken layout.
 */
package com.sellevel.anim

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import com.sellevel.anim.view.activity.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every binding class in the build inflates its layout, and its bind() finds every view. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // The main screen hosts the layouts: activity_main's nav host needs an activity of the app.
        val context = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The scan reads the build directory, so the classes must be compiled under
        // target/classes; list() returns null for a missing folder, and !! then fails.
        val bindings = File("target/classes/com/sellevel/anim/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.sellevel.anim.databinding." + it.removeSuffix(".class")) }
        // More than 100 classes must be found, so a scan that picks up too few can't pass with
        // nothing checked.
        assertTrue(bindings.size > 100)
        val failures = bindings.mapNotNull { binding ->
            try {
                val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // The receiver is null because inflate is static; the FrameLayout parent supplies
                // layout params, while false keeps the view unattached.
                val result = inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
                result.root
                null
            } catch (e: Exception) {
                "${binding.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
