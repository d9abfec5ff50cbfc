/*
 * A ContentProvider registered under the calendar authority, so ContentResolver calls from code
 * under test reach it. install grants both calendar permissions to the application before building
 * the provider. Tests then read events to see what was inserted.
 */
package com.jj.reviewnote.app.futils.calendar;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's calendar provider for tests: one calendar; keeps the events inserted. As on a phone,
 * it refuses callers without calendar access; install() stands for a user who granted it.
 */
public class SystemCalendar extends ContentProvider {
    /**
     * Public, in insertion order; each element is the ContentValues passed to insert, kept as
     * given.
     */
    public final List<ContentValues> events = new ArrayList<>();

    public static SystemCalendar install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        return Robolectric.setupContentProvider(SystemCalendar.class, "com.android.calendar");
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        // Throws SecurityException when READ_CALENDAR has not been granted.
        getContext().enforceCallingOrSelfPermission(Manifest.permission.READ_CALENDAR, "requires READ_CALENDAR");
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        // Only the /calendars path gets a row (_id 1), so a calendar lookup finds exactly one; any
        // other path gets an empty cursor with just the _id column.
        if (uri.getPath().equals("/calendars")) cursor.addRow(new Object[]{1});
        return cursor;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        if (uri.getPath().equals("/events")) events.add(values);
        // The new id is the list size after adding, so the first event gets 1 and the second 2. An
        // insert on another path stores nothing but still returns the current count.
        return ContentUris.withAppendedId(uri, events.size());
    }

    @Override public String getType(Uri uri) { return null; }
    /**
     * Deletes and updates change nothing and report 0 rows.
     */
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
