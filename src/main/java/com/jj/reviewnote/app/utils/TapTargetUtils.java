package com.jj.reviewnote.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One-time feature guides; each tag stored as "used" in ShareSaveUtils is never shown again.
 */
public class TapTargetUtils {

    /**
     * The tag is stored only when the whole sequence finishes, so a canceled sequence shows again
     * next time.
     */
    public static void showTagTargetList(Activity activity,String tag,List<TagResoureceData> list){
        if(ShareSaveUtils.getStringFromTable(tag).equals("used")){
            return;
        }

        new TapTargetSequence(activity)
                .targets(getTapTargets(list))
                .listener(new TapTargetSequence.Listener() {
                    // Marks the sequence as shown once it is finished
                    @Override
                    public void onSequenceFinish() {
                        ShareSaveUtils.saveStringInTable(tag,"used");
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                    }


                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {

                    }
                }).start();
    }

    /**
     * Keeps list order, which sets the order the targets appear in the sequence.
     */
    public static List<TapTarget> getTapTargets(List<TagResoureceData> list){
        List<TapTarget> targets = new ArrayList<>();
        for(TagResoureceData tagResoureceData:list){
            TapTarget tar=TapTarget.forView(tagResoureceData.getView(),tagResoureceData.getTitle(),tagResoureceData.getSubTitle());
            targets.add(tar);
        }
        return targets;
    }


    /**
     * Passes a listener that does nothing, so callers can skip the click handling.
     */
    public static void showTagTarget(String tag, Activity activity, View view, String title, String subTitle) {
        showTagTarget(tag, activity, view, title, subTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Marks the tag used before showing, so the guide counts as seen even if it is never finished.
     */
    public static void showTagTarget(String tag, Activity activity, View view, String title, String subTitle,final View.OnClickListener onClickListener) {
        if(ShareSaveUtils.getStringFromTable(tag).equals("used"))
            return;
        ShareSaveUtils.saveStringInTable(tag,"used");
        TapTargetView.showFor(activity,
                TapTarget.forView(view, title, subTitle)
                        .outerCircleColor(R.color.teach_blue)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.teach_blue_dark)   // Specify a color for the target circle
                        .titleTextSize(20)                  // Specify the size (in sp) of the title text
                        .titleTextColor(R.color.white)      // Specify the color of the title text
                        .descriptionTextSize(14)            // Specify the size (in sp) of the description text
                        .descriptionTextColor(R.color.white)  // Specify the color of the description text
                        .textColor(R.color.white)            // Specify a color for both the title and description text
                        .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                        .dimColor(R.color.white)            // Color to dim behind the view
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(60),                  // Specify the target radius (in dp)
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);      // This call is optional
                        // Forwards the target view as the clicked view, not the view the guide
                        // points at.
                        onClickListener.onClick(view);

                    }
                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);
                    }
                });
    }


    /**
     * Passes a listener that does nothing; the bounds-based overload below never calls it.
     */
    public static void showTagTarget(String tag, final Activity activity, String title, String subTitle) {
        showTagTarget(tag, activity, title, subTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Guides a fixed region at the top-left corner twice the size of the ic_action drawable; the
     * tag is marked used before showing, so this guide appears only once.
     */
    public static void showTagTarget(String tag, final Activity activity, String title, String subTitle, final View.OnClickListener onClickListener) {
        if(ShareSaveUtils.getStringFromTable(tag).equals("used"))
            return;
        ShareSaveUtils.saveStringInTable(tag,"used");
        // The returned display is discarded.
        activity.getWindowManager().getDefaultDisplay();

        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_action);

        Rect recBound = new Rect(
                0,
                0,
                drawable.getIntrinsicWidth() * 2,
                drawable.getIntrinsicHeight() * 2);

        // Same object as recBound, not a copy.
        Rect target = recBound;

        // Specify the offset in case the target isn't a simple center point
        target.offset(0, 0);
        TapTargetView.showFor(activity,
                TapTarget.forBounds(target, title, subTitle)
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .tintTarget(false),                  // Whether to tint the target view's color
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);      // This call is optional
                    }

                    // Reacts to a click on the dimmed area outside the outer circle
                    @Override
                    public void onOuterCircleClick(TapTargetView view) {
                        super.onOuterCircleClick(view);
                        Toast.makeText(view.getContext(), "You clicked the outer circle!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        Log.d("TapTargetViewSample", "You dismissed me :(");
                    }
                });
    }

    /**
     * Inner (non-static) class, so new instances need an enclosing TapTargetUtils instance.
     */
    public class TagResoureceData{
        private View view;
        private String title;
        private String subTitle;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
