package app.workout.dao

import com.lorvidex.gmr.workout.data.persistence.MetricDbDto
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto

/**
 * Persistence for workout sessions and metrics; flag updates take String ids while deletions take
 * Int ids.
 */
interface SessionDao {

  fun insertSession(session: SessionDbDto)

  fun insertMetrics(metrics: List<MetricDbDto>)

  fun getMetrics(userId: Int) : List<MetricDbDto>

  fun countMetrics(userId: Int) : Int

  fun getAllSessions() : List<SessionDbDto>

  fun markDeleted(id: List<String>, isDeleted: Boolean)

  fun markUploaded(id : List<String>, isUploaded : Boolean)

  fun deleteSessions(id: List<Int>?)

  fun deleteSession(id: Int)
}
