package run

import keystore.AndroidKeyStoreStandIn
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/** Robolectric with the device keystore stand-in installed before the application starts (its storage needs it). */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val standIn = sandbox.bootstrappedClass<Any>(AndroidKeyStoreStandIn::class.java)
        standIn.getMethod("install").invoke(standIn.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
