package run

import keystore.AndroidKeyStoreStandIn
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric with the device keystore stand-in installed before the application starts (its storage needs it), and the
 * manifest's content providers created with the application.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val standIn = sandbox.bootstrappedClass<Any>(AndroidKeyStoreStandIn::class.java)
        standIn.getMethod("install").invoke(standIn.getField("INSTANCE").get(null))
        // As a phone's process start does, create the manifest's content providers with the application (Picasso's gives
        // Picasso.get() its context); Robolectric leaves this off unless asked.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
