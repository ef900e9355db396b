/*
 * Feeds lookbook images to a ViewPager, one LookbookImageFragment per image. It uses the
 * state-saving adapter, so fragments for off-screen pages can be destroyed and recreated.
 */
package com.obvador.app.platform.view.lookbook;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;

import java.util.List;

public class LookbookImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<LookbookImage> images;

    public LookbookImagePagerAdapter(FragmentManager fragmentManager, List<LookbookImage> images) {
        super(fragmentManager);

        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, so no fragment is shared between positions.
        return LookbookImageFragment.newInstance(images.get(position));
    }

}
