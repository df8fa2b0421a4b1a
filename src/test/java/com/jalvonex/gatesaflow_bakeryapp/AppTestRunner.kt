package com.jalvonex.gatesaflow_bakeryapp

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.keystore.AndroidKeyStoreStandIn
import java.lang.reflect.Method

/**
 * Robolectric runner for tests that start the real application, as a device would:
 * - the keystore stand-in is in place before the application builds its credential store;
 * - the manifest's content providers (FirebaseInitProvider) are created before Application.onCreate
 *   (Robolectric 4.18.1 leaves its AndroidTestEnvironment.installContentProviders switch off and
 *   offers no setting for it);
 * - Robolectric keeps static fields between the tests of one sandbox, so the process-wide
 *   singletons the previous test's application set up (the database, WorkManager, FirebaseApp, the
 *   AndroidViewModelFactory instance) are dropped, as a new process would start without them;
 * - the tablet has an android_id, as a device has;
 * - the default uncaught-exception handler is a plain one that prints: Crashlytics wraps whatever
 *   handler it finds, and with none it calls System.exit(1), which kills the test JVM.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        val database = loader.loadClass("com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase")
        // Dropped, not closed: the previous test's screens may still collect from it.
        database.getField("INSTANCE").set(null, null)
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            workManager.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // AndroidViewModelFactory.getInstance keeps the first application it is given, and would hand
        // it to every AndroidViewModel of the following tests.
        loader.loadClass("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory")
            .getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        Thread.setDefaultUncaughtExceptionHandler(PRINT_AND_CONTINUE)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A device has an android_id (Settings.Secure), Robolectric none; the activation sends it.
        val application = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val resolver = application.javaClass.getMethod("getContentResolver").invoke(application)
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, resolver, "android_id", "5f1c2a9e7b3d4c60")
    }

    private companion object {
        val PRINT_AND_CONTINUE = Thread.UncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}
