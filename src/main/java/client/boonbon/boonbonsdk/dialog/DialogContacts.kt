/*
 * Shows a form anchored to the bottom. Send checks the e-mail first, then the message, and stops
 * at the first failure with an error on that field. Only then does it post a FeedbackRequest
 * through InAppLab.safeLaunch. A response without fail shows a toast and closes the dialog. A fail
 * response, or the third handler, shows the failure toast and leaves the form open for another
 * try.
 */
package client.boonbon.boonbonsdk.dialog

import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.placeholder.FeedbackRequest
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import client.boonbon.boonbonsdk.utilities.ext.isValidEmail
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The support form: an e-mail and a message sent to the backend's feedback endpoint.
 */
class DialogContacts : SdkBaseDialog(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must hold an InAppLab by the time Send is
     * tapped.
     */
    private val inAppLab: InAppLab by inject()

    override fun getLayoutResId() = R.layout.dialog_contacts

    override fun getGravity() = Gravity.BOTTOM

    override fun initView(contentView: View) {
        val email = contentView.findViewById<EditText>(R.id.contactsEmailEditText)
        val message = contentView.findViewById<EditText>(R.id.contactsMessageEditText)
        contentView.findViewById<View>(R.id.dismissButton).setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.contactsSendButton).setOnClickListener {
            if (!email.text.toString().isValidEmail()) {
                email.error = getString(R.string.contacts_invalid_email)
                return@setOnClickListener
            }
            // isBlank also rejects text made only of whitespace.
            if (message.text.isBlank()) {
                message.error = getString(R.string.contacts_empty_message)
                return@setOnClickListener
            }
            inAppLab.safeLaunch(
                { inAppLab.sendFeedbackAsync(FeedbackRequest(email.text.toString(), message.text.toString())) },
                { response ->
                    if (response.fail) {
                        showToast(R.string.contacts_send_failed)
                    } else {
                        showToast(R.string.contacts_sent)
                        dismiss()
                    }
                },
                { showToast(R.string.contacts_send_failed) }
            )
        }
    }

    companion object {
        fun show(activity: FragmentActivity?) {
            // A null activity is ignored without a message; the simple class name is used as the
            // fragment tag.
            activity ?: return
            DialogContacts().show(activity.supportFragmentManager, DialogContacts::class.java.simpleName)
        }
    }
}
