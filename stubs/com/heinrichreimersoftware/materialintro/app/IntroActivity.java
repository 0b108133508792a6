/*
 * Stand-in for material-intro's IntroActivity (com.heinrichreimersoftware.materialintro, not served
 * here): a small working replacement with only the members this app calls. The slides sit in a pager
 * that only the two buttons move. Next leaves a slide only when the slide can go forward, Back only
 * when it can go backward; a refused move is told to the navigation-blocked listeners. Next on the
 * last slide calls onIntroFinish().
 */
package com.heinrichreimersoftware.materialintro.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.heinrichreimersoftware.materialintro.R;
import com.heinrichreimersoftware.materialintro.slide.Slide;
import com.heinrichreimersoftware.materialintro.slide.SlideAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    public static final int BUTTON_BACK_FUNCTION_BACK = 1;
    public static final int DIRECTION_FORWARD = 1;
    public static final int DIRECTION_BACKWARD = -1;

    private final List<OnNavigationBlockedListener> navigationBlockedListeners = new ArrayList<>();
    private boolean fullscreen;
    private boolean buttonBackVisible = true;
    private boolean buttonNextVisible = true;
    private int buttonBackFunction = BUTTON_BACK_FUNCTION_BACK;
    private SlideAdapter adapter;
    private LinearLayout root;
    private ViewPager pager;
    private Button buttonBack;
    private Button buttonNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ButtonOnlyPager(this);
        pager.setId(R.id.mi_pager);
        adapter = new SlideAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateViews();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        buttonBack = barButton(R.string.mi_content_description_back);
        buttonBack.setId(R.id.mi_button_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the back function does anything; any other value, such as the library's
                // skip, leaves the button inert.
                if (buttonBackFunction == BUTTON_BACK_FUNCTION_BACK) {
                    previousSlide();
                }
            }
        });
        bar.addView(buttonBack);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        buttonNext = barButton(R.string.mi_button_next);
        buttonNext.setId(R.id.mi_button_next);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextSlide();
            }
        });
        bar.addView(buttonNext);
        root.addView(bar);
        setContentView(root);
        updateViews();
    }

    private Button barButton(int text) {
        Button button = new Button(this, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        return button;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setButtonBackVisible(boolean visible) {
        buttonBackVisible = visible;
        updateViews();
    }

    public void setButtonNextVisible(boolean visible) {
        buttonNextVisible = visible;
        updateViews();
    }

    public void setButtonBackFunction(int function) {
        buttonBackFunction = function;
        updateViews();
    }

    public boolean addSlides(Collection<? extends Slide> slides) {
        boolean changed = adapter.addSlides(slides);
        updateViews();
        return changed;
    }

    public Slide getSlide(int position) {
        return adapter.getSlide(position);
    }

    public void addOnNavigationBlockedListener(OnNavigationBlockedListener listener) {
        navigationBlockedListeners.add(listener);
    }

    /** Called when Next is pressed on the last slide and that slide lets the user go forward. */
    public void onIntroFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() > 0) {
            previousSlide();
        } else {
            super.onBackPressed();
        }
    }

    private void nextSlide() {
        int position = pager.getCurrentItem();
        if (adapter.getCount() == 0) {
            return;
        }
        if (!adapter.getSlide(position).canGoForward()) {
            navigationBlocked(position, DIRECTION_FORWARD);
        } else if (position + 1 < adapter.getCount()) {
            pager.setCurrentItem(position + 1);
        } else {
            onIntroFinish();
        }
    }

    private void previousSlide() {
        int position = pager.getCurrentItem();
        if (position == 0) {
            return;
        }
        if (adapter.getSlide(position).canGoBackward()) {
            pager.setCurrentItem(position - 1);
        } else {
            navigationBlocked(position, DIRECTION_BACKWARD);
        }
    }

    private void navigationBlocked(int position, int direction) {
        for (OnNavigationBlockedListener listener : new ArrayList<>(navigationBlockedListeners)) {
            listener.onNavigationBlocked(position, direction);
        }
    }

    private void updateViews() {
        if (pager == null) {
            return;
        }
        int position = pager.getCurrentItem();
        int count = adapter.getCount();
        // Back stays hidden on the first slide whatever its function, where the library shows its
        // skip button.
        buttonBack.setVisibility(buttonBackVisible && position > 0 ? View.VISIBLE : View.INVISIBLE);
        buttonNext.setVisibility(buttonNextVisible && count > 0 ? View.VISIBLE : View.INVISIBLE);
        buttonNext.setText(position + 1 < count ? R.string.mi_button_next : R.string.mi_button_done);
        if (position < count) {
            Slide slide = adapter.getSlide(position);
            // Colours change at once when a page is selected; the library blends them while a
            // swipe is under way.
            if (slide.getBackground() != 0) {
                int background = ContextCompat.getColor(this, slide.getBackground());
                root.setBackgroundColor(background);
                // dark button text on a light slide, white on a dark one
                int text = ColorUtils.calculateLuminance(background) > 0.5 ? Color.BLACK : Color.WHITE;
                buttonBack.setTextColor(text);
                buttonNext.setTextColor(text);
            }
            if (slide.getBackgroundDark() != 0) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, slide.getBackgroundDark()));
            }
        }
    }

    /** A pager that the buttons move and a swipe does not, so a slide's navigation policy holds. */
    private static final class ButtonOnlyPager extends ViewPager {
        ButtonOnlyPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // The library's pager takes swipes where the slide allows them; this one takes no
            // touch at all.
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return false;
        }
    }
}
