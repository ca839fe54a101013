package app.home

import android.os.Bundle
import android.view.View
import app.binding.FragmentForthComingPaymentBinding
import com.zenraren.customer.app.R
import dagger.hilt.internal.UnsafeCasts
import fragments.BottomSheetInjector

/**
 * The dashboard's bills tab: the upcoming or the completed bills list in its frame, as the two tabs
 * choose; upcoming first.
 */
class BillsAndPaymentsFragment : BaseFragment(R.layout.fragment_forth_coming_payment) {
    override fun inject(component: Any) = (component as BottomSheetInjector).injectFragmentC(UnsafeCasts.unsafeCast(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForthComingPaymentBinding.bind(view)
        binding.rgTabs.setOnCheckedChangeListener { _, checkedId ->
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, if (checkedId == R.id.mrb_completed) CompletedBillsFragment() else UpcomingBillsFragment())
                .commit()
        }
        if (savedInstanceState == null) binding.mrbUpcoming.isChecked = true
    }
}
