/*
 * Inserts workout metrics through a SessionDao by type: KickDbDto goes to insertKicks,
 * PlayerMotionDbDto goes to insertPlayerMotions, and other metrics are skipped. The receiver must
 * be a WorkoutDaoImpl, or the cast throws ClassCastException.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the workout DAO's metric inserts.

package app.util

import app.workout.dao.SessionDao
import app.workout.dao.WorkoutDaoImpl

import com.lorvidex.gmr.workout.data.persistence.KickDbDto
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto
import com.lorvidex.gmr.workout.data.persistence.PlayerMotionDbDto

internal fun SessionDao.insertAllMetrics(metrics: List<MetricDbDto>) {
    for (metric in metrics) {
        if (metric is KickDbDto) {
            (this as WorkoutDaoImpl).insertKicks(metric)
            // Moves on to the next metric once a kick has been inserted.
            continue
        }
        if (metric is PlayerMotionDbDto) {
            (this as WorkoutDaoImpl).insertPlayerMotions(metric)
        }
    }
}

// Plain, because SessionDao.insertMetrics is a member.
internal fun insertMetrics(dao: SessionDao, metrics: List<MetricDbDto>) = dao.insertAllMetrics(metrics)
