package com.mineza.core.db.http

import com.mineza.core.db.openTestDatabase
import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.lib.db.entities.ClazzInvite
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
            assertEquals(db.getDoorWrapperNodeId().toString(), response.headers().firstValue("door-node-id").get())
            val message = response.doorMessage()
            assertEquals(DoorHttpTestServer.CLIENT_NODE_ID, message.toNodeId)
            assertEquals(listOf(521, 521), message.entities.map { it.tableId })
            assertEquals(400, server.get("ClazzInviteDao/findInviteAsync", nodeId = null).statusCode())
        }
        db.close()
    }
}
