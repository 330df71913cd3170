/*
 * Mutable holder of a nullable StatementEntity, GroupMemberActorJoin and ActorEntity, all null by
 * default, with equals and copy from the data class.
 */
package com.mineza.lib.db.composites.xapi

import com.mineza.lib.db.entities.xapi.ActorEntity
import com.mineza.lib.db.entities.xapi.GroupMemberActorJoin
import com.mineza.lib.db.entities.xapi.StatementEntity

data class StatementEntityAndGroupMemberActorJoinAndActor(
    var statementEntity: StatementEntity? = null,
    var groupMemberActorJoin: GroupMemberActorJoin? = null,
    var actorEntity: ActorEntity? = null,
)
