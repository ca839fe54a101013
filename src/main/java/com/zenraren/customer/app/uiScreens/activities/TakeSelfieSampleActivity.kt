/*
 * Shows the selfie instructions before the camera screen and clears the app's Pictures directory
 * each time it opens, so earlier selfie files are gone before a new capture. Next replaces this
 * screen with TakeSelfieActivity, while the no-ID link and back both just leave.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.binding.TakeSelfieSampleBinding
import com.zenraren.customer.app.baseClasses.BaseActivity

class TakeSelfieSampleActivity : BaseActivity() {
    private lateinit var binding: TakeSelfieSampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TakeSelfieSampleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mtvNext.setOnClickListener {
            openSelfieScreen(this@TakeSelfieSampleActivity, it)
        }

        // The directory is looked up again inside the branch, and deleteRecursively removes the
        // directory together with everything in it.
        val selfieSample = (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES))!!
        if (selfieSample.exists()) {
            val selfieSample = (this.getExternalFilesDir(Environment.DIRECTORY_PICTURES))!!
            // This is the same Pictures directory TakeSelfieActivity writes selfie files into. It
            // is deleted each time this screen opens.
            selfieSample.deleteRecursively()
        }
        binding.mtvNoId.setOnClickListener{
            closeScreen(this@TakeSelfieSampleActivity, it)
        }

    }

    public override fun onBackPressed() {
        super.onBackPressed()

    }

    companion object {
        /**
         * Open selfie screen.
         *
         * @param view the view
         */
        private fun openSelfieScreen(thisActivity: TakeSelfieSampleActivity, view: View) {
            // Calling finish() drops this screen from the back stack, so going back from the
            // camera does not return here.
            val intent = Intent(thisActivity, TakeSelfieActivity::class.java)
            thisActivity.startActivity(intent)
            thisActivity.finish()
        }

        /**
         * Close screen.
         *
         * @param view the view
         */
        private fun closeScreen(thisActivity: TakeSelfieSampleActivity, view: View) {
            thisActivity.onBackPressed()
        }
    }

}
