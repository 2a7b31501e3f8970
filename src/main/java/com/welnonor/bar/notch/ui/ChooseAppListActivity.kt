/*
 * Lists every launcher activity on the device so the user can filter them by label, tick some and
 * save the picks under a preference key chosen by the "TYPE_APP_LIST" extra. initView fills
 * allApps and appKeyMap from the package manager. It then wires the search box to rebuild
 * filteredApps from allApps and gives both collections to the adapter. Selection lives on the
 * shared AppDetail objects, so the OK handler reads it from allApps whatever filter is showing.
 * Packages saved earlier are marked selected at the end of initView.
 */
package com.welnonor.bar.notch.ui

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.UserManager
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonor.bar.notch.adapter.AppsRecyclerViewAdapter
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.databinding.ApplistActivityBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Locale

@AndroidEntryPoint
class ChooseAppListActivity : Hilt_ChooseAppListActivity<ApplistActivityBinding>() {


    @Inject
    lateinit var appsAdapter: AppsRecyclerViewAdapter
    /**
     * The key joins label, activity name and package, so entries equal in all three overwrite each
     * other and the last one stays.
     */
    private val appKeyMap = HashMap<String, AppDetail>()
    /**
     * The list the adapter shows; each search change clears and refills it from allApps.
     */
    private val filteredApps = arrayListOf<AppDetail>()
    private val allApps = arrayListOf<AppDetail>()
    private val prefManager by lazy { PrefManager(this@ChooseAppListActivity) }
    /**
     * Stays empty when the extra is missing. In that case OK saves nothing, because no branch
     * matches, while the preselection below falls back to "FILTER_PKG_V1".
     */
    private var appListType = ""


    override fun initView() {
        appListType = intent?.getStringExtra("TYPE_APP_LIST")?: ""

        loadBanner(binding.banner, AdsConfig.nativeLanguageSelectEnabled)
        // If the query throws partway, the apps added before the failure remain, and the screen
        // goes on with them.
        try {
            allApps.clear()
            appKeyMap.clear()
            val mgr = getSystemService(Context.USER_SERVICE) as UserManager
            val launcherApps = this.getSystemService(LAUNCHER_APPS_SERVICE) as LauncherApps
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Flags 0 returns one entry per launcher activity, so a package with two launcher
            // activities shows up twice.
            val availableActivities = packageManager.queryIntentActivities(intent, 0)
            for (resolveInfo in availableActivities) {
                val app = AppDetail().apply {
                    label = resolveInfo.loadLabel(packageManager).toString()
                    val activityInfo = resolveInfo.activityInfo
                    pkg = activityInfo.packageName
                    activityName = activityInfo.name
                    isChecked = false
                }
                allApps.add(app)
                appKeyMap["${app.label}${app.activityName}${app.pkg}"] = app
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.ivBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // An empty query restores the full list, sorted again by Utils.sortAppList.
                if(editable.toString()==""){
                    val sortedApps = Utils.sortAppList(allApps)
                    allApps.clear()
                    allApps.addAll(sortedApps)
                    filteredApps.clear()
                    filteredApps.addAll(allApps)
                    appsAdapter.updateApps(filteredApps, appKeyMap)
                } else {

                    // Both sides are uppercased with the default locale, so matching ignores case.
                    // For example, "ma" becomes "MA" and matches both "Maps" and "Gmail".
                    val searchText = editable.toString().uppercase(Locale.getDefault())

                    val filteredList = ArrayList<AppDetail>()

                    for (i in allApps.indices) {
                        // An entry with a null label never matches a non-empty query.
                        if (allApps[i].label != null) {
                            if (allApps[i].label!!.uppercase(Locale.getDefault())
                                    .contains(searchText) || allApps[i].label!!.uppercase(Locale.getDefault())
                                    .startsWith(searchText)
                            ) {
                                filteredList.add(allApps[i])
                            }
                        }
                    }

                    val appListSorted = Utils.sortAppList(filteredList)

                    filteredApps.clear()
                    filteredApps.addAll(appListSorted)

                    appsAdapter.updateApps(filteredApps, appKeyMap)
                }
            }
        })
        binding.rvApps.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = appsAdapter
        }

        // The first display shows every app, sorted the same way the empty-search branch sorts.
        val sortedApps = Utils.sortAppList(allApps)
        allApps.clear()
        allApps.addAll(sortedApps)
        filteredApps.clear()
        filteredApps.addAll(allApps)
        appsAdapter.updateApps(filteredApps, appKeyMap)

        binding.tvOk.setOnUnDoubleClickListener {
            // Saving happens only inside the callback passed to showInterDone, so nothing is
            // stored until that callback runs.
            AdsConfig.showInterDone(this, this) {
                val newListApp = arrayListOf<AppDetail>()
                // This walks allApps rather than filteredApps, so picks hidden by the current
                // search are still saved.
                for (i in 0 until allApps.size) {
                    if (allApps[i].isSelected) newListApp.add(allApps[i])
                }

                // Each type writes its own key, matching the keys read in the preselection below.
                when(appListType) {
                    "TYPE_CALL_BUTTON_SWAP" -> {
                        DataLocalManager.putList("SELECTED_PKG_V1", newListApp)
                    }
                    "TYPE_APP_ACTIVITY" -> {
                        DataLocalManager.putList("SELECTED_APPS_V1", newListApp)
                    }
                    "TYPE_NOTIFICATION_FILTER" -> {
                        DataLocalManager.putList("FILTER_PKG_V1", newListApp)
                    }
                }
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.tvCancel.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Mark apps whose package is already in the saved list of this type as selected
        val selectedList = DataLocalManager.getListAppDetail(
            when (appListType) {
                "TYPE_CALL_BUTTON_SWAP" -> "SELECTED_PKG_V1"
                "TYPE_APP_ACTIVITY" -> "SELECTED_APPS_V1"
                else -> "FILTER_PKG_V1"
            }
        )
        // The map is keyed by package alone, so one saved entry marks every launcher activity of
        // that package as selected.
        val packageName = hashMapOf<String, AppDetail>()
        for (index in 0 until selectedList.size) {
            val pkg = selectedList[index].pkg
            packageName[pkg] = selectedList[index]
        }
        if(packageName.keys.size > 0) {
            for (index in 0 until allApps.size) {
                // This sets the flag on the same objects already handed to the adapter.
                if(packageName[allApps[index].pkg] != null) {
                    allApps[index].isSelected = true
                }
            }
        }
    }

}
