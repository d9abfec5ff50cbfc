/*
 * Lists notification sounds from StaticValue. A tap maps the position to a Uri, saves it as a
 * string and toasts the entry's name. Position 0 is the system default notification sound, and the
 * rest index ringToneManager one step lower.
 */
package com.melrovan.review.activity.setting;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.MusicUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

/**
 * Reminder ringtone: the tapped notification sound's uri is kept as "uri" in the "position" table,
 * where FirstInitData puts the default one.
 */
public class SetSoundActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_sound);
        inItHead(R.drawable.ic_back_light, "提醒铃声");
        // Runs before the list reads StaticValue.musicNmaes and StaticValue.ringToneManager.
        MusicUtils.getRing(this);
        ListView listView = (ListView) findViewById(R.id.lv_type);
        // The list shows musicNmaes directly, so its positions line up with the mapping below.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, StaticValue.musicNmaes));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the default sound, ringtone n is at position n + 1
                Uri uri = position == 0 ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        : StaticValue.ringToneManager.getRingtoneUri(position - 1);
                // String.valueOf stores a null uri as the text "null" instead of throwing.
                SharedPreferencesUtils.saveInfo(SetSoundActivity.this, "uri", String.valueOf(uri), "position");
                // Confirms the choice by the tapped entry's name.
                toast(StaticValue.musicNmaes.get(position));
            }
        });
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
