package com.mineza.door.ext

import androidx.paging.PagingSource
import com.mineza.door.http.DoorJsonRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The load parameters of a paged handler: the JSON-encoded page key in the pagingKey query
 * parameter (none for the first page) and the number of rows in pagingLoadSize.
 */
fun <Key : Any> DoorJsonRequest.requirePagingSourceLoadParams(
    json: Json,
    keySerializer: KSerializer<Key?>,
): PagingSource.LoadParams<Key> {
    val key = queryParam(PARAM_PAGING_KEY)?.let { json.decodeFromString(keySerializer, it) }
    val loadSize = queryParam(PARAM_PAGING_LOAD_SIZE)?.toIntOrNull()
        ?: throw IllegalArgumentException("Paged request has no valid $PARAM_PAGING_LOAD_SIZE")
    return PagingSource.LoadParams.Refresh(key, loadSize, false)
}

const val PARAM_PAGING_KEY = "pagingKey"

const val PARAM_PAGING_LOAD_SIZE = "pagingLoadSize"
