package com.welnonor.bar.notch.ui;

import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

class MoreActivity$1 extends ViewPager2.OnPageChangeCallback {
   public final MoreActivity activity;

   public MoreActivity$1(MoreActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int page) {
      MenuItem selected = this.activity.selectedMenuItem;
      if (selected != null) {
         selected.setChecked(false);
      } else {
         this.activity.bottomNavigation.getMenu().getItem(MoreActivity.DEFAULT_PAGE).setChecked(false);
      }

      Log.d("page", "onPageSelected: " + page);

      // Page indices must match menu item indices one-to-one.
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
