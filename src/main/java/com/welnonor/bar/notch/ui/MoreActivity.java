/*
 * Shows a screen with a toolbar, a ViewPager2 and a bottom navigation bar whose checked item
 * follows the current page, behind a loading dialog the user cannot cancel. onCreate builds the
 * dialog and opens it through showLoading, attaches PageMenuSyncCallback to the pager, then posts
 * a DeferredActionRunnable to run two seconds later. selectedMenuItem carries the last checked
 * item from one page change to the next.
 */
package com.welnonor.bar.notch.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.utils.DeferredActionRunnable;

public class MoreActivity extends AppCompatActivity {
   public static final int DEFAULT_PAGE = 0;
   public BottomNavigationView bottomNavigation;
   public FrameLayout frameContainer;
   public MenuItem selectedMenuItem;
   public ViewPager2 viewPager;
   public ProgressDialog pDialog;

   /**
    * Does nothing until onCreate has built pDialog. Hiding is skipped while the activity is
    * finishing, and any exception from dismiss is printed rather than thrown.
    */
   public final void showLoading(boolean show) {
      if (this.pDialog != null) {
         if (show) {
            this.pDialog.show();
         } else if (!this.isFinishing()) {
            try {
               this.pDialog.dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_more_apps);
      // Replaces the decor view's flags with just this one, asking for dark status bar icons.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      this.frameContainer = this.findViewById(R.id.frameContainer);
      Toolbar toolbar = this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      toolbar.setTitleTextColor(this.getResources().getColor(R.color.more_toolbar_title));
      (this.pDialog = new ProgressDialog(this)).setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.pDialog.setMessage(" Please wait...");
      this.pDialog.setCancelable(false);
      this.pDialog.setTitle("Loading");
      this.showLoading(true);
      this.bottomNavigation = this.findViewById(R.id.bottomNavigation);
      (this.viewPager = this.findViewById(R.id.viewPager)).registerOnPageChangeCallback(new PageMenuSyncCallback(this));
      // Keeps up to three pages on each side of the current one alive, so nearby pages are not
      // rebuilt when revisited.
      this.viewPager.setOffscreenPageLimit(3);
      // new Handler() binds to this thread's Looper, the main one during onCreate, so the runnable
      // built with this activity and 9 runs there after 2000 ms.
      new Handler().postDelayed(new DeferredActionRunnable(this, 9), 2000L);
   }

   static final class PageMenuSyncCallback extends ViewPager2.OnPageChangeCallback {
      public final MoreActivity activity;

      public PageMenuSyncCallback(MoreActivity activity) {
         this.activity = activity;
      }

      @Override
      public final void onPageSelected(int page) {
         // Example: first selecting page 2 finds selectedMenuItem null, unchecks item 0, then
         // checks item 2 and stores it; moving next to page 1 unchecks item 2 and checks item 1.
         // Page numbers are used directly as menu item indexes.
         MenuItem selected = this.activity.selectedMenuItem;
         if (selected != null) {
            selected.setChecked(false);
         } else {
            this.activity.bottomNavigation.getMenu().getItem(MoreActivity.DEFAULT_PAGE).setChecked(false);
         }

         Log.d("page", "onPageSelected: " + page);

         this.activity.bottomNavigation.getMenu().getItem(page).setChecked(true);
         this.activity.selectedMenuItem = this.activity.bottomNavigation.getMenu().getItem(page);
      }

      @Override
      public final void onPageScrollStateChanged(int state) {
      }

      @Override
      public final void onPageScrolled(int page, float position, int positionOffsetPixels) {
      }
   }
}
