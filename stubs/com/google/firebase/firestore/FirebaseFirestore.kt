// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served by the
// registries). The database is the asset firestore.json: {"<collection>": {"<document id>": {"<field>": value}}}.
// Documents come ordered by id and their fields by name; values are strings, numbers (Long or Double),
// booleans, null, maps and lists. Tasks complete at once; their listeners run on the main thread.
package com.google.firebase.firestore

import android.content.Context
import com.google.firebase.StandInApp
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor(private val context: Context) {

    fun collection(collectionPath: String): CollectionReference {
        require(collectionPath.isNotEmpty() && !collectionPath.contains('/')) {
            "Invalid collection path: $collectionPath"
        }
        return CollectionReference(this, collectionPath)
    }

    internal fun readCollection(name: String): List<DocumentSnapshot> {
        val text = context.assets.open(ASSET).bufferedReader().use { it.readText() }
        val collection = JSONObject(text).optJSONObject(name) ?: return emptyList()
        return collection.keys().asSequence().sorted().map { id ->
            val fields = collection.getJSONObject(id)
            DocumentSnapshot(id, fields.keys().asSequence().sorted().associateWith { toValue(fields.get(it)) })
        }.toList()
    }

    private fun toValue(json: Any): Any? = when (json) {
        JSONObject.NULL -> null
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { toValue(json.get(it)) }
        is Int -> json.toLong()
        is Float -> json.toDouble()
        else -> json
    }

    companion object {
        private const val ASSET = "firestore.json"
        private var instance: FirebaseFirestore? = null

        /** One instance per Application. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore {
            val app = StandInApp.context()
            return instance?.takeIf { it.context === app } ?: FirebaseFirestore(app).also { instance = it }
        }
    }
}
