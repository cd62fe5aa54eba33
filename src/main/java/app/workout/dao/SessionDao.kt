/*
 * Storage contract for workout sessions and their metric rows, keyed by session id, with kicks and
 * player motions marked synced by date strings.
 */
package app.workout.dao

import com.lorvidex.gmr.workout.data.persistence.MetricDbDto
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto

interface SessionDao {

  fun insertSession(session: SessionDbDto)

  fun insertMetrics(metrics: List<MetricDbDto>)

  fun getUnsyncedMetrics(sessionId: Int) : List<MetricDbDto>

  fun getLastRecordIndex(sessionId: Int) : Int

  fun getSessions() : List<SessionDbDto>

  fun setKicksSynced(dates: List<String>, synced: Boolean)

  fun setPlayerMotionsSynced(dates: List<String>, synced: Boolean)

  fun deleteSessions(id: List<Int>?)

  fun deleteSession(id: Int)
}
