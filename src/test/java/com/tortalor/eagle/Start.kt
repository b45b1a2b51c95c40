package com.tortalor.eagle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start in its host, run by the README's start command: Robolectric creates GameApp from
 * the manifest, this starts the launcher activity that the manifest names and prints its screen.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        println("${app.javaClass.simpleName} started ${launcher.simpleName}: ${activity.title}")
        show(activity.findViewById(android.R.id.content), "")
    }

    private fun show(view: View, indent: String) {
        val id = if (view.id == View.NO_ID) "" else " " + view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView) " \"${view.text}\"" else ""
        val click = if (view.hasOnClickListeners()) " (tap)" else ""
        println("$indent${view.javaClass.simpleName}$id$text$click")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
