/*
 * Calls ClazzInviteDao's HTTP handlers through DoorHttpTestServer, one test per group of handlers.
 * Each test inserts invites with the DAO and sends GET requests with JSON-encoded query values. It
 * then decodes each reply into a DoorMessage and checks the entities' table ids and fields. The
 * second test also reads back through the DAO to confirm that a write handler changed the rows.
 */
package com.mineza.core.db.http

import com.mineza.core.db.openTestDatabase
import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.lib.db.entities.ClazzInvite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzInviteDaoHttpTest {

    @Test
    fun givenInvitesStored_whenFindInviteAsyncRequested_thenRepliesWithEachAsReplicationEntity() {
        val db = openTestDatabase()
        db.clazzInviteDao().insertList(listOf(
            ClazzInvite(ciUid = 1, inviteToken = "a"), ClazzInvite(ciUid = 2, inviteToken = "b")))
        DoorHttpTestServer(db).use { server ->
            val response = server.get("ClazzInviteDao/findInviteAsync")
            assertEquals(200, response.statusCode())
            // The reply names the server's own node in the door-node-id header.
            assertEquals(db.getDoorWrapperNodeId().toString(), response.headers().firstValue("door-node-id").get())
            val message = response.doorMessage()
            // The message is addressed to the node id the client sent, which is 42 by default.
            assertEquals(DoorHttpTestServer.CLIENT_NODE_ID, message.toNodeId)
            // Each stored invite comes back as its own entity, and both carry table id 521.
            assertEquals(listOf(521, 521), message.entities.map { it.tableId })
            // A request that sends no door-node-id header is rejected with status 400.
            assertEquals(400, server.get("ClazzInviteDao/findInviteAsync", nodeId = null).statusCode())
        }
        db.close()
    }

    @Test
    fun givenInviteForCourse_whenFoundByTokenOrStatusUpdated_thenRepliesWithThatInviteOnly() {
        val db = openTestDatabase()
        db.clazzInviteDao().insertList(listOf(
            ClazzInvite(ciUid = 1, ciClazzUid = 7, inviteToken = "a"), ClazzInvite(ciUid = 2, inviteToken = "b")))
        DoorHttpTestServer(db).use { server ->
            val found = server.get("ClazzInviteDao/findClazzInviteEntityForInviteToken",
                mapOf("inviteTokenUid" to "\"a\"")).doorMessage()
            assertEquals(listOf("1"), found.entities.map { it.entityJson["ciUid"].toString() })
            // A token with no matching invite gives an empty entity list, not an error status.
            assertEquals(emptyList<Any>(), server.get("ClazzInviteDao/findClazzInviteEntityForInviteToken",
                mapOf("inviteTokenUid" to "\"unknown\"")).doorMessage().entities)

            // Even though this is sent as a GET, it writes to the database.
            val updated = server.get("ClazzInviteDao/updateInviteStatus", mapOf("status" to "3", "ciUid" to "1"))
            // The update reply carries no entities. Its effect is checked directly in the database
            // below.
            assertEquals(emptyList<Any>(), updated.doorMessage().entities)
        }
        // Invite 1 now has status 3, and invite 2 keeps 0 because the update touched only ciUid 1.
        val statusByUid = runBlocking { db.clazzInviteDao().findInviteAsync() }.associate { it.ciUid to it.inviteStatus }
        assertEquals(mapOf(1L to 3, 2L to 0), statusByUid)
        db.close()
    }
}
