// Stand-in for JiaoZiVideoPlayer: the standard player view, the same plain view as JZVideoPlayer.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JZVideoPlayerStandard extends JZVideoPlayer {
    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in never enters full screen. */
    public void autoQuitFullscreen() {
    }
}
