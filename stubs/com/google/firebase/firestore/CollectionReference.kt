// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served by the
// registries): get() reads the collection's documents from the database file (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    val id: String,
) {
    fun get(): Task<QuerySnapshot> = try {
        Tasks.forResult(QuerySnapshot(firestore.readCollection(id)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
