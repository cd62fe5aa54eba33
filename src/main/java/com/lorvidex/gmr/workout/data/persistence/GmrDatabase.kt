/*
 * Abstract Room database whose only declared DAO accessor returns SessionDao.
 */
package com.lorvidex.gmr.workout.data.persistence

import app.workout.dao.SessionDao
import androidx.room.RoomDatabase

abstract class GmrDatabase : RoomDatabase() {
    abstract fun dao(): SessionDao
}
