/*
 * Checks two paged MessageDao HTTP handlers over four messages from person 1, three with person 2
 * and one with person 3. Person rows exist only for 2 and 3. One handler pages through a single
 * conversation. The other pages through a user's conversations, giving for each conversation its
 * latest message together with the other person's Person entity. Both use the end-reached header
 * to mark the last page.
 */
package com.mineza.core.db.http

import com.mineza.core.db.insertPersonRow
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.Message
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDaoHttpTest {

    /**
     * Reads the paging end flag that the handler puts in a response header.
     */
    private fun java.net.http.HttpResponse<String>.endReached() =
        headers().firstValue("door-paging-end-reached").get().toBoolean()

    @Test
    fun givenMessagesWithTwoPeople_whenPagedOverHttp_thenEachPageHoldsItsRowsAndLastPageIsMarked() {
        val db = openTestDatabase()
        runBlocking {
            db.messageDao().insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 2, messageTimestamp = 10))
            db.messageDao().insert(Message(messageSenderPersonUid = 2, messageToPersonUid = 1, messageTimestamp = 20))
            db.messageDao().insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 2, messageTimestamp = 30))
            db.messageDao().insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 3, messageTimestamp = 40))
        }
        // These Person rows are what the conversation handler returns as table id 9. Person 1, the
        // account holder, has none.
        db.insertPersonRow(2, "ada", "Ada", "Lovelace")
        db.insertPersonRow(3, "alan", "Alan", "Turing")
        DoorHttpTestServer(db).use { server ->
            val threadParams = mapOf("accountPersonUid" to "1", "otherPersonUid" to "2", "pagingLoadSize" to "2")
            val firstPage = server.get("MessageDao/messagesFromOtherUserAsPagingSource", threadParams)
            // The thread is newest first, and the message with timestamp 40, sent to person 3, is
            // not part of it.
            assertEquals(listOf("30", "20"), firstPage.doorMessage().entities.map { it.entityJson["messageTimestamp"].toString() })
            assertEquals(false, firstPage.endReached())
            // The paging key 2 skips the two rows already served, leaving only the message with
            // timestamp 10 (table id 126).
            val lastPage = server.get("MessageDao/messagesFromOtherUserAsPagingSource", threadParams + ("pagingKey" to "2"))
            assertEquals(listOf(126), lastPage.doorMessage().entities.map { it.tableId })
            assertEquals(true, lastPage.endReached())

            // "%" is sent as a quoted JSON string. With a load size of 1, each page holds a single
            // conversation.
            val conversationParams = mapOf("searchQuery" to "\"%\"", "accountPersonUid" to "1", "pagingLoadSize" to "1")
            val newest = server.get("MessageDao/conversationsForUserAsPagingSource", conversationParams)
            // The newest conversation is the message with timestamp 40 to person 3, returned
            // together with person 3's Person row (table id 9).
            assertEquals(listOf(126 to "40", 9 to "3"), newest.doorMessage().entities.map {
                it.tableId to (it.entityJson["messageTimestamp"] ?: it.entityJson["personUid"]).toString()
            })
            assertEquals(false, newest.endReached())
            // The second and last page is the conversation with person 2: one message and Ada's
            // Person row.
            val older = server.get("MessageDao/conversationsForUserAsPagingSource", conversationParams + ("pagingKey" to "1"))
            assertEquals(listOf(126, 9), older.doorMessage().entities.map { it.tableId })
            assertEquals(true, older.endReached())
        }
        db.close()
    }
}
