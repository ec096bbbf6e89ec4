package com.sollera.rxreporealm.rx

import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.RealmObject

abstract class AbstractStoringTask<T>(private val type: Class<out RealmObject>) : Consumer<T> {

    var updateData = false
    var removeBeforeSave = true

    /**
     * Clearing, writing and committing all happen in one write transaction, because Realm permits
     * deletes and copies only inside one. A failed write is not committed: closing cancels it.
     */
    override fun accept(t: T) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            // On by default, so every store replaces all rows of type rather than merging into
            // them.
            if(removeBeforeSave) {
                realm.delete(type)
            }
            putDataInRealm(realm, t, updateData)
            realm.commitTransaction()
        } finally {
            realm.close()
        }
    }

    protected  abstract  fun putDataInRealm(realm: Realm, t: T, updateData: Boolean)

}
