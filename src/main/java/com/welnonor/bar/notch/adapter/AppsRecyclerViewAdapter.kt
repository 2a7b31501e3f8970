/*
 * Shows a list of AppDetail rows, each with an on/off image, an icon and a label. updateApps
 * replaces the list and recomputes widthUnit as one hundredth of the screen width. Each holder
 * sizes its row from widthUnit when it is created, so a holder made while widthUnit is still 0
 * gets a row of zero height. Tapping a row flips that item's enabled flag in place and redraws
 * every row. Because the list is stored by reference, the flipped flags are also seen by whoever
 * passed the list in.
 */
package com.welnonor.bar.notch.adapter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.databinding.AppsListItemEntryBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.AppDetail

class AppsRecyclerViewAdapter @Inject constructor(private val context: Activity) :
    RecyclerView.Adapter<AppsRecyclerViewAdapter.AppsHolder>() {
    var apps: List<AppDetail> = ArrayList()
    var widthUnit: Float = 0f
    /**
     * Keeps the passed list itself rather than a copy, then asks for a full rebind.
     */
    fun updateApps(apps: ArrayList<AppDetail>, appNotificationPreferences: HashMap<String, AppDetail>) {
        this.apps = apps
        val width=(context.resources.displayMetrics.widthPixels)
        // Example: a screen 1080 px wide gives a widthUnit of 10.8.
        widthUnit = width / 100.0f
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (apps.isEmpty()) {
            0
        } else apps.size
    }

    override fun onBindViewHolder(
        holder: AppsHolder, position: Int) {
        val appDetail = apps[position]
        val binding = holder.binding
        binding.checkbox.setImageResource(if (appDetail.enabled) R.drawable.ic_on else R.drawable.ic_off)
        // getAppIcon is called synchronously on each bind, so Glide gets an already-built
        // Drawable, and disk caching is turned off for it.
        Glide.with(context)
                .load(getAppIcon(appDetail.pkg, appDetail.activityInfoName))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.imageView)
        binding.textView.text = appDetail.label
        // The lambda captures this row's appDetail. A tap inverts its flag, and
        // notifyDataSetChanged then redraws the on/off image.
        holder.binding.root.setOnUnDoubleClickListener {
            val isEnabled = !appDetail.enabled
            appDetail.enabled = isEnabled;
            notifyDataSetChanged()
        }
    }

    /**
     * Tries three sources in turn: the named activity's icon, then the package's application icon,
     * then default_icon if the package is not installed. Both arguments must be non-null, or the
     * !! operators throw a NullPointerException.
     */
    fun getAppIcon(appPackage: String?, activityName: String?): Drawable? {
        val manager = context.packageManager
        val intent = Intent()
        intent.component = ComponentName(appPackage!!, activityName!!)
        val ri = manager.resolveActivity(intent, 0)
        var icon: Drawable? = null
        icon = if (ri != null) {
            ri.loadIcon(manager)
        } else {
            try {
                manager.getApplicationIcon(appPackage)
            } catch (ne: PackageManager.NameNotFoundException) {
                ResourcesCompat.getDrawable(context.resources, R.drawable.default_icon, null)
            }
        }
        return icon
    }

    /**
     * The view type is ignored. The row is inflated without a parent, so its layout params come
     * from AppsHolder's init.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AppsHolder {
        return when (i) {
            else -> {
                val binding = AppsListItemEntryBinding.inflate(LayoutInflater.from(context), null, false)
                AppsHolder(binding)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ItemClickListener {
    }

    /**
     * Example: with widthUnit 10.8, the height is 15.556 × 10.8 = 168.0048, which toInt truncates
     * to 168 px. Each margin is 2.22 × 10.8 = 23.976, truncated to 23 px.
     */
    inner class AppsHolder(val binding: AppsListItemEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (15.556f * widthUnit).toInt()
            )
            layoutParams.rightMargin = (2.22f * widthUnit).toInt()
            // The left margin copies the right one, so both sides match.
            layoutParams.leftMargin = layoutParams.rightMargin
            binding.root.layoutParams = layoutParams
        }
    }

    init {
        val appNotificationPreferences: MutableMap<String?, Any> = HashMap()
    }
}
