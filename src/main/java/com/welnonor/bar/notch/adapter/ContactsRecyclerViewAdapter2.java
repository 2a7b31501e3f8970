package com.welnonor.bar.notch.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.ContactModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ContactsRecyclerViewAdapter2 extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final List contacts;
    public final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView initial;
        public TextView name;
        public CircleImageView avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public ContactsRecyclerViewAdapter2(Context context, ArrayList contacts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.contacts = contacts;
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_contacts, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.name = view.findViewById(R.id.title_view);
        holder.initial = view.findViewById(R.id.avatar_initial);
        holder.avatar = view.findViewById(R.id.avatar_image);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        List list = this.contacts;
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (list.get(i) != null) {
            ContactModel contact = (ContactModel) list.get(i);
            // A contact with a photo shows the avatar and loads it. A contact without one falls
            // back to an initial.
            if (contact.photoUri != null) {
                viewHolder2.avatar.setVisibility(View.VISIBLE);
                viewHolder2.initial.setVisibility(View.INVISIBLE);
                RequestManager requestManager = Glide.d(context);
                Uri uri = Uri.parse(contact.photoUri);
                requestManager.getClass();
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.b, requestManager, Drawable.class, requestManager.c);
                RequestBuilder request = requestBuilder.F(uri);
                // Resource URIs get the theme and a signature of app version and night mode
                if (uri != null && "android.resource".equals(uri.getScheme())) {
                    Context builderContext = requestBuilder.C;
                    BaseRequestOptions options = (RequestBuilder) request.t(builderContext.getTheme());
                    ConcurrentHashMap versionKeys = ApplicationVersionSignature.a;
                    String packageName = builderContext.getPackageName();
                    Key key = (Key) versionKeys.get(packageName);
                    if (key == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                            packageInfo = null;
                        }
                        // If the package info cannot be read, a random UUID is used instead. That
                        // key matches no earlier cache entry, so the image is reloaded.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        key = new ObjectKey(version);
                        // putIfAbsent keeps the first key stored for the package when two binds
                        // race, so all requests share a single key.
                        Key existingKey = (Key) versionKeys.putIfAbsent(packageName, key);
                        if (existingKey != null) {
                            key = existingKey;
                        }
                    }
                    // 0x30 masks the night bits of uiMode. Night yes gives 0x20 and night no gives
                    // 0x10.
                    int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
                    request = (RequestBuilder) options.q(new AndroidResourceSignature(nightMode, key));
                }
                request.E(new RequestListener<Drawable>() {
                    @Override
                    public final boolean c(Object obj, Object obj2, Target target, DataSource dataSource) {
                        Drawable drawable = (Drawable) obj;
                        return false;
                    }

                    @Override
                    public final boolean b(GlideException glideException, Target target) {
                        viewHolder2.avatar.setVisibility(View.INVISIBLE);
                        String str = contact.name;
                        if (str == null || str.trim().isEmpty()) {
                            viewHolder2.initial.setVisibility(View.INVISIBLE);
                            return false;
                        }
                        viewHolder2.initial.setVisibility(View.VISIBLE);
                        viewHolder2.initial.setText(String.valueOf(contact.name.trim().charAt(0)));
                        return false;
                    }
                }).H().C(viewHolder2.avatar);
            } else {
                viewHolder2.avatar.setVisibility(View.INVISIBLE);
                String str = contact.name;
                TextView textView = viewHolder2.initial;
                if (str == null || str.trim().isEmpty()) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(String.valueOf(contact.name.trim().charAt(0)));
                }
            }
            viewHolder2.name.setText(contact.name);
            // Kind 1 carries the contact itself rather than a holder.
            viewHolder2.itemView.setOnClickListener(new PositionClickListener(1, (Object) this, (Object) contact));
        }
    }
}
