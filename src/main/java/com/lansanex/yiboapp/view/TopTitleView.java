package com.lansanex.yiboapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.helper.AppThemeHelper;

/**
 * Title bar of the screens (root of R.layout.top_title): a back arrow, the title in the middle and
 * a right area with an optional text button. The back arrow does nothing until a listener is set.
 */
public class TopTitleView extends LinearLayout {

    private ImageView backView;
    private TextView titleView;
    private TextView tvRightText;

    public TopTitleView(Context context) {
        super(context);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are set only after inflation. A TopTitleView built with `new` never runs
        // onFinishInflate, so its setters would hit null fields.
        backView = findViewById(R.id.top_title_back);
        titleView = findViewById(R.id.middle_title);
        tvRightText = findViewById(R.id.top_title_right_text);
        // The theme colour is read once, when the view is inflated. A later theme change does not
        // recolour a bar that already exists.
        setBackgroundColor(AppThemeHelper.getThemeColor());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the right text; an empty text hides it. */
    public void setRightText(String text) {
        tvRightText.setText(text);
        // A null or "" text hides the button. Any other text shows it again.
        tvRightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightListener(View.OnClickListener listener) {
        tvRightText.setOnClickListener(listener);
    }

    /**
     * Exposed so screens can style or change the right button directly.
     */
    public TextView getTvRightText() {
        return tvRightText;
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
