/*
 * Declares a single suspend insert of a state delete command record.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.entities.xapi.StateDeleteCommand

abstract class StateDeleteCommandDao {

    abstract suspend fun insertAsync(deleteCommand: StateDeleteCommand)

}
