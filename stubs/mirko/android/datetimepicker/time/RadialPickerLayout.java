// Stand-in for mirko's datetimepicker: the clock-face view type named in OnTimeSetListener; Android's picker is shown instead.
package mirko.android.datetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty FrameLayout here, unlike the library's view, which draws the clock face.
 */
public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
