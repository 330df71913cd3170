package com.mineza.core.db


/** Stores a Person row with SQL, as PersonDao has no insert; its other NOT NULL columns are 0. */
fun UmAppDatabase.insertPersonRow(
    personUid: Long, username: String, firstNames: String, lastName: String, personGroupUid: Long = 0,
) {
    openHelper.writableDatabase.execSQL(
        "INSERT INTO Person (personUid, username, firstNames, lastName, personGroupUid, gender, active, " +
            "isPersonalAccount, dateOfBirth, personLct, personType, personMasterChangeSeqNum, " +
            "personLocalChangeSeqNum, personLastChangedBy, admin) VALUES (?, ?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
        arrayOf<Any?>(personUid, username, firstNames, lastName, personGroupUid))
}
