// Stand-in for MRichEditor: a toolbar button that runs its ActionType on the editor and is tinted by its activated state.
package com.even.mricheditor.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

public class ActionImageView extends AppCompatImageView {
    private ActionType mActionType;
    private RichEditorAction mRichEditorAction;
    private int mActivatedColor;
    private int mDeactivatedColor;

    public ActionImageView(Context context) {
        super(context);
    }

    public void setActionType(ActionType actionType) {
        mActionType = actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        mRichEditorAction = richEditorAction;
    }

    public void setActivatedColor(int colorRes) {
        mActivatedColor = colorRes;
        tint();
    }

    public void setDeactivatedColor(int colorRes) {
        mDeactivatedColor = colorRes;
        tint();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        tint();
    }

    public void command() {
        if (mActionType != null && mRichEditorAction != null) {
            mRichEditorAction.perform(mActionType);
        }
    }

    private void tint() {
        int res = isActivated() ? mActivatedColor : mDeactivatedColor;
        if (res != 0) {
            setColorFilter(ContextCompat.getColor(getContext(), res));
        }
    }
}
