// Stand-in for islamkhsh cardslider's adapter (JitPack only, not served), under the name the code uses: it makes
// the pages of a CardSliderViewPager from view holders.
package carousel;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

public abstract class CarouselAdapter<VH extends RecyclerView.ViewHolder> extends PagerAdapter {
  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

  public abstract void bindViewHolder(VH holder, int position);

  public abstract int getItemCount();

  @Override
  public int getCount() {
    return getItemCount();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    VH holder = onCreateViewHolder(container, 0);
    bindViewHolder(holder, position);
    container.addView(holder.itemView);
    return holder.itemView;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
    container.removeView((View) page);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
    return view == page;
  }
}
