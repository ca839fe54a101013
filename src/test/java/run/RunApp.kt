package run

import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric against the backend stand-in, lets it run its own start, then prints the screen it
 * reached with its visible texts and writes target/screen.png. Run with `mvn -B -q test -Dtest=RunApp`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val driver = AppDriver()
        try {
            driver.start()
            val screen = driver.runUntil { it !is SplashScreenActivity }
            println("Screen reached: ${screen.javaClass.simpleName}")
            driver.visibleTexts().forEach { println("  $it") }
            driver.screenshot(File("target/screen.png"))
            println("Picture: target/screen.png")
        } finally {
            driver.stop()
        }
    }
}
