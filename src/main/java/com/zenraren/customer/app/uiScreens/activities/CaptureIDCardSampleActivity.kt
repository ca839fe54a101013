/*
 * Shows a sample identity-card screen: Next opens AddMyKadActivity and closes this one, while the
 * no-ID option acts as back.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import app.binding.CaptureIdentityCardBinding
import com.zenraren.customer.app.baseClasses.BaseActivity

class CaptureIDCardSampleActivity : BaseActivity() {

    private lateinit var binding: CaptureIdentityCardBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptureIdentityCardBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.mtvNext.setOnClickListener {
            startActivity(Intent(this@CaptureIDCardSampleActivity, AddMyKadActivity::class.java))
            finish()
        }

        binding.mtvNoId.setOnClickListener { onBackPressed() }

    }

    /**
     * Only calls the default back handling, so behaviour matches the base activity's.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
