/*
 * Collects a baby's name and birth date from the dateselect layout. save turns the picker's day,
 * month and year into a dd-MM-yyyy string, writes both values to the app's private preferences and
 * then starts MilestonesActivity, which reads them back. The layout must provide the babyname and
 * babydob views that save looks up.
 */
package com.garvito.immunization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateselectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dateselect);
    }

    /**
     * Stores the name and the birth date, in the dd-MM-yyyy form MilestoneAdapter parses, where
     * MilestonesActivity.getPreference reads them, and opens the milestones.
     */
    public void save(View view) {
        EditText babyName = findViewById(R.id.babyname);
        DatePicker babyDob = findViewById(R.id.babydob);
        Calendar c = Calendar.getInstance();
        // DatePicker months count from zero just as Calendar's do, so November passes straight
        // through as 10 and is formatted as 11. The time of day stays at the current time, and the
        // format then drops it.
        c.set(babyDob.getYear(), babyDob.getMonth(), babyDob.getDayOfMonth());
        getSharedPreferences(getString(R.string.app_name) + "_prefs", Context.MODE_PRIVATE).edit()
                .putString("babyname", babyName.getText().toString())
                .putString("babydob", new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()))
                .apply();
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the activity started here already sees the new values.
        startActivity(new Intent(DateselectActivity.this, MilestonesActivity.class));
    }
}
