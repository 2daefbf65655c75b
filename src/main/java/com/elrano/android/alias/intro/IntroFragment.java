/*
 * A full-screen pager of intro pages that a subclass registers in provideFragments() during
 * onCreate. onViewCreated builds the pager adapter from the stored page classes and arguments,
 * adds one dot view per page, and wires the prev, next, skip and finish buttons. showPosition
 * keeps the buttons and dot alphas in step with the selected page. A lifecycle callback on the
 * child fragment manager turns the resume and pause of IntroPageFragment pages into animateIn and
 * animateOut.
 */
package com.elrano.android.alias.intro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrano.android.alias.R;
import com.elrano.android.alias.databinding.IntroBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added by provideFragments in a ViewPager, one dot per page, prev/next between pages and
 * skip/finish to close. Only the visible page is resumed, so a page animates in when it is resumed
 * and out when it is paused.
 */
public abstract class IntroFragment extends Fragment {

    /**
     * These lists run in parallel: index i of pageClasses and index i of pageArgs describe the
     * same page, and addFragmentPage keeps them in step.
     */
    private final List<Class<? extends Fragment>> pageClasses = new ArrayList<>();
    private final List<Bundle> pageArgs = new ArrayList<>();
    private IntroBinding binding;
    private Fragment currentVisibleFragment;

    private final FragmentManager.FragmentLifecycleCallbacks pageCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof IntroPageFragment) ((IntroPageFragment) f).animateIn();
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof IntroPageFragment) ((IntroPageFragment) f).animateOut();
        }
    };

    protected abstract void provideFragments();

    /**
     * Must be called from provideFragments, which runs in onCreate before the view and adapter
     * exist. Dots are built only once, so a page added later gets no dot.
     */
    protected void addFragmentPage(Class<? extends Fragment> fragmentClass, Bundle args) {
        pageClasses.add(fragmentClass);
        pageArgs.add(args);
    }

    public Fragment getCurrentVisibleFragment() {
        return currentVisibleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideFragments();
        // The callback is registered non-recursively, so only direct child pages trigger
        // animations, not fragments nested inside them.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(pageCallbacks, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IntroBinding.inflate(inflater, container, false);
        // The intro lies over the main menu: its touches must not reach the menu.
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, the neighbour pages the pager keeps stay
        // started but not resumed, so the callbacks above fire only when the current page changes.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pageClasses.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is built by class name through the child manager's fragment factory,
                // then given the arguments stored at the same index.
                Fragment page = getChildFragmentManager().getFragmentFactory()
                        .instantiate(requireContext().getClassLoader(), pageClasses.get(position).getName());
                page.setArguments(pageArgs.get(position));
                return page;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Tracks the page the pager treats as primary; it is null until the pager first
                // sets one.
                currentVisibleFragment = (Fragment) object;
            }
        });

        // 8dp in pixels, used for each dot's width and height and halved for its side margins. At
        // density 3.0 a dot is 24 px wide with 12 px on each side.
        int dotSize = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageClasses.size(); i++) {
            GradientDrawable dotShape = new GradientDrawable();
            dotShape.setShape(GradientDrawable.OVAL);
            dotShape.setColor(getResources().getColor(R.color.main_color, null));
            View dot = new View(getContext());
            dot.setBackground(dotShape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            binding.dots.addView(dot, params);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        binding.prev.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
        binding.next.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.skip.setOnClickListener(v -> close());
        binding.finish.setOnClickListener(v -> close());
        // Sets the initial button and dot state, because onPageSelected does not fire for the
        // starting page.
        showPosition(binding.viewPager.getCurrentItem());
    }

    private void showPosition(int position) {
        boolean first = position == 0;
        // With only one page, first and last are both true, so skip and finish show together while
        // prev and next are hidden.
        boolean last = position == pageClasses.size() - 1;
        binding.skip.setVisibility(first ? View.VISIBLE : View.GONE);
        binding.prev.setVisibility(first ? View.GONE : View.VISIBLE);
        binding.next.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.finish.setVisibility(last ? View.VISIBLE : View.GONE);
        for (int i = 0; i < binding.dots.getChildCount(); i++) {
            binding.dots.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }

    /**
     * Removing the intro uncovers the main menu beneath it.
     */
    private void close() {
        // commit() is asynchronous, so the fragment is removed on a later pass of the main loop.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
