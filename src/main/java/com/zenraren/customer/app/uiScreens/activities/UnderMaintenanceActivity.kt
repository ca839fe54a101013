/*
 * Shows a maintenance screen that counts down to the end of a server maintenance window, then
 * restarts the app from the splash screen. onCreate reads a serialized GetServerHealthApi from the
 * launching intent, takes the milliseconds from now until its end time, and starts a
 * MaintenanceCountdownTimer. Each one-second tick rewrites the sub-heading with the maintenance
 * message and the time left, and onFinish opens SplashScreenActivity and closes this screen. The
 * timer field is shared with exitApp and onDestroy, which cancel it.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.UnderMaintenanceBinding
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.GetServerHealthApi
import java.util.Calendar
import java.util.concurrent.TimeUnit

class UnderMaintenanceActivity : AppCompatActivity() {
    private var countDownTimer: CountDownTimer? = null
    private var serverHealth: GetServerHealthApi? = null
    private lateinit var binding: UnderMaintenanceBinding

    /**
     * Inner, so that onTick can write to the outer activity's binding directly, while onFinish
     * goes through the activity it is given.
     */
    inner class MaintenanceCountdownTimer(
        millisInFuture: Long,
        private val activity: UnderMaintenanceActivity
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Hours are not wrapped, so for example 3,725,000 ms gives 1 h, 62 % 60 = 2 min and
            // 3725 % 60 = 5 s, shown as "01:02:05", and 25 hours would show as "25".
            val time = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )

            // The !! holds here because onCreate only creates the timer after serverHealth is set.
            binding.mtvSubHeading.text = Html.fromHtml(
                getServerHealth()!!.maintenanceMessage.en + " Please try again after " +
                        "<font color='#D9000D'>" + time + "</font> " + getString(R.string.secs)
            )
        }

        override fun onFinish() {
            val intent = Intent(activity, SplashScreenActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    fun getServerHealth(): GetServerHealthApi? = serverHealth

    private fun exitApp(view: View) {
        // Stops the countdown so no tick or splash relaunch runs while the app closes.
        countDownTimer!!.cancel()
        finishAffinity()
        System.exit(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnderMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("SERVER_HEALTH_API_RESPONSE"))
            serverHealth =
                bundle.getSerializable("SERVER_HEALTH_API_RESPONSE") as GetServerHealthApi
        }


        binding.mtvExitApp.setOnClickListener(this::exitApp)
        if (serverHealth != null) {
            val start = Calendar.getInstance()
            start.time = AppUtils.parseDate(serverHealth!!.maintenanceStartTime)!!

            val current = Calendar.getInstance()
            val end = Calendar.getInstance()
            // If the end time cannot be parsed into a date, the !! throws and the screen never
            // starts.
            end.time = AppUtils.parseDateDefaultZone(serverHealth!!.maintenanceEndTime)!!

            // Time left from now until the maintenance ends
            val differenceMS = AppUtils.getMillisBetween(current, end)
            // Passing the activity lets onFinish start the splash screen and finish this one.
            countDownTimer = MaintenanceCountdownTimer(differenceMS, this)
            countDownTimer!!.start()
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps a running timer from touching destroyed views or relaunching the
        // splash screen after this screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
