/*
 * Five-star rating widget with an optional numeric label such as "3.5/5". Construction inflates
 * the star layout and binds its views. When XML attributes are given, it then reads an initial
 * rating and label visibility from them and paints the stars. setRating repaints the stars and the
 * label text, and the visibility flag, set from XML or by setRatingNumVisability, decides whether
 * the label stays shown.
 */
package com.miderex.c2.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomRatingStarLayout extends LinearLayout {

    @BindView(R.id.numbered_rate)
    TextView numbered_rate;
    @BindView(R.id.star1)
    TextView star1;
    @BindView(R.id.star2)
    TextView star2;
    @BindView(R.id.star3)
    TextView star3;
    @BindView(R.id.star4)
    TextView star4;
    @BindView(R.id.star5)
    TextView star5;
    private double rating;
    private List<TextView> stars = new ArrayList<>();
    private boolean numRatingVisibility;

    public CustomRatingStarLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomRatingStarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Binding must run first, because attribute handling writes to the bound views.
        init(context, attrs);
    }

    public CustomRatingStarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        handleAttrs(context, attrs);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.star_rating, this, true);

        ButterKnife.bind(CustomRatingStarLayout.this, view);

        if (isInEditMode()) return;
    }

    private void handleAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CustomRatingStar, 0, 0);

        try {
            // Indexes follow the CustomRatingStar styleable order: index 1 is read as an integer
            // rating defaulting to 0, and index 0 as label visibility defaulting to true.
            rating = ta.getInt(1, 0);
            numRatingVisibility = ta.getBoolean(0, true);
            if(!numRatingVisibility){
                numbered_rate.setVisibility(GONE);
            } else {
                numbered_rate.setVisibility(VISIBLE);
                showRatingNumber();
            }

            colorStars();
        } finally {
            // The TypedArray is recycled even if painting throws.
            ta.recycle();
        }
    }

    /**
     * Paints full stars for the whole part, one half star for any fraction and empty stars for the
     * rest. Example: 3.4 gives full=3 and tmp=0.4, so stars 1 to 3 are full, star 4 is half and
     * star 5 is empty. The rating is expected to lie between 0 and 5, since the list has five
     * slots.
     */
    private void colorStars() {
        int full = (int) rating;
        double tmp = rating - full;

        // Rebuilt on each call; indices 0 to 4 point at star1 to star5.
        stars.clear();
        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);

        int i;
        for (i = 0; i < full; ++i)
            stars.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_full, 0, 0, 0);

        if (tmp < 1 && tmp > 0) {
            stars.get(i++).setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_half, 0, 0, 0);
        }

        for (; i < 5; ++i)
            stars.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_empty, 0, 0, 0);
    }

    public void setRating(double rating) {
        this.rating = rating;
        colorStars();
        showRatingNumber();
        // The label text is refreshed even while hidden, so turning visibility back on shows the
        // current value.
        if(!numRatingVisibility){
            numbered_rate.setVisibility(GONE);
        }
    }

    private void showRatingNumber() {
        // The pattern keeps at most two decimals and drops trailing zeros, so 4.0 shows as "4/5"
        // and 3.456 as "3.46/5".
        DecimalFormat df = new DecimalFormat("#.##");
        numbered_rate.setText(String.format(Locale.ENGLISH, "%s/5", df.format(rating)));
    }

    public void setRatingNumVisability(boolean isVisable){
        numRatingVisibility = isVisable;
        if(!isVisable){
            numbered_rate.setVisibility(GONE);
        } else {
            numbered_rate.setVisibility(VISIBLE);
        }
    }

}
