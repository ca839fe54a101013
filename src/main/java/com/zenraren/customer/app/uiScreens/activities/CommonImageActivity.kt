/*
 * Shows a single image from the URL passed in the "IMAGE_URL" extra, loaded with Glide into the
 * image view; the back button closes the screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import app.binding.CommonImageBinding
import com.bumptech.glide.Glide
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.baseClasses.BaseActivity

class CommonImageActivity : BaseActivity() {
    private lateinit var binding: CommonImageBinding
    private var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonImageBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val extras = intent.extras
        if (extras != null && extras.containsKey("IMAGE_URL")) {
            imageUrl = extras.getString("IMAGE_URL") as String
        }

        binding.ivBack.setOnClickListener { onBackPressed() }

        // Glide is given the application context, so this load follows the application's lifecycle
        // rather than this activity's.
        Glide.with(ZenraRenApplication.appContext)
            .load(imageUrl)
            .into(binding.sivImage)
    }
}
