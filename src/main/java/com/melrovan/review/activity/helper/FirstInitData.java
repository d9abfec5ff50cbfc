/*
 * Seeds the database and preferences with starter content. putData inserts one default Type, a
 * default Model, thirteen Time rows tied to that model, four Notes under the default type, and one
 * ReviewNote for each note. It then writes reminder and sound defaults to SharedPreferences. The
 * order of the calls matters because later steps read back rows that earlier steps inserted.
 * putNoteData needs the default type, putTimeData needs the default model, and putReviewNoteData
 * needs at least four notes. putSpData writes only the preference defaults and touches no table.
 */
package com.melrovan.review.activity.helper;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class FirstInitData {
    public QueryManager manager;
    public OperationDao operate;
    private final int PER_MIN = 0, PER_HOUR = 1, PER_DAY = 2, PER_MOUNTH = 3, PER_YEAR = 4;
    private Context context;

    public FirstInitData(Context context) {
        this.context = context;
        manager = QueryManager.getManager();
    }

    public void putData() {
        // Must run before putNoteData, which takes the first default type and would fail on an
        // empty list.
        putTypeData();
        // Must run before putTimeData, which reads the first default model.
        putModelData();
        putTimeData();
        putNoteData();
        // Runs after putNoteData because it indexes the first four notes returned by getAllNote.
        putReviewNoteData();
        setRemindTime();
        setSound();
    }

    public void putSpData() {
        setRemindTime();
        setSound();
    }

    private void setRemindTime() {
        // Reminder time defaults to 8:30, stored as separate hour and minute ints in the "setting"
        // table. musicPosition goes to the "position" table instead.
        SharedPreferencesUtils.saveInfoInt(context, "hour", 8, "setting");
        SharedPreferencesUtils.saveInfoInt(context, "minute", 30, "setting");
        SharedPreferencesUtils.saveInfoInt(context, "musicPosition", 0, "position");
        SharedPreferencesUtils.saveInfoInt(context, "isVibrate", 100, "setting");
    }

    private void setSound() {
        // Stores the system default notification sound as a URI string under "uri" in the same
        // "position" table as musicPosition.
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        SharedPreferencesUtils.saveInfo(context, "uri", defaultRingtoneUri.toString(), "position");
    }

    private void putTypeData() {
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_default(true);    //设置为不可删除的类型
        // Sort value 0 places this type in the first slot of the sort order.
        type.setType_sort(0L);
        type.setType_name(InternationalUtils.getString(R.string.first_type));
        manager.getTypeQuery().insert(type);
    }

    private void putModelData() {
        Model model = new Model();
        model.setModel_ctime(System.currentTimeMillis());
        model.setModel_name(InternationalUtils.getString(R.string.first_model));
        model.setModel_default(true);
        // 14 * 24 * 60 * 60 = 1,209,600, the number of seconds in 14 days. The L suffix makes the
        // product a long.
        model.setModel_alltime(14 * 24 * 60 * 60L);
        model.setModel_count(14);
        model.setModel_tip(InternationalUtils.getString(R.string.first_model_tip));
        model.setId(UUIDUtils.getUUId());
        manager.getModelQuery().insert(model);
    }

    private void putNoteData() {
        // Relies on putTypeData having inserted a default type. Index 0 throws if the query
        // returns nothing.
        List<Type> types = manager.getTypeQuery().getDefaultType().list();
        Type type = types.get(0);
        Note note = new Note();
        note.setNote_title(InternationalUtils.getString(R.string.first_title1));
        note.setId(UUIDUtils.getUUId());
        note.setNote_content(InternationalUtils.getString(R.string.first_content1));
        // All four notes share the default type and are stamped with the current time at their own
        // insert.
        note.setTypeId(type.getId());
        note.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note);

        Note note1 = new Note();
        note1.setNote_title(InternationalUtils.getString(R.string.first_title2));
        note1.setId(UUIDUtils.getUUId());
        note1.setNote_content(InternationalUtils.getString(R.string.first_content2));
        note1.setTypeId(type.getId());
        note1.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note1);

        Note note2 = new Note();
        note2.setId(UUIDUtils.getUUId());
        note2.setNote_title(InternationalUtils.getString(R.string.first_title3));
        note2.setNote_content(InternationalUtils.getString(R.string.first_content3));
        note2.setTypeId(type.getId());
        note2.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note2);

        Note note3 = new Note();
        note3.setId(UUIDUtils.getUUId());
        note3.setNote_title(InternationalUtils.getString(R.string.first_title4));
        note3.setNote_content(InternationalUtils.getString(R.string.first_content4));
        note3.setTypeId(type.getId());
        note3.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note3);
    }

    private void putReviewNoteData() {
        // Takes notes 0 to 3 in whatever order getAllNote returns, so there must be at least four
        // notes or get() throws.
        List<Note> noteList = manager.getNoteQuery().getAllNote().list();
        Note note = noteList.get(0);
        ReviewNote reviewNote = new ReviewNote();
        reviewNote.setNoteId(note.getId());
        reviewNote.setId(UUIDUtils.getUUId());
        // Set 30 seconds in the past, so the first three entries are already due when seeding
        // ends.
        reviewNote.setReviewNote_time(System.currentTimeMillis() - 30 * 1000L);
        reviewNote.setReviewNote_del(false);
        // Every entry starts with done, remind and sort at 0 and with the del and update flags
        // false.
        reviewNote.setReviewNote_done(0);
        reviewNote.setReviewNote_remind(0);
        reviewNote.setReviewNote_sort(0);
        reviewNote.setReviewNote_update(false);
        manager.getReviewNoteQuery().insert(reviewNote);

        Note note1 = noteList.get(1);
        ReviewNote reviewNote1 = new ReviewNote();
        reviewNote1.setNoteId(note1.getId());
        reviewNote1.setId(UUIDUtils.getUUId());
        reviewNote1.setReviewNote_time(System.currentTimeMillis() - 30 * 1000L);
        reviewNote1.setReviewNote_del(false);
        reviewNote1.setReviewNote_done(0);
        reviewNote1.setReviewNote_remind(0);
        reviewNote1.setReviewNote_sort(0);
        reviewNote1.setReviewNote_update(false);
        manager.getReviewNoteQuery().insert(reviewNote1);

        Note note2 = noteList.get(2);
        ReviewNote reviewNote2 = new ReviewNote();
        reviewNote2.setNoteId(note2.getId());
        reviewNote2.setId(UUIDUtils.getUUId());
        reviewNote2.setReviewNote_time(System.currentTimeMillis() - 30 * 1000L);
        reviewNote2.setReviewNote_del(false);
        reviewNote2.setReviewNote_done(0);
        reviewNote2.setReviewNote_remind(0);
        reviewNote2.setReviewNote_sort(0);
        reviewNote2.setReviewNote_update(false);
        manager.getReviewNoteQuery().insert(reviewNote2);

        Note note3 = noteList.get(3);
        ReviewNote reviewNote3 = new ReviewNote();
        reviewNote3.setNoteId(note3.getId());
        reviewNote3.setId(UUIDUtils.getUUId());
        // Unlike the other three, this entry is set 60 seconds ahead, so the fourth note returned
        // by getAllNote is not yet due.
        reviewNote3.setReviewNote_time(System.currentTimeMillis() + 60 * 1000L);
        reviewNote3.setReviewNote_del(false);
        reviewNote3.setReviewNote_done(0);
        reviewNote3.setReviewNote_remind(0);
        reviewNote3.setReviewNote_sort(0);
        reviewNote3.setReviewNote_update(false);
        manager.getReviewNoteQuery().insert(reviewNote3);
    }

    private void putTimeData() {
        // Reads back the model inserted by putModelData. An empty result makes get(0) throw.
        Model model = (Model) manager.getModelQuery().getDefaultModel().list().get(0);
        List<Time> times = new ArrayList<>();
        Time time = new Time();
        time.setModel(model);
        // Creation times are offset by +2000 to +13000 ms so that the rows sort in insertion
        // order. Each offset is added to its own currentTimeMillis read.
        time.setTime_ctime(System.currentTimeMillis() + 2000L);
        // time_type values 0, 2, 3 and 4 used in these rows equal PER_MIN, PER_DAY, PER_MOUNTH and
        // PER_YEAR. time_during is the count paired with each type.
        time.setTime_type(0);
        time.setTime_during(30L);
        time.setId(UUIDUtils.getUUId());
        times.add(time);

        Time time1 = new Time();
        time1.setTime_ctime(System.currentTimeMillis() + 3000L);
        time1.setModel(model);
        // The type 2 rows carry durations 1, 1, 2, 3, 5, 8 and 15 in creation order.
        time1.setTime_type(2);
        time1.setTime_during(1L);
        time1.setId(UUIDUtils.getUUId());
        times.add(time1);

        Time time2 = new Time();
        time2.setTime_ctime(System.currentTimeMillis() + 4000L);
        time2.setModel(model);
        time2.setTime_type(2);
        time2.setTime_during(1L);
        time2.setId(UUIDUtils.getUUId());
        times.add(time2);

        Time time3 = new Time();
        time3.setModel(model);
        time3.setTime_type(2);
        time3.setTime_during(2L);
        time3.setTime_ctime(System.currentTimeMillis() + 5000L);
        time3.setId(UUIDUtils.getUUId());
        times.add(time3);

        Time time4 = new Time();
        time4.setModel(model);
        time4.setTime_type(2);
        time4.setTime_ctime(System.currentTimeMillis() + 6000L);
        time4.setTime_during(3L);
        time4.setId(UUIDUtils.getUUId());
        times.add(time4);

        Time time5 = new Time();
        time5.setModel(model);
        time5.setTime_type(2);
        time5.setTime_ctime(System.currentTimeMillis() + 7000L);
        time5.setTime_during(5L);
        time5.setId(UUIDUtils.getUUId());
        times.add(time5);

        Time time6 = new Time();
        time6.setModel(model);
        time6.setTime_type(2);
        time6.setTime_during(8L);
        time6.setTime_ctime(System.currentTimeMillis() + 8000L);
        time6.setId(UUIDUtils.getUUId());
        times.add(time6);

        Time time7 = new Time();
        time7.setModel(model);
        time7.setTime_type(2);
        time7.setTime_during(15L);
        // Same +8000 offset as time6, so the two rows differ only by the separate clock reads.
        time7.setTime_ctime(System.currentTimeMillis() + 8000L);
        time7.setId(UUIDUtils.getUUId());
        times.add(time7);

        Time time8 = new Time();
        time8.setModel(model);
        // The type 3 rows carry durations 1, 2, 4 and 8.
        time8.setTime_type(3);
        time8.setTime_during(1L);
        time8.setTime_ctime(System.currentTimeMillis() + 9000L);
        time8.setId(UUIDUtils.getUUId());
        times.add(time8);

        Time time9 = new Time();
        time9.setModel(model);
        time9.setTime_type(3);
        time9.setTime_ctime(System.currentTimeMillis() + 10000L);
        time9.setTime_during(2L);
        time9.setId(UUIDUtils.getUUId());
        times.add(time9);

        Time time10 = new Time();
        time10.setModel(model);
        time10.setTime_type(3);
        time10.setTime_during(4L);
        time10.setTime_ctime(System.currentTimeMillis() + 11000L);
        time10.setId(UUIDUtils.getUUId());
        times.add(time10);

        Time time11 = new Time();
        time11.setModel(model);
        time11.setTime_type(3);
        time11.setId(UUIDUtils.getUUId());
        time11.setTime_during(8L);
        time11.setTime_ctime(System.currentTimeMillis() + 12000L);
        times.add(time11);

        Time time12 = new Time();
        time12.setModel(model);
        time12.setTime_type(4);
        time12.setId(UUIDUtils.getUUId());
        time12.setTime_during(1L);
        time12.setTime_ctime(System.currentTimeMillis() + 13000L);
        times.add(time12);
        // All thirteen rows are inserted in one insertAll call after the list is built.
        manager.getTimeQuery().insertAll(times);
    }
}
