/*
 * Declares inserting a Message and two PagingSource reads keyed by Int: messages for an active
 * user and another user, and conversations for a person filtered by a name query.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.lib.db.composites.MessageAndOtherPerson
import com.mineza.lib.db.entities.Message

abstract class MessageDao {

    abstract suspend fun insert(message: Message)

    abstract fun messagesFromOtherUserAsPagingSource(activeUserId: Long, otherUserId: Long): PagingSource<Int, Message>

    abstract fun conversationsForUserAsPagingSource(personNameQuery: String, personUid: Long): PagingSource<Int, MessageAndOtherPerson>

}
