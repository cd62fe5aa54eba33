/*
 * Wraps one Gson instance to pass it as its own dependency.
 */
package app.ralvonia.connection

import com.google.gson.Gson

class GsonHolder constructor(val gson: Gson)
