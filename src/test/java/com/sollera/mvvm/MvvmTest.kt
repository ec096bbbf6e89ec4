/*
 * Robolectric tests of the MVVM plumbing used by the screens. The first sends actions straight to
 * a UIActionConsumer. The second stores hubs through the app database and watches the hub list's
 * rows after an activity restart, then declines a delete dialog.
 */
package com.sollera.mvvm

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.zwave.AppTestBase
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.presentation.hubs.HubsActivity
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the screens rest on: actions reach their handlers, alert answers reach the parent, rows follow the list. */
class MvvmTest : AppTestBase() {

    @Test
    fun actionReachesTheHandlerOfItsIdWithItsData() {
        // Collects what the handlers received, in the order the actions were sent.
        val got = mutableListOf<Any?>()
        val consumer = UIActionConsumer()
                .register("EDIT", Consumer<HubProfile> { got += it.hubName })
                .register("AUTH", Consumer<Unit> { got += it })
        consumer.accept(UIAction("EDIT", HubProfile(hubName = "Home")))
        // The expected list has no entry for this id, so an action with an unregistered id reaches
        // no handler.
        consumer.accept(UIAction("UNKNOWN", 1))
        consumer.accept(UIAction("AUTH"))
        // AUTH is sent without data, so its handler is expected to receive null, which appears as
        // the second entry.
        assertEquals(listOf("Home", null), got)
    }

    /** The hub list's rows follow each list it receives; declining the delete question keeps the hub. */
    @Test
    fun rowsFollowTheListAndDeclinedAlertKeepsTheHub() {
        val db = component.provideAppDb()
        await(db.findAndReplaceProfile(HubProfile(hubName = "Home")))
        val controller = launch(HubsActivity::class.java)
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.hubs_recycler_view)
        // Reads only the rows currently attached to the RecyclerView, so it sees at most the rows
        // laid out on screen.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.id_hubname_text).text.toString() }
        waitUntil { names() == listOf("Home") }

        await(db.findAndReplaceProfile(HubProfile(hubName = "Cottage")))
        // The second hub is written while the screen is open; the test relies on the
        // stop-and-start cycle for the list to show it.
        controller.pause().stop().start().resume()
        waitUntil { names() == listOf("Home", "Cottage") }

        list.getChildAt(1).findViewById<View>(R.id.image_delete).performClick()
        // The delete click opens an app dialog; clickInDialog waits for it and presses the button
        // labelled no.
        clickInDialog(activity, app.getString(R.string.popup_confirm_no))
        waitUntil { dialogText(activity) == null }
        assertEquals(listOf("Home", "Cottage"), names())
        // Checks the database as well as the rows: both still hold two hubs.
        assertEquals(2, await(db.getAllHubs()).size)
    }
}
