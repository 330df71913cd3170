/*
 * Stand-in for androidx.room.paging.LimitOffsetPagingSource: room-paging is not served at a version
 * that works beside room-runtime 2.6.1. It pages a Room query by LIMIT and OFFSET, with the members
 * that MessageDao_Impl calls; a page key is the offset of the page's first row.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Unlike Room's class, which overrides jumpingSupported to true, this stub keeps PagingSource's
 * default of false.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /**
     * Every load counts the rows and queries its page without checking whether the source was
     * invalidated, and it never returns LoadResult.Invalid. Room's class returns Invalid when a
     * load finishes after invalidation.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        return withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val itemCount = countRows()
            val key = params.key ?: 0
            val (limit, offset) = when (params) {
                is LoadParams.Prepend -> minOf(key, params.loadSize) to maxOf(0, key - params.loadSize)
                else -> params.loadSize to key
            }
            val data = queryPage(limit, offset)
            val nextPos = offset + data.size
            LoadResult.Page(
                data = data,
                prevKey = if (offset <= 0) null else offset,
                nextKey = if (data.isEmpty() || nextPos >= itemCount) null else nextPos,
                itemsBefore = offset,
                itemsAfter = maxOf(0, itemCount - nextPos),
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
    }

    private fun countRows(): Int {
        val countQuery = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        return try {
            db.query(countQuery).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            countQuery.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val pageQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        pageQuery.copyArgumentsFrom(sourceQuery)
        pageQuery.bindLong(argCount + 1, limit.toLong())
        pageQuery.bindLong(argCount + 2, offset.toLong())
        return try {
            db.query(pageQuery).use { convertRows(it) }
        } finally {
            pageQuery.release()
        }
    }
}
