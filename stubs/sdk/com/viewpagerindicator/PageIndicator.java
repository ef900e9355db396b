package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the ViewPagerIndicator library's indicator type, which no registry serves as an
 * AAR: a view that follows a pager.
 */
public interface PageIndicator {

    void setViewPager(ViewPager view);

    void setCurrentItem(int item);
}
