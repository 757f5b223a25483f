// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served by the
// registries): one document of a query result, with its id and its fields.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(
    val id: String,
    private val fields: Map<String, Any?>?,
) {
    /** The fields by name, or null when the document does not exist. */
    val data: Map<String, Any?>?
        get() = fields?.toMap()

    fun exists(): Boolean = fields != null
}
