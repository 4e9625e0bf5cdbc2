/*
 * Shows a short hint telling the user to find this app and grant one permission on a system
 * settings screen. start puts a Settings action string in the "permission name" extra, and
 * showPermissionHint picks the matching hint text from it. Taps on the icon or the container close
 * the screen, and it also closes itself after 4.5 seconds.
 */
package com.lorvotec.task.ui.component.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import permission.ui.PermissionBaseActivity
import app.databinding.GuideSettingBinding
import phone.master.junk.cleaner.cleanergo.R

class GuidePermissionActivity : PermissionBaseActivity<GuideSettingBinding>() {
    /**
     * Each branch fills the same find_and_grant format with the app name and the label for the
     * settings screen named by the extra. Supporting another screen means adding one more branch
     * with its own label string.
     */
    private fun showPermissionHint() {
        // A missing extra matches no action, so the text from the layout stays as it is.
        when(intent.getStringExtra("permission name")) {
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.listener_notification_per))
            }
            Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.usage_access_permission))
            }
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.all_media_access))
            }
            Settings.ACTION_ACCESSIBILITY_SETTINGS -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.accessibility_permission))
            }
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.floatint_windown_per))
            }
            Settings.ACTION_MANAGE_WRITE_SETTINGS -> {
                binding.contentText.text = getString(R.string.find_and_grant,getString(R.string.app_name),getString(R.string.write_setting_per))
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.icon.setOnClickListener {
            finish()
        }
        binding.container.setOnClickListener {
            finish()
        }
        // Closes the hint 4500 ms after creation on the main thread, whether or not the user
        // tapped. The icon and container listeners above can close it sooner.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 4500)
        showPermissionHint()
    }

    companion object {
        /**
         * The permission name should be one of the Settings action strings that showPermissionHint
         * compares against. A null is stored as given and leaves the layout's default text.
         */
        fun start(mContext: Context, permissionName : String?) {
            val intent = Intent(mContext, GuidePermissionActivity::class.java)
            intent.putExtra("permission name",permissionName)
            mContext.startActivity(intent)
        }
    }

    override fun setUpViews() {

    }


    override fun createBinding(): GuideSettingBinding {
        return GuideSettingBinding.inflate(layoutInflater)
    }

}
