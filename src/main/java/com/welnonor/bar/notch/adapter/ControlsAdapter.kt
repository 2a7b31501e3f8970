/*
 * Shows a list of ControlDetail rows as switches, each with a title and an animation, and lets the
 * user turn them on or off. A tap on a row works out the wanted new state, checks the phone state
 * permission for the phone ringing type, caps enabled rows at 15 by recounting items, writes
 * isSelected and then redraws every row with notifyDataSetChanged. The selected flags live in the
 * items list, so binding reads them back, and density must be set before rows are created because
 * each holder sizes itself from it.
 */
package com.welnonor.bar.notch.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.databinding.ControlsItemBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.extensions.showToast
import com.welnonor.bar.notch.model.ControlDetail
import com.welnonor.bar.notch.utils.Constants
import com.welnonor.bar.notch.utils.Utils
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class ControlsAdapter @Inject constructor(activity: Activity) :
    RecyclerView.Adapter<ControlsAdapter.ControlHolder>() {
    /**
     * Refreshed by countSelected on taps that pass the permission check.
     */
    var selectedCount = 0
    /**
     * Display density factor used to turn row sizes into pixels; if left at 0, rows get zero
     * height and zero margins.
     */
    var density = 0f

    val context: Context = activity
    var items: List<ControlDetail> = ArrayList()
    val utils = Utils(activity)

    interface ItemClickListener

    inner class ControlHolder(val binding: ControlsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // With density 3, the row is (3*15.556).toInt() = 46 px tall and each side margin is
            // (3*2.22).toInt() = 6 px.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (density*15.556f).toInt()
            )
            layoutParams.leftMargin = (density*2.22f).toInt()
            layoutParams.rightMargin = layoutParams.leftMargin
            binding.root.layoutParams = layoutParams
        }
    }

    /**
     * Resets the adapter's selectedCount to zero, counts the items with isSelected set, and stores
     * and returns that total.
     */
    private fun countSelected(adapter: ControlsAdapter): Int {
        adapter.selectedCount = 0
        for (i in 0 until adapter.items.size) {
            if (adapter.items[i].isSelected) {
                adapter.selectedCount++
            }
        }
        return adapter.selectedCount
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: ControlHolder, position: Int) {
        // The row's ControlDetail, shadowing the list for the rest of the method.
        val items = items[position]
        val b = holder.binding
        b.iconView.setImageResource(if (items.isSelected) R.drawable.switch_checked_ic else R.drawable.switch_unchecked_ic)
        b.root.setOnUnDoubleClickListener {
            // The state the tap asks for, the opposite of the stored one.
            val f = !items.isSelected
            // Enabling the phone control needs the phone state permission first
            if (items.type.contains(context.getString(R.string.phone_ringing)) && f
                && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                context.showToast(context.getString(R.string.permission_required))

                EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(
                        context as Activity,
                        // Any code of its own: no result handler waits for it.
                        28,
                        *Constants.PHONE_STATE_PERMISSIONS
                    )
                        .setRationale(context.getString(R.string.permission_required))
                        .build()
                )
                // isSelected is left unchanged here, so the switch stays off until the user taps
                // again after granting.
                b.iconView.setImageResource(R.drawable.switch_unchecked_ic)
            } else {
                selectedCount = countSelected(this)
                // At most 15 controls can be enabled at once
                if (countSelected(this) < 15 && f) {
                    items.isSelected = f
                } else if (countSelected(this) >= 15 && f) {
                    context.showToast("Max limit reached")
                    items.isSelected = false
                    b.iconView.setImageResource(R.drawable.switch_unchecked_ic)
                } else {
                    items.isSelected = false
                    b.iconView.setImageResource(R.drawable.switch_unchecked_ic)
                }
            }
            // Rebinds all rows so each icon is redrawn from its isSelected flag.
            notifyDataSetChanged()
        }
        val animationView = b.animationView
        animationView.setAnimation(items.animation)
        // animationStat holds two comma-separated values
        utils.playAnimation(
            animationView,
            items.animationStat.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0],
            items.animationStat.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1],
            false
        )
        b.textView.text = items.title
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ControlHolder {
        // The view is inflated with no parent, so its layout params come from ControlHolder's
        // init.
        return ControlHolder(ControlsItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.controls_item, null, false)))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
