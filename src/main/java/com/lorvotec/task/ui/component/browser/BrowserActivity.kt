/*
 * Hosts a BrowserFragment: on creation the activity sets its layout and adds a new fragment to the
 * fragment container, and a back press closes the activity.
 */
package com.lorvotec.task.ui.component.browser

import android.os.Bundle
import app.databinding.BrowserBinding
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import ui.browser.BrowserFragment

class BrowserActivity : PermissionBaseActivity<BrowserBinding>() {


    override fun onBackPressed() {
        super.onBackPressed()
        // Kapat ve bir önceki Activity'ye dön
        this.finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        // BrowserFragment'ı ekle
        val fragment = BrowserFragment()
        // The fragment goes on the back stack with no entry name and can be looked up later by its
        // tag.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, "BrowserFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun createBinding() =  BrowserBinding.inflate(layoutInflater)

    override fun setUpViews() {
    }
}
