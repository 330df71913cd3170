package com.mineza.door.paging

import androidx.paging.PagingSource

/** One page loaded for an HTTP reply: its rows and whether no page follows it. */
class DoorPageData<Value>(
    val data: List<Value>,
    val endOfPaginationReached: Boolean,
)

suspend fun <Key : Any, Value : Any> PagingSource<Key, Value>.loadPageDataForHttp(
    params: PagingSource.LoadParams<Key>,
): DoorPageData<Value> {
    return when (val result = load(params)) {
        is PagingSource.LoadResult.Page -> DoorPageData(result.data, result.nextKey == null)
        is PagingSource.LoadResult.Error -> throw result.throwable
        is PagingSource.LoadResult.Invalid -> throw IllegalStateException("Paging source was invalidated")
    }
}
