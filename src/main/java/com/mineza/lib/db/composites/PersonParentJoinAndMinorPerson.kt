/*
 * Mutable pair of a nullable PersonParentJoin and a Person, both defaulting to null.
 */
package com.mineza.lib.db.composites

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin

data class PersonParentJoinAndMinorPerson(
    var personParentJoin: PersonParentJoin? = null,
    var minorPerson: Person? = null,
)
