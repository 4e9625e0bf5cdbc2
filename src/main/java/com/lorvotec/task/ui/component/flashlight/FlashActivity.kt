/*
 * Turns the camera torch on or off when one image is tapped, and keeps a flag for it in AppPrefs.
 * onCreate exits if the device lacks the flash feature. Otherwise it reads the flag, takes the
 * first camera id through initCamera, applies the state and sets the image to match. Each change
 * stores the opposite of the new torch state. So a torch left on makes the next onCreate start
 * with it off, and the reverse.
 */
package com.lorvotec.task.ui.component.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.FlashBinding
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs

class FlashActivity : PermissionBaseActivity<FlashBinding>() {
    /**
     * This default is replaced by the stored flag in onCreate before any torch call.
     */
    private var torchOn: Boolean = true
    private var cameraId: String? = null
    private lateinit var cameraManager: CameraManager


    override fun createBinding(): FlashBinding {
        return FlashBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        torchOn = AppPrefs.getFlashState()

        val isFlashAvailable =
            this@FlashActivity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        if (!isFlashAvailable) {
            Toast.makeText(
                this@FlashActivity,
                "It seems your device doesn't have a flash unit.",
                Toast.LENGTH_LONG
            ).show()
            // finish() does not end onCreate, so return skips the camera and image setup below.
            finish()
            return
        }

        // Initialize the flashlight
        initCamera()


        // Here torchOn true stores false. The click handler below keeps the same inverted pairing
        // each time it flips torchOn.
        if (torchOn) {
            binding.flashImage.setImageResource(R.drawable.flash_light_on)
            AppPrefs.setFlashState(false)
        } else {
            AppPrefs.setFlashState(true)
            binding.flashImage.setImageResource(R.drawable.flash_light_off)
        }
        binding.flashImage.setOnClickListener {

            if (torchOn == true) {
                AppPrefs.setFlashState(true)
                torchOn = false
                this.setTorch(false)
                binding.flashImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.flash_light_off,
                        null
                    )
                )
            } else {
                AppPrefs.setFlashState(false)
                torchOn = true
                this.setTorch(true)
                binding.flashImage.setImageResource(R.drawable.flash_light_on)
            }
        }
    }

    private fun initCamera() {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Only CameraAccessException is caught here, because setTorch handles its own errors.
        try {
            cameraId = cameraManager.cameraIdList[0]
            this.setTorch(torchOn)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }


    /**
     * Does nothing while cameraId is null or below Android M, where setTorchMode is not available.
     * Any exception from setTorchMode is caught and ignored.
     */
    private fun setTorch(enabled: Boolean) {
        cameraId?.let { cameraId ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager.setTorchMode(cameraId, enabled)
                } catch (e: Exception) {
                }
            }
        }
    }
}
