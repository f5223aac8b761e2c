/*
 * ViewPager adapter whose pages are prebuilt GiftSelectLayout views. Each page is added to the
 * container when instantiated and removed when destroyed, and titles is a parallel list that
 * supplies each tab's name.
 */
package com.lorrenia.gift.module.gift.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lorrenia.gift.model.GiftTab;
import com.lorrenia.gift.module.gift.view.select.GiftSelectLayout;

import java.util.List;

/**
 * 礼物选择的标签适配器
 */
public class GiftTabPagerAdapter extends PagerAdapter {

    private List<GiftSelectLayout> pages;
    private List<GiftTab> titles;

    public GiftTabPagerAdapter(List<GiftSelectLayout> pages, List<GiftTab> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // Errors from removeView or a bad index are only printed, so paging carries on.
            container.removeView(pages.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // A null page list counts as zero pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            container.addView(pages.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
