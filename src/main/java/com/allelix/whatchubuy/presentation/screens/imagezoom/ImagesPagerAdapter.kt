/*
 * Supplies one ZoomableImageFragment per URL in list order. The page count is the list size, so an
 * empty list gives an empty pager.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ImagesPagerAdapter(fm: FragmentManager, private val images: List<String>)
    : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): Fragment {
        return ZoomableImageFragment.newInstance(images[position])
    }
}
