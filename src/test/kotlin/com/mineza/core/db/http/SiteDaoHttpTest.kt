/*
 * Checks two SiteDao HTTP handlers on one running server, before and after a Site row is inserted
 * directly with raw SQL.
 */
package com.mineza.core.db.http

import com.mineza.core.db.openTestDatabase
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteDaoHttpTest {

    @Test
    fun givenEmptyThenOneSite_whenGetSiteAsyncAndAsFlow_thenServeNoEntityThenThatSite() {
        val db = openTestDatabase()
        DoorHttpTestServer(db).use { server ->
            fun siteUids(path: String) = server.get(path).doorMessage().entities.map {
                assertEquals(189, it.tableId)
                it.entityJson.getValue("siteUid").jsonPrimitive.long
            }
            // With no Site row, both handlers reply with an empty entity list.
            assertEquals(emptyList<Long>(), siteUids("SiteDao/getSiteAsync"))
            assertEquals(emptyList<Long>(), siteUids("SiteDao/getSiteAsFlow"))
            // The row is written straight to the database while the server is still running. The
            // next two requests read it without a restart.
            db.openHelper.writableDatabase.execSQL("INSERT INTO Site (siteUid) VALUES (?)", arrayOf<Any>(7))
            assertEquals(listOf(7L), siteUids("SiteDao/getSiteAsync"))
            assertEquals(listOf(7L), siteUids("SiteDao/getSiteAsFlow"))
        }
        db.close()
    }
}
