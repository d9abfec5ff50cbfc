// Stand-in for JiaoZiVideoPlayer: a plain view that keeps the media URL and shows its title; it plays nothing and never goes full screen.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class JZVideoPlayer extends FrameLayout {
    private final TextView mTitleView;
    private String mUrl;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new TextView(context);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The screen argument is ignored; JiaoZi uses it to pick the normal or full-screen layout.
     */
    public void setUp(String url, int screen, String title) {
        mUrl = url;
        mTitleView.setText(title);
    }

    public String getUrl() {
        return mUrl;
    }

    /** True when a full-screen player took the back press; the stand-in has none. */
    public static boolean backPress() {
        return false;
    }

    /** Nothing is ever playing, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
