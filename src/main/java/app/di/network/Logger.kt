package app.di.network

import android.util.Log

/**
 * The app's category logger. Each record goes to android.util.Log with the category name as its tag.
 * e, i and d are short names of error, info and debug; report logs at error level like error, and
 * log and dispatch log at debug level.
 */
object Logger {

    enum class Category { Core, Ralvonia }

    @JvmStatic
    @JvmOverloads
    fun error(category: Category, msg: String, t: Throwable? = null) {
        Log.e(category.name, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun e(category: Category, msg: String, t: Throwable? = null) = error(category, msg, t)

    @JvmStatic
    @JvmOverloads
    fun report(category: Category, msg: String, t: Throwable? = null) = error(category, msg, t)

    @JvmStatic
    @JvmOverloads
    fun warn(category: Category, msg: String, t: Throwable? = null) {
        Log.w(category.name, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun info(category: Category, msg: String, t: Throwable? = null) {
        Log.i(category.name, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun i(category: Category, msg: String, t: Throwable? = null) = info(category, msg, t)

    @JvmStatic
    @JvmOverloads
    fun debug(category: Category, msg: String, t: Throwable? = null) {
        Log.d(category.name, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun d(category: Category, msg: String, t: Throwable? = null) = debug(category, msg, t)

    @JvmStatic
    @JvmOverloads
    fun log(category: Category, msg: String, t: Throwable? = null) = debug(category, msg, t)

    @JvmStatic
    @JvmOverloads
    fun dispatch(category: Category, msg: String, t: Throwable? = null) = debug(category, msg, t)
}
