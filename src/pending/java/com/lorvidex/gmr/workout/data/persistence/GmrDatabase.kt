package com.lorvidex.gmr.workout.data.persistence

import app.workout.dao.SessionDao
import q.v.j

/**
 * dao() is abstract, so the subclass supplies the SessionDao that callers get.
 */
internal abstract class GmrDatabase : j() {
    abstract fun dao(): SessionDao
}
