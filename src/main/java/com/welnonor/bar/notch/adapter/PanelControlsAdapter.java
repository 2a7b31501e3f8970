/*
 * Shows ControlDetail items as item_control rows, each with a Lottie animation and a title, and
 * turns a tap on a row into an ItemClickListener call with that row's adapter position. Binding
 * plays the item's raw animation through the utils of the context, which must be
 * MAccessibilityService, and then sets the title. Exceptions during binding are caught and
 * printed, so a bad item leaves a partly bound row.
 */
package com.welnonor.bar.notch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.ControlDetail;
import com.welnonor.bar.notch.services.MAccessibilityService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PanelControlsAdapter extends RecyclerView.Adapter<PanelControlsAdapter.ViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Elements are cast to ControlDetail on each bind. The caller's list object itself is kept, so
     * getItemCount reads its current size.
     */
    public final List controls;
    public final Context context;
    public final ItemClickListener itemClickListener;

    /**
     * Receives the holder's adapter position. That value can be -1 (RecyclerView.NO_POSITION)
     * while layout is changing, and it is passed through unchecked.
     */
    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Inner, not static, so onClick can reach the adapter's itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final LottieAnimationView animation;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            animation = itemView.findViewById(R.id.left_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // With a null listener a tap does nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public PanelControlsAdapter(Context context, ArrayList controls, ItemClickListener itemClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.controls = controls;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return controls.size();
    }

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // RecyclerView attaches the row itself, so attachToRoot is false. The parent still
        // supplies the row's layout params.
        View view = inflater.inflate(R.layout.item_control, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The position RecyclerView binds is used, as the holder's own may still be -1 or stale.
        int adapterPosition = i;

        InputStream inputStream;
        final LottieAnimationView animation = viewHolder.animation;
        try {
                // The stream is opened only to check the resource. An id that names no raw
                // resource throws here, and the catch below handles it.
                inputStream = context.getResources().openRawResource(((ControlDetail) controls.get(adapterPosition)).animationRes);


            // An empty raw resource skips the whole setup, leaving both the animation and the
            // title from the holder's previous binding.
            if (inputStream.available() > 0) {
                inputStream.close();
                // The same resource is then loaded again by id. The state string is split on
                // commas and its first two parts go to playAnimation, so "a,b" passes "a" and "b".
                // A state with no comma throws at index 1, after the animation is set but before
                // the title.
                animation.setAnimation(((ControlDetail) controls.get(adapterPosition)).animationRes);
                ((MAccessibilityService) context).utils.playAnimation(animation, ((ControlDetail) controls.get(adapterPosition)).state.split(",")[0], ((ControlDetail) controls.get(adapterPosition)).state.split(",")[1], ((ControlDetail) controls.get(adapterPosition)).animationOption);
                viewHolder.title.setText(((ControlDetail) controls.get(adapterPosition)).title);
            }

        } catch (Exception e) {
            // Any failure is only logged, and the title stays unset for this item.
            e.printStackTrace();
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so an item's id shifts when items before it are added or
        // removed.
        return i;
    }
}
