package app.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The list and disposable helpers that the code calls under one name (imported before from several packages).
 */
object ListUtils {

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable): Boolean = disposables.add(disposable)

    @JvmStatic
    fun <T> collectionSizeOrDefault(items: Iterable<T>, default: Int): Int = if (items is Collection<*>) items.size else default

    @JvmStatic
    fun <T> sizeOrDefault(items: Iterable<T>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = listOf(item)

    /** Orders two nullable longs, a null before any value. */
    @JvmStatic
    fun compareNullableLongs(first: Long?, second: Long?): Int = compareValues(first, second)
}
