/*
 * Tests two paged message queries on a fresh database per test, loading each PagingSource through
 * the loadTwoPages helper. One query pages the messages between two people, newest first. The
 * other pages a user's conversations, one per other person, each carrying the latest message, that
 * person's row and picture, narrowed by a name pattern.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.insertPersonRow
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Loads a first page, then appends the page at its nextKey, and requires that second page to
     * be the last.
     */
    private suspend fun <T : Any> loadTwoPages(source: PagingSource<Int, T>, loadSize: Int): List<List<T>> {
        // Refresh with no key asks for the first loadSize rows. The cast fails the test if load
        // returns an error instead of a page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, loadSize, false)) as PagingSource.LoadResult.Page
        // The !! fails if the first page already had no next key, meaning everything fit on one
        // page.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, loadSize, false)) as PagingSource.LoadResult.Page
        assertNull(second.nextKey)
        return listOf(first.data, second.data)
    }

    @Test
    fun givenMessagesBothWays_whenPagedBetweenTwoPeople_thenNewestFirstOverTwoPagesWithoutOthers(): Unit = runBlocking {
        val dao = db.messageDao()
        dao.insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 2, messageText = "hi", messageTimestamp = 100))
        dao.insert(Message(messageSenderPersonUid = 2, messageToPersonUid = 1, messageText = "hello", messageTimestamp = 200))
        dao.insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 2, messageText = "how are you", messageTimestamp = 300))
        // This message goes to person 3, so it must not appear between persons 1 and 2.
        dao.insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 3, messageText = "to someone else", messageTimestamp = 400))

        // With 4 messages and page size 2, the three between persons 1 and 2 split as [300, 200]
        // then [100] by timestamp.
        val pages = loadTwoPages(dao.messagesFromOtherUserAsPagingSource(1, 2), 2)
        assertEquals(listOf(listOf("how are you", "hello"), listOf("hi")), pages.map { page -> page.map { it.messageText } })
    }

    @Test
    fun givenConversations_whenPagedForUser_thenEachPageHasLatestMessageOtherPersonAndPicture(): Unit = runBlocking {
        // Person rows go in through insertPersonRow, which writes them with SQL.
        db.insertPersonRow(2, "bo", "Bo", "Lee")
        db.insertPersonRow(3, "cy", "Cy", "Dunn")
        db.insertPersonRow(4, "di", "Di", "Eve")
        // The picture row has uid 2, the same as Bo's personUid. Bo's conversation carries it,
        // while Cy, with no picture row, gets null.
        db.openHelper.writableDatabase.execSQL("INSERT INTO PersonPicture (personPictureUid, personPictureLct, " +
            "personPictureUri, fileSize, personPictureActive) VALUES (?, 0, ?, 0, 1)", arrayOf<Any?>(2L, "bo.png"))
        val dao = db.messageDao()
        dao.insert(Message(messageSenderPersonUid = 1, messageToPersonUid = 2, messageText = "hi Bo", messageTimestamp = 100))
        dao.insert(Message(messageSenderPersonUid = 2, messageToPersonUid = 1, messageText = "hi back", messageTimestamp = 300))
        dao.insert(Message(messageSenderPersonUid = 3, messageToPersonUid = 1, messageText = "from Cy", messageTimestamp = 200))
        // Cy's message to Di does not involve user 1, so it starts no conversation and is not Cy's
        // latest for user 1.
        dao.insert(Message(messageSenderPersonUid = 3, messageToPersonUid = 4, messageText = "Cy to Di", messageTimestamp = 500))

        // Page size 1 puts one conversation on each page, which single() enforces. "%" lets every
        // name through.
        val pages = loadTwoPages(dao.conversationsForUserAsPagingSource("%", 1), 1).map { it.single() }
        // Bo's conversation, latest at 300, comes before Cy's at 200, and Di never appears because
        // she exchanged nothing with user 1.
        assertEquals(listOf("Bo", "Cy"), pages.map { it.otherPerson?.firstNames })
        // Bo's conversation shows his reply at 300, not user 1's earlier "hi Bo" at 100.
        assertEquals(listOf("hi back", "from Cy"), pages.map { it.message?.messageText })
        assertEquals(listOf("bo.png", null), pages.map { it.personPicture?.personPictureUri })

        // The pattern "Cy%" leaves only the conversation with person 3.
        val filtered = dao.conversationsForUserAsPagingSource("Cy%", 1)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(3L), filtered.data.map { it.otherPerson?.personUid })
    }
}
