package com.sollera.zwave

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sollera.mvvm.dialogs.vm.AppDialog
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's start in its host here (the README's start command, not part of `mvn test`):
 * ZWaveApp from the manifest, the launcher activity started by its intent, the stand-in servers
 * on loopback. Follows the screens the app opens and prints each one it reaches.
 */
class RunApp : AppTestBase() {
    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        var intent: Intent? = launcher.setClassName(app, info.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            println("Screen reached: ${cls.simpleName}")
            intent = null
            waitUntil(20000) {
                intent = shadowOf(app).nextStartedActivity
                intent != null || dialogShown(activity)
            }
            if (intent == null) println("Dialog shown on ${cls.simpleName}")
            if (intent?.component?.packageName != app.packageName) intent = null
        }
    }

    private fun dialogShown(activity: Activity) = (activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments?.flatMap { it.parentFragmentManager.fragments + it.childFragmentManager.fragments }
        ?.any { it is AppDialog } == true
}
