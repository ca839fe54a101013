package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.home.QrScannerFragment
import app.home.JoinMerchantQrScannerFragment

/** The two tabs of PaymentOptionsActivity: scan to pay, and scan to join a merchant group. */
class PaymentOptionsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = if (position == 0) QrScannerFragment() else JoinMerchantQrScannerFragment()
}
