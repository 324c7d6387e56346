/*
 * Hosts a two-page feedback screen: a ViewPager holding a form page and a call page, with two tab
 * labels and an indicator bar half the screen wide. Tapping a label switches the pager, and each
 * page selection recolours the labels and slides the indicator with a translate animation. Leaving
 * the form also hides the soft keyboard. The inner adapter records the child fragments it builds
 * or restores, so that activity results reaching this fragment can be handed on to the form page,
 * which also receives the user id given to newInstance.
 */
package com.tmall.wireless.module.feedback.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.taobao.util.TaoLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jaldano.wireless.R;

public class TMFbFragment extends Fragment implements View.OnClickListener {
    static final String LOG_TAG = "TMFbFragment";
    /**
     * Length of each indicator slide, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200;
    private View mViewIndicator;
    private TextView mTextView1;
    private TextView mTextView2;
    private ViewPager mViewPager;
    private FeedbackPagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Both are created in onViewCreated before the page listener is attached, because the listener
     * starts them on every page selection.
     */
    public Animation moveToRight;
    public Animation moveToLeft;
    /**
     * Handed to the form page each time the adapter builds it.
     */
    private String tbUserId;

    /**
     * Set by the adapter to the live child at each position, whether newly built or restored by
     * the fragment manager; onActivityResult reads fragmentForm.
     */
    private Fragment fragmentForm;
    private Fragment fragmentCall;

    public static TMFbFragment newInstance(String uid){
        TMFbFragment fragment = new TMFbFragment();
        fragment.tbUserId = uid;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TaoLog.Logd(LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        TaoLog.Logd(LOG_TAG, "onCreateView");
        return inflater.inflate(R.layout.tm_fb_fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        TaoLog.Logd(LOG_TAG, "onViewCreated");
        // The indicator and its slide distance are half of this width; for example, 1080 pixels
        // gives a 540-pixel indicator that moves 540 pixels.
        final int width = getActivity().getResources().getDisplayMetrics().widthPixels;//获取显示区域宽度
        mViewIndicator = view.findViewById(R.id.tm_fb_indicator);
        mTextView1 = (TextView) view.findViewById(R.id.tm_fb_tv1);
        mTextView2 = (TextView) view.findViewById(R.id.tm_fb_tv2);

        mTextView1.setClickable(true);
        mTextView2.setClickable(true);

        mTextView1.setOnClickListener(this);
        mTextView2.setOnClickListener(this);
        mViewIndicator.getLayoutParams().width = width / 2;//获取指示器的宽度=屏幕宽度的一半

        mViewPager = (ViewPager) view.findViewById(R.id.vp_main);

        //pager adapter
        mAdapter = new FeedbackPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);

        //page change listener
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the form: its label gets mui_c0 and the other label gets mui_c2,
                // and the indicator slides back to the left half.
                if (position == 0) {
                    mViewIndicator.startAnimation(moveToLeft);
                    mTextView1.setTextColor(getActivity().getResources().getColor(R.color.mui_c0));
                    mTextView2.setTextColor(getActivity().getResources().getColor(R.color.mui_c2));
                } else {
                    mTextView1.setTextColor(getActivity().getResources().getColor(R.color.mui_c2));
                    mTextView2.setTextColor(getActivity().getResources().getColor(R.color.mui_c0));
                    mViewIndicator.startAnimation(moveToRight);
                    // The form may have left the keyboard open, and it would otherwise stay over
                    // the call page.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // moveToRight runs from offset 0 to half the width, and moveToLeft runs back. Since
        // fillAfter keeps the last offset and each animation starts from a fixed point, they only
        // line up because with two pages every selection alternates direction.
        moveToRight = new TranslateAnimation(0, width / 2.0F, 0, 0);
        moveToRight.setDuration(ANIMATION_DURATION);
        moveToRight.setInterpolator(new AccelerateInterpolator());
        moveToRight.setFillAfter(true);
        moveToLeft = new TranslateAnimation(width / 2.0F, 0, 0, 0);
        moveToLeft.setDuration(ANIMATION_DURATION);
        moveToLeft.setInterpolator(new AccelerateInterpolator());
        moveToLeft.setFillAfter(true);

        mViewPager.setOnPageChangeListener(onPageChangeListener);//设置view的监听事件，会触发对应动画
    }

    @Override
    public void onClick(View v) {
        // Each label selects its own page. The checks skip the call when that page is already
        // shown, and they also cover a click before onViewCreated has set the pager.
        if (v.equals(mTextView1)) {
            if(this.mViewPager != null && this.mViewPager.getCurrentItem() != 0) {
                this.mViewPager.setCurrentItem(0);
            }
        } else if (v.equals(mTextView2)){
            if(this.mViewPager != null && this.mViewPager.getCurrentItem() != 1) {
                this.mViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are passed on, and only when the page at position 0 is a
        // TMFbFormFragment; other results stop here after the superclass call.
        if (resultCode == Activity.RESULT_OK && fragmentForm != null && fragmentForm instanceof TMFbFormFragment) {
            TMFbFormFragment formFrg = (TMFbFormFragment) fragmentForm;
            formFrg.onActivityResultDelegate(requestCode, resultCode, data);
        }
        TaoLog.Logd(LOG_TAG, "onActivityResult");
    }

    @Override
    public void onStop() {
        super.onStop();
        TaoLog.Logd(LOG_TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaoLog.Logd(LOG_TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TaoLog.Logd(LOG_TAG, "onDestroyView");
    }


    /**
     * Fixed two-page adapter: position 0 is the form page and any other position is the call page.
     */
    class FeedbackPagerAdapter extends FragmentPagerAdapter {

        FeedbackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if(position == 0) {
                fragmentForm = TMFbFormFragment.newInstance(tbUserId);
                fragment = fragmentForm;
            } else {
                fragmentCall = TMFbCallFragment.newInstance();
                fragment = fragmentCall;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the two branches of getItem; positions 0 and 1 are also hardwired in
            // onClick and in the page listener.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the manager restored without calling getItem,
            // so the fields are set here as well to keep them pointing at the pages actually
            // shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                fragmentForm = fragment;
            } else {
                fragmentCall = fragment;
            }
            return fragment;
        }
    }
}
