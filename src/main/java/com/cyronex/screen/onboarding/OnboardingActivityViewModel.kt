package com.cyronex.screen.onboarding

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.FirebaseFirestore
import com.cyronex.InstatagRemoteConfig
import com.cyronex.screen.base.InstategActivityViewModel

/**
 * ViewModel for the onboarding flow.
 *
 * Fetches remote onboarding content (HTML) from Firestore. The content is
 * published via [htmlContent] as a list of HTML strings.
 */
class OnboardingActivityViewModel(
    private val firebaseStore: FirebaseFirestore,
    application: Application
) :
    InstategActivityViewModel(application) {

    /** LiveData holding the list of HTML pages for onboarding. */
    private val _htmlContent = MutableLiveData<List<String>>()
    /**
     * Read-only view of the pages; only this class posts values.
     */
    val htmlContent: LiveData<List<String>> = _htmlContent

    /**
     * Load onboarding content from remote config and Firestore.
     *
     * The remote config value is the index of the document in the "tours"
     * collection. The values of that document's fields are posted to
     * [htmlContent] as a list of HTML strings.
     */
    fun loadOnboarding() {
        // Paired with endLoad in the complete listener, which runs after both success and failure.
        startLoad()

        InstatagRemoteConfig.loadConfigValue(
            "welcome_tour_number",
            onSuccess = {
                val tourIndex = it.asLong().toInt()

                firebaseStore.collection("tours").get().addOnSuccessListener {
                    // The remote value is a zero-based position in the fetched documents, so it
                    // must be below the document count.
                    val data = it.documents[tourIndex].data
                    // One page per field, with non-string values passed through toString; a
                    // document with no data gives an empty list.
                    _htmlContent.value = data?.entries?.map { it.value.toString() } ?: emptyList()
                }.addOnFailureListener {
                    // Failure goes to onError, while endLoad still runs from the complete
                    // listener.
                    onError(it)
                }.addOnCompleteListener {
                    endLoad()
                }
            }
        )

    }
}
