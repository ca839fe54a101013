/*
 * Shows a list of image URLs from the intent extras in a horizontal ViewPager2, opened at the
 * requested position. A label reads "Image n of total" and is set once after the initial jump,
 * then refreshed by a page-change callback. The back icon simply delegates to onBackPressed.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import adapters.ImageSliderAdapter
import app.binding.ImagesSliderBinding
import com.zenraren.customer.app.baseClasses.BaseActivity

class ImagesSliderActivity : BaseActivity() {
    lateinit var binding: ImagesSliderBinding
    /**
     * Stays at -1 when the caller supplies no start position.
     */
    private var startPosition = -1
    var imageUrls: ArrayList<String> = arrayListOf()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagesSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            if (bundle.containsKey("CURRENT_ITEM_POSITION"))
                startPosition = bundle.getInt("CURRENT_ITEM_POSITION")
            if (bundle.containsKey("IMAGES_LIST"))
                imageUrls = bundle.getStringArrayList("IMAGES_LIST") as ArrayList<String>
        }
        binding.ivBack.setOnClickListener{handleBackClick(it)}
        binding.imagesViewPager2.adapter = ImageSliderAdapter(this, imageUrls)

        // With padding and child clipping off, pages can draw into the padded area while they
        // scroll.
        binding.imagesViewPager2.clipToPadding = false
        binding.imagesViewPager2.clipChildren = false
        binding.imagesViewPager2.offscreenPageLimit = 3
        binding.imagesViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The pager's first child is its internal RecyclerView, and turning off its overscroll
        // removes the edge glow.
        binding.imagesViewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val transformer = CompositePageTransformer()
        // Adds a 40-pixel gap between neighbouring pages as they move.
        transformer.addTransformer(MarginPageTransformer(40))
        binding.imagesViewPager2.setPageTransformer(transformer)

        // Passing false jumps straight to the start page without a scroll animation.
        binding.imagesViewPager2.setCurrentItem(startPosition, false)
        // The label is one-based; for example item 0 of 5 images reads "Image 1 of 5".
        binding.mvtPageNo.text = "Image ${binding.imagesViewPager2.currentItem + 1} of ${imageUrls.size}"

        binding.imagesViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the label in step with swipes, using the same one-based numbering.
                    binding.mvtPageNo.text = "Image ${position + 1} of ${imageUrls.size}"
                }
        })
    }

    private fun handleBackClick(view: View)
    {
        onBackPressed()
    }
}
