package personal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.PersonalBinding
import com.lorvotec.task.ui.component.setting.SettingActivity
import phone.master.junk.cleaner.cleanergo.R

/**
 * The Personal tab: settings, share the app, rate it and the maker's other apps, the last three
 * through the store with plain Android intents.
 */
class PersonalFragment : Fragment(R.layout.fragment_personal) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PersonalBinding.bind(view)
        binding.settingLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        binding.shareWithLayout.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + requireContext().packageName)
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))
        }
        binding.rateUsLayout.setOnClickListener {
            openStore("market://details?id=" + requireContext().packageName)
        }
        binding.otherApplicationCard.setOnClickListener {
            openStore("market://search?q=pub:" + getString(R.string.app_name))
        }
    }

    /** Opens the store app, or the store's web page when no store app is installed. */
    private fun openStore(uri: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri.replace("market://", STORE_WEB)))
            )
        }
    }

    companion object {
        private const val STORE_WEB = "https://play.google.com/store/apps/"
        private const val STORE_PAGE = STORE_WEB + "details?id="

        fun newInstance(): PersonalFragment = PersonalFragment()
    }
}
