/*
 * Shows a web page in a WebView under a toolbar with an up arrow. Callers open it through start,
 * which passes the URL as an intent extra.
 */
package com.cyronex.screen.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.base.BaseBindingActivity
import com.cyronex.R
import com.cyronex.databinding.ActivityWebBinding

class WebViewActivity : BaseBindingActivity<ActivityWebBinding>() {

    override val layoutId = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // If the extra is missing, no page is loaded.
        intent?.getStringExtra(URL_KEY)?.let(binding.webView::loadUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is treated as a back press.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Private, so start is the way for other code to pass the URL in.
         */
        private const val URL_KEY = "URL_KEY"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra(URL_KEY, url)
            })
        }
    }
}
