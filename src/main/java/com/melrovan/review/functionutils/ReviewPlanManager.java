/*
 * Manages the review schedule of one note: it prompts to add a plan, lets the user pick a review
 * model, rebuilds the note's pending ReviewNote rows from that model's Time list, and stops
 * reviewing by flagging pending rows as deleted. The noteId field is shared state: checkShowDial,
 * stopReview and showSwitchModelWheelDia set it before opening a dialog, and the later rightClick
 * from SwitchModelDialogue works on that stored id. Database access goes through the manager and
 * context inherited from BaseDao. Each change is followed by a widget update broadcast and the
 * optional completion and home-data listeners.
 */
package com.melrovan.review.functionutils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class ReviewPlanManager extends BaseDao implements SwitchModelDialogue.BtnPlanClickListenser {

    private String noteId;
    private DataCompleteListenser completeListenser;
    private UpdateHomeDataListenser listenser;

    public ReviewPlanManager(Context con) {
        context = con;
    }

    public void setUpdateHomeListenser(UpdateHomeDataListenser home) {
        listenser = home;
    }

    /**
     * Prompts only when the note has no pending review rows. Confirming opens the model picker
     * with 30, and its right click lands in rightClick.
     */
    public void checkShowDial(String id) {
        noteId = id;
        reviewNoteCount = getitemCount(noteId);
        if (reviewNoteCount == 0) {
            DialogueUtils magicSelectPhotoDialog = new DialogueUtils(context, 1);
            magicSelectPhotoDialog.setTitle(InternationalUtils.getString(R.string.note_add_review));
            magicSelectPhotoDialog.setBody(InternationalUtils.getString(R.string.note_add_remind));
            magicSelectPhotoDialog.setFoot(InternationalUtils.getString(R.string.note_no_add), InternationalUtils.getString(R.string.note_add));
            magicSelectPhotoDialog.showDia();
            magicSelectPhotoDialog.registerListenser(new DialogueUtils.ClickListenser() {
                @Override
                public void onDialogueClick(int id, int dialogId, int dataId, AlertDialog dialog) {
                    switch (id) {
                        case (R.id.btn_ok):
                            SwitchModelDialogue fragment = new SwitchModelDialogue(context, 30);
                            fragment.addClickListenser(ReviewPlanManager.this);
                            fragment.showDialogue();
                            break;
                        case (R.id.btn_cancel):
                            break;
                    }
                }

                @Override
                public void onListViewItemClick(int dialogId, int dataId, int listenserId, AlertDialog dialog) {

                }

                @Override
                public void onTextChangeListenser(String str, int dataId) {

                }
            });
        }
    }

    /**
     * Set by checkShowDial from getitemCount just before the zero check.
     */
    private int reviewNoteCount = 0;
    /**
     * Counts the rows returned by getNoReviewNoteById, which the rest of this class treats as the
     * note's pending reviews.
     */
    public int getitemCount(String noteId) {
        return manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list().size();
    }

    /**
     * Stores the id and asks for confirmation. Only the OK button runs deltetData, which flags the
     * pending rows as deleted.
     */
    public void stopReview(String noteId) {
        this.noteId = noteId;
        DialogueUtils magicSelectPhotoDialog = new DialogueUtils(context, 1);
        magicSelectPhotoDialog.setTitle(InternationalUtils.getString(R.string.note_stop));
        magicSelectPhotoDialog.setBody(InternationalUtils.getString(R.string.note_delete_));
        magicSelectPhotoDialog.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        magicSelectPhotoDialog.showDia();
        magicSelectPhotoDialog.registerListenser(new DialogueUtils.ClickListenser() {
            @Override
            public void onDialogueClick(int id, int dialogId, int dataId, AlertDialog dialog) {
                switch (id) {
                    case (R.id.btn_ok):
                        deltetData();
                        break;
                }
            }

            @Override
            public void onListViewItemClick(int dialogId, int dataId, int listenserId, AlertDialog dialog) {

            }

            @Override
            public void onTextChangeListenser(String str, int dataId) {

            }
        });
    }

    /**
     * Opens the picker directly with 60, for a note that may already have a plan, which rightClick
     * then replaces.
     */
    public void showSwitchModelWheelDia(String noteId) {
        this.noteId = noteId;
        SwitchModelDialogue fragment = new SwitchModelDialogue(context, 60);
        fragment.addClickListenser(this);
        fragment.showDialogue();
    }

    /**
     * Requires noteId to match a note, since get(0) is taken from the query result. Builds one row
     * per Time of the chosen model and creation time, and inserts all rows in one insertAll before
     * calendar reminders are added for the same list.
     */
    private void addReviewNoteDate(String modelId, long creatTime) {
        Note note = (Note) manager.getNoteQuery().getNoteById(noteId).list().get(0);
        List<Time> ls = manager.getTimeQuery().getTimeListByModelIdAndTimeId(modelId, creatTime).list();
        MyLog.log(ValueOfTag.Tag_ChangeReviewModel, "TimeSize---" + ls.size(), 2);
        ReviewNote red;
        List<ReviewNote> lr = new ArrayList<>();
        long base = System.currentTimeMillis();
        for (int i = 0; i < ls.size(); i++) {
            Time time = ls.get(i);
            red = new ReviewNote();

            // The remind flag is 1 when the row's position is below that Time's time_during value.
            // For example, position 2 with time_during 5 gives 1, while position 5 gives 0.
            if (i < time.getTime_during()) {
                red.setReviewNote_remind(1);
            }else {
                red.setReviewNote_remind(0);
            }
            red.setId(UUIDUtils.getUUId());
            red.setNoteId(note.getId());
            // each review time is computed from the previous one
            base = DataUtils.getAllTimeMi(time.getTime_during(), time.getTime_type(), base);
            red.setReviewNote_time(base);
            lr.add(red);
        }
        manager.getReviewNoteQuery().insertAll(lr);
        CalendarRemindManagerUtils.getInsertReminderUtils().insertReminders(lr);
        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);

        if (completeListenser != null) {
            completeListenser.complete();;
        }

        if(listenser != null) {
            listenser.updataHomeData();
        }
    }

    /**
     * Marks the note's pending rows with the deleted flag and writes them back with updateAllCal
     * rather than removing them. Calendar reminders are deleted by matching the note's title.
     */
    private void deltetData() {
        List<ReviewNote> rn = manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list();

        MyLog.log(ValueOfTag.Tag_ChangeReviewModel, "DeleteReviewLineCount--" + rn.size(), 5);
        for (int i = 0; i < rn.size(); i++) {
            rn.get(i).setReviewNote_del(true);
        }
        Note note = manager.getNoteQuery().getNoteEntityById(noteId);
        CalendarRemindManagerUtils.getInsertReminderUtils().deleteRemindersByTitle(note.getNote_title());
        manager.getReviewNoteQuery().updateAllCal(rn);
        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
        if (completeListenser != null) {
            completeListenser.complete();
        }
    }

    public void setCompleteListenser(DataCompleteListenser completeListenser) {
        this.completeListenser = completeListenser;
    }

    /**
     * Runs on a worker thread. Deletion must come first, because deltetData reads the pending rows
     * before the new ones exist, so the fresh schedule is not flagged. Both steps call
     * completeListenser, so it fires twice, and the listeners run on this worker thread. Only the
     * progress dialog is closed through the main-looper handler, after a 300 ms pause.
     */
    @Override
    public void rightClick(View view, final int position, final String modelId, final long creatTime) {
        final DialogueUtils dia = new DialogueUtils(context);
        dia.showProgressDialogue();
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                deltetData();
                addReviewNoteDate(modelId, creatTime);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dia.disMiss();;
                    }
                });
            }
        }).start();
    }

    @Override
    public void leftClick(View view, int position) {

    }

    /**
     * Notified after a schedule is added or the pending rows are deleted.
     */
    public interface DataCompleteListenser {
        void complete();
    }
}
