package com.obvador.app.client

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

/**
 * Robolectric as the host, starting the process as a device does: the content providers that the
 * manifest declares (Firebase's init provider, App Startup) are installed before Application.onCreate,
 * each test starts as a fresh process (no Koin left started, no modules left registered, no DataStore left open, no Compose dispatch left waiting), an
 * activity that the manifest does not declare fails to start, and an
 * exception that no thread catches (RxJava hands it to the thread's handler) fails the test during which it was raised, as it ends the app on a device.
 */
class DeviceStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        Thread.setDefaultUncaughtExceptionHandler { _, error ->
            val first = uncaught.compareAndExchange(null, error)
            if (first != null && first !== error) first.addSuppressed(error)
        }
        val loader = sandbox.robolectricClassLoader
        val koin = loader.loadClass("org.koin.core.context.GlobalContext")
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        val registry = loader.loadClass("com.obvador.app.platform.di.KoinModuleRegistry")
        val instance = registry.getField("INSTANCE").get(null)
        for (list in listOf("getModules", "getInitializers")) (registry.getMethod(list).invoke(instance) as MutableList<*>).clear()
        // App Startup keeps the initializers it ran in a static instance; a new process has none.
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The push SDK stand-in keeps its channel (tags) in memory in one static instance; a new process has none.
        loader.loadClass("com.urbanairship.UAirship").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The DataStore files a process opens are kept by their delegates; a new process has none open, and an
        // earlier test's store may wait on a main-thread step of a looper that has since been reset.
        for (file in listOf("com.obvador.app.platform.di.PlatformDiKt", "com.obvador.app.client.domain.LoyaltyDataStoreKtKt",
            "com.obvador.app.client.data.cache.BigSpinStorageKt")) {
            for (field in loader.loadClass(file).declaredFields.filter { it.name == "dataStore\$delegate" }) {
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
        // Compose's main-thread dispatcher and its snapshot notifier live as long as the class loader; a dispatch or a
        // frame that an earlier test left posted was dropped with that test's looper, and they would wait on it for good.
        // A new process has none posted.
        val ui = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher")
        val main = ui.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val lazy = loader.loadClass("kotlin.Lazy")
        if (lazy.getMethod("isInitialized").invoke(main) == true) {
            val context = lazy.getMethod("getValue").invoke(main)
            val interceptor = loader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null)
            val dispatcher = loader.loadClass("kotlin.coroutines.CoroutineContext")
                .getMethod("get", loader.loadClass("kotlin.coroutines.CoroutineContext\$Key")).invoke(context, interceptor)
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                ui.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        val snapshots = loader.loadClass("androidx.compose.ui.platform.GlobalSnapshotManager")
        (snapshots.getDeclaredField("sent").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        loader.loadClass(DeviceActivities::class.java.name).getMethod("install").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // A device ends the process with its work; here the sandbox's reset drops what is posted to the main thread
        // before it, and the next test would run what the test's background work posts after it. So that work may
        // finish first (for up to 5 s).
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().any { (thread, stack) -> busy(thread, stack) }) Thread.sleep(20)
        super.afterTest(method, bootstrappedMethod)
        uncaught.getAndSet(null)?.let { throw it }
    }

    private companion object {
        /** The first exception that no thread caught since the last test ended (with any later ones suppressed in it). */
        val uncaught = AtomicReference<Throwable>()

        /** Whether [thread] is a worker of RxJava's or the coroutines' schedulers that runs a task, not waiting for one. */
        fun busy(thread: Thread, stack: Array<StackTraceElement>) =
            listOf("RxCachedThreadScheduler", "RxComputationThreadPool", "RxNewThreadScheduler", "RxSingleScheduler", "DefaultDispatcher-worker")
                .any { thread.name.startsWith(it) } && stack.none { it.className.endsWith("DelayedWorkQueue") ||
                    it.className.endsWith("CoroutineScheduler\$Worker") && it.methodName == "park" }
    }
}

/**
 * The activities that a device starts (run in the test's sandbox, once its application is created): those that the
 * manifest declares, any other throwing ActivityNotFoundException, and the system's permission prompt, which every
 * device has in its permission controller.
 */
object DeviceActivities {
    @JvmStatic
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val prompt = app.packageManager.buildRequestPermissionsIntent(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        val controller = ComponentName(prompt.`package`!!, "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(controller)
        shadowOf(app.packageManager).addIntentFilterForActivity(controller, IntentFilter(prompt.action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
}
