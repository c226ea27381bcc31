/*
 * ViewPager2 adapter that creates one Form2InputPageFragment per entry in pages and keeps a soft
 * reference to each created fragment by its position. When the page being created matches
 * selectedPosition, a lifecycle observer is added to it.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.SoftReference;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageFragmentAdapter extends FragmentStateAdapter {

    public final List pages;
    public final SoftReference[] fragmentReferences;
    public int selectedPosition;


    @Override
    public final int getItemCount() {
        return pages.size();
    }


    @Override
    public final Fragment createFragment(int position) {
        Form2InputPageFragment fragment = Form2InputPageFragment.Companion.newInstance(position);
        // position must be below pages.size(), the array length fixed in the constructor, and the
        // soft reference lets the cached fragment be collected under memory pressure.
        fragmentReferences[position] = new SoftReference(fragment);
        if (position == selectedPosition) {
            fragment.getLifecycle().addObserver(new Form2InputPagerFragment$PageFragmentAdapter$createFragment$1$1(fragment));
        }
        return fragment;
    }


    public PageFragmentAdapter(Form2InputPagerFragment fragment, List pages) {
        super(fragment);
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.pages = pages;
        fragmentReferences = new SoftReference[pages.size()];
        for (int i = 0; i < fragmentReferences.length; i++) {
            fragmentReferences[i] = new SoftReference(null);
        }
        // -1 matches no position, so no fragment gets the observer until selectedPosition is set.
        selectedPosition = -1;
    }
}
