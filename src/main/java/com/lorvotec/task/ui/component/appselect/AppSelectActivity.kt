/*
 * Lets the user pick apps for one of three saved package lists (ignore, game boost, virus
 * whitelist), chosen by the CleanAction passed through start. onCreate reads that action to set
 * labels and load the packages already saved, then asks ScanViewModel for apps. setUpViews routes
 * the result to showApps, which copies it into appList, checks the saved ones and moves them to
 * the top. Tapping the check icon writes each checked package name to the list that matches the
 * action and closes the screen; the back icon only goes back.
 */
package com.lorvotec.task.ui.component.appselect

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.model.AppItem
import app.model.JunkGroup
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable
import app.databinding.SelectAppBinding
import factory.ScanViewModelFactory
import app.media.CleanAction
import app.media.PermissionViewType
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import viewmodel.ScanViewModel
import select.AppSelectAdapter
import app.util.CommonUtils
import app.util.LiveDataObserver

class AppSelectActivity : PermissionBaseActivity<SelectAppBinding>(),
    View.OnClickListener {

    /**
     * Chosen list; null or any other value keeps the default labels, leaves savedPackages empty
     * and makes the check button save nothing.
     */
    private var listType: CleanAction? = null
    private var adapter: AppSelectAdapter? = null
    private val appList = mutableListOf<AppItem>()
    /**
     * Package names already saved for the chosen list; they decide which rows start checked.
     */
    private var savedPackages: List<String> = ArrayList()

    private val viewModel: ScanViewModel by viewModels { ScanViewModelFactory() }

    private fun setupListType() {
        // A missing extra gives null; a value of a different type would throw ClassCastException
        // on this cast.
        listType = intent.getSerializableExtra(typeExtraKey) as CleanAction?
        when (listType) {
            CleanAction.IGNORE -> {
                binding.toolbar.tvToolbar.text = getString(R.string.app_protect)
                savedPackages = AppPrefs.getIgnoreList()
                binding.contentText.text = getString(R.string.skip_app_title)
            }

            CleanAction.GAME_BOOST -> {
                binding.toolbar.tvToolbar.text = getString(R.string.list_game)
                savedPackages = AppPrefs.getGameList()
                binding.contentText.text =
                    getString(R.string.select_game_to_boost)
            }

            CleanAction.WHILE_LIST_VIRUS -> {
                binding.toolbar.tvToolbar.text = getString(R.string.app_protect)
                savedPackages = AppPrefs.getVirusWhitelist()
                binding.contentText.text =
                    getString(R.string.skip_app_virus)
            }

            else -> {}
        }

        // The adapter gets an empty click callback; onClick later reads isChecked from the items
        // in appList.
        adapter = AppSelectAdapter(
            PermissionViewType.CHECK_BOX, packageManager,
        ) {

        }
        binding.appList.adapter = adapter
    }

    /**
     * Only an AppGroup result is shown; any other JunkGroup leaves the list and the spinner as
     * they were.
     */
    private fun showApps(result: JunkGroup) {
        when (result) {
            is JunkGroup.AppGroup -> {
                val apps = result.apps
                // Clearing first makes a repeated result replace the list instead of appending to
                // it.
                appList.clear()
                appList.addAll(apps)
                if (savedPackages.isNotEmpty()) {
                    markSelectedAndSort()
                }
                adapter?.submitList(appList)
                binding.appList.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

            else -> {
            }
        }
    }

    /**
     * Sets isChecked on each app whose package matches a saved name, stopping at the first match,
     * then sorts checked apps ahead of unchecked ones. Comparing o2 to o1 reverses Boolean order
     * (false before true), and the sort is stable, so [A, B checked, C] becomes [B, A, C] with A
     * and C keeping their order. Flags are only set here, never cleared.
     */
    private fun markSelectedAndSort() {
        for (app in appList) {
            for (savedPackage in savedPackages) {
                // A null applicationInfo or package name compares unequal, so such apps are not
                // checked here.
                if (app.applicationInfo?.packageName.equals(savedPackage)) {
                    app.isChecked = true
                    break
                }
            }
        }
        appList.sortWith { o1, o2 ->
            o2.isChecked.compareTo(o1.isChecked)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.imBackToolbar.visibility = View.VISIBLE
        binding.toolbar.imBackToolbar.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.white, null),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbar.tvToolbar.setTextColor(
            ResourcesCompat.getColor(resources, R.color.white, null)
        )
        binding.toolbar.idMenuToolbar.visibility = View.VISIBLE
        binding.toolbar.idMenuToolbar.setImageResource(R.drawable.ic_check_white_24dp)
        binding.toolbar.idMenuToolbar.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.white, null),
            PorterDuff.Mode.SRC_IN
        )
        // The same spinner swap as the other screens: colours come from CommonUtils, and the old
        // bounds are kept so the drawable's size does not change.
        val icon = ChromeFloatingCirclesDrawable.Builder(this)
            .colors(CommonUtils.getColorPalette(this))
            .build()
        val oldBounds = binding.progressBar.indeterminateDrawable.bounds
        binding.progressBar.indeterminateDrawable = icon
        binding.progressBar.indeterminateDrawable.bounds = oldBounds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListType()
        binding.toolbar.idMenuToolbar.setOnClickListener(this)
        binding.toolbar.imBackToolbar.setOnClickListener(this)
        // savedPackages is already filled by setupListType, so the first result can be marked.
        viewModel.loadApps(this@AppSelectActivity)
    }

    override fun createBinding(): SelectAppBinding {
        return SelectAppBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Both toolbar icons reach this method through the listener set in onCreate.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_menu_toolbar -> {
                // Collects checked package names in appList order; apps without applicationInfo or
                // without a package name are skipped.
                val list = mutableListOf<String>()
                for (data in appList) {
                    if (data.isChecked)
                        data.applicationInfo?.packageName?.let { list.add(it) }
                }
                when (listType) {
                    CleanAction.IGNORE -> {
                        AppPrefs.saveIgnoreList(list)
                    }

                    CleanAction.GAME_BOOST -> {
                        AppPrefs.saveGameList(list)
                    }

                    CleanAction.WHILE_LIST_VIRUS -> {
                        AppPrefs.saveVirusWhitelist(list)
                    }

                    else -> {}
                }
                // Finishes even when listType matches none of the cases, in which case nothing is
                // saved.
                finish()
            }

            R.id.im_back_toolbar -> {
                onBackPressed()
            }
        }
    }

    override fun setUpViews() {
        // Sends each result of viewModel.apps to showApps.
        LiveDataObserver.observe(this, viewModel.apps, ::showApps)
    }

    companion object {
        /**
         * Extra key shared by start and setupListType; both must use this same string.
         */
        private val typeExtraKey = "type data sceen"
        /**
         * Starts the screen for the given list; type may be null, which setupListType treats as no
         * list.
         */
        fun start(mContext: Context, type: CleanAction?) {
            Intent(mContext, AppSelectActivity::class.java).apply {
                putExtra(typeExtraKey, type)
            }.also {
                mContext.startActivity(it)
            }
        }
    }
}
