/*
 * Two-step picker. showDialogue lists all models by name, and picking one opens a second list of
 * that model's Time steps. Picking a step calls the listener's rightClick with the model's
 * position in the first list, the model id and the step's Time_ctime. Both lists are built by
 * showList as MyDialogueUtils LIST dialogues that carry the request code. addClickListenser must
 * be called before a step can be picked, and leftClick is never called here.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.List;

/**
 * Lists the review models to pick a new plan from, then the picked model's steps to start from.
 * A pick reports the model and the Time_ctime of the chosen step (the first step: the whole plan).
 */
public class SwitchModelDialogue {

    public interface BtnPlanClickListenser {
        /**
         * Here view is always null, and creatTime is the picked step's Time_ctime.
         */
        void rightClick(View view, int position, String modelId, long creatTime);

        void leftClick(View view, int position);
    }

    private final Context context;
    /** request code the dialogue hands back with its clicks */
    private final int code;
    private BtnPlanClickListenser listenser;

    public SwitchModelDialogue(Context context, int code) {
        this.context = context;
        this.code = code;
    }

    public void addClickListenser(BtnPlanClickListenser listenser) {
        this.listenser = listenser;
    }

    public void showDialogue() {
        // Read fresh on each call. The list is captured so the picked position indexes the same
        // list whose names were shown.
        final List<Model> models = QueryManager.getManager().getModelQuery().getAllModel().list();
        String[] names = new String[models.size()];
        // names[i] comes from models.get(i), so a list position maps straight back to its model.
        for (int i = 0; i < names.length; i++) {
            names[i] = models.get(i).getModel_name();
        }
        showList(R.string.note_switch_model, names, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                showStepDialogue(position, models.get(position).getId());
            }
        });
    }

    private void showStepDialogue(final int position, final String modelId) {
        // Steps keep the order the query returns, and the numbers shown follow that order.
        final List<Time> times = QueryManager.getManager().getTimeQuery().getTimeListQueryByModelId(modelId).list();
        String[] steps = new String[times.size()];
        for (int i = 0; i < steps.length; i++) {
            // The label is the 1-based index, the duration and the unit name; for i = 1 with a
            // duration of 3 it reads "2. 3 " followed by the unit's name.
            steps[i] = (i + 1) + ". " + times.get(i).getTime_during() + " " + DataUtils.getTypeNameByType(times.get(i).getTime_type());
        }
        showList(R.string.note_switch_step, steps, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int step, int type, int code, AlertDialog alertDialog) {
                // step indexes this list and times, which match one to one, while position still
                // refers to the model list.
                listenser.rightClick(null, position, modelId, times.get(step).getTime_ctime());
            }
        });
    }

    private void showList(int title, String[] body, MyDialogueUtilsListenser onPick) {
        // All lists share the request code given to the constructor; the code the callbacks
        // receive is not used.
        MyDialogueUtils dialogue = new MyDialogueUtils(context, MyDialogueUtils.DialogueType.LIST, onPick, code);
        dialogue.clear(false, true);
        dialogue.setTitle(context.getString(title));
        dialogue.setBody(body);
        dialogue.showDia();
    }
}
