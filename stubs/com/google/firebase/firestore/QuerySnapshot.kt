// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore, not served by the registries):
// the documents a query found, ordered by document id.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean
        get() = documents.isEmpty()

    fun size(): Int = documents.size
}
