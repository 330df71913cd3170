/*
 * Declares two suspend, class-scoped reads for a list of student person uids. The first returns
 * statements paired with their actor and an optional group-member join. The second returns the
 * actor records for those students.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.composites.xapi.StatementEntityAndGroupMemberActorJoinAndActor
import com.mineza.lib.db.entities.xapi.ActorEntity

abstract class StatementDao {

    abstract suspend fun findStatusForStudentsInClazzByUidList(clazzUid: Long, studentPersonUids: List<Long>, includeGroupStatements: Boolean): List<@JvmSuppressWildcards StatementEntityAndGroupMemberActorJoinAndActor>

    abstract suspend fun findActorEntitiesForStudentInClazzByUidList(clazzUid: Long, studentPersonUids: List<Long>, accountPersonUid: Long): List<@JvmSuppressWildcards ActorEntity>

}
