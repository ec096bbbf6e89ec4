/*
 * Writes hubs, sessions and info data through AppDb and reads them back through it. The checks
 * show that a second write with the same key replaces the first rather than adding a duplicate.
 */
package com.sollera.zwave.utils

import com.sollera.zwave.AppTestBase
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.InfoData
import com.sollera.zwave.domain.entities.InfoDataSlide
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The storage rules the jobs rest on, through the app's own AppDb over the Realm stand-in. */
class AppDbTest : AppTestBase() {
    private val db get() = component.provideAppDb()

    @Test
    fun hubsAreFoundReplacedAndRemovedById() {
        val home = HubProfile(hubName = "Home", remoteId = "111")
        val cottage = HubProfile(hubName = "Cottage", remoteId = "222")
        await(db.findAndReplaceProfile(home))
        await(db.findAndReplaceProfile(cottage))
        // Same unique id as home, so it replaces home where it stood, and the list keeps its
        // order.
        await(db.findAndReplaceProfile(HubProfile(home.hubUniqueId, hubName = "Home 2", remoteId = "111")))

        assertEquals(listOf("Home 2", "Cottage"), await(db.getAllHubs()).map { it.hubName })
        assertEquals("Home 2", await(db.hubByUniqueId(home.hubUniqueId)).get().hubName)
        // The comparison uses whole-object equality: the stored copy equals the profile passed in.
        assertEquals(cottage, await(db.hubByRemoteId("222")).get())
        assertFalse(await(db.hubByRemoteId("333")).isPresent)

        // removeHubById reports how many hubs it removed.
        assertEquals(1, await(db.removeHubById(home.hubUniqueId)))
        assertEquals(listOf("Cottage"), await(db.getAllHubs()).map { it.hubName })
    }

    @Test
    fun sessionIsModifiedOrCreatedAndDeniedWhenAbsent() {
        // With no session stored, modifying one fails, and the failure's cause carries the
        // access-denied text.
        val denied = runCatching { await(db.modifySessionInPlace { token = "lost" }) }.exceptionOrNull()
        assertEquals(app.getString(R.string.access_denied), denied?.cause?.message)

        await(db.modifySessionInPlace(createIfAbsent = true) { hubId = "hub1"; token = "t1" })
        await(db.modifySessionInPlace { token = "t2" })
        val stored = await(db.getUserSession())
        assertEquals("hub1" to "t2", stored.hubId to stored.token)
        // Counting through the session repository confirms the second call changed the created
        // session instead of adding one.
        assertEquals(1L, await(component.provideSessionRepo().count(null)))
    }

    @Test
    fun infoDataIsKeptOnePerKey() {
        db.storeInfoData(listOf(InfoData("t7_a", RealmList(InfoDataSlide("old")))))
        // The second t7_a replaces the first rather than adding to its slides; t7_b is stored with
        // no slides given.
        db.storeInfoData(listOf(InfoData("t7_a", RealmList(InfoDataSlide("new"))), InfoData("t7_b")))

        assertEquals(listOf("new"), db.getInfoData("t7_a")!!.slides!!.map { it.key })
        assertTrue(db.hasInfoData("t7_b"))
        assertFalse(db.hasInfoData("t7_c"))
    }
}
