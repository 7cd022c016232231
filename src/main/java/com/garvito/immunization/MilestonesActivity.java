/*
 * Shows the baby's saved name and date of birth above a list of vaccines with their due dates,
 * then adds a banner ad view to the ads container. Both values come from shared preferences
 * through getPreference, and the same date string is handed to MilestoneAdapter, which computes
 * each row's date. The system back action and the toolbar up arrow both start DateselectActivity.
 */
package com.garvito.immunization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MilestonesActivity extends AppCompatActivity {


    /**
     * Names, day offsets and icons are index-aligned with 32 entries each, and MilestoneAdapter
     * reads all three by row position, so adding or removing a vaccine means changing every array
     * at the same index.
     */
    String[] vaccineNames = {"BCG", "OPV-0", "HapetitisB", "OPV-1", "OPV-2", "OPV-3", "Pentavalent-1",
            "Pentavalent-2", "Pentavalent-3", "Rotovirus-1", "Rotovirus-2",  "Rotovirus-3",
            "IPV-1", "IPV-2", "Measeles-1", "JE-1", "VitaminA-1", "DPT-Booster", "Measeles-2", "OPVBooster", "JE-2",
            "Vitamin-A-2", "Vitamin-A-3", "Vitamin-A-4", "Vitamin-A-5", "Vitamin-A-6",
            "Vitamin-A-7", "Vitamin-A-8", "Vitamin-A-9", "DPTBooster-2", "TT", "TT"};

    /**
     * Offsets are days after birth, written as decimal strings; for example, index 14 holds 270,
     * which places Measeles-1 270 days after the birth date.
     */
    String[] vaccineDelays = {"0", "0", "0", "42", "70", "98", "42",
            "70", "98", "42", "70",  "98",
            "42", "98", "270", "270", "270", "480", "480", "480", "480",
            "480", "660", "840", "1020", "1200",
            "1380", "1560", "1740", "1800", "3600", "5760"};
    Integer[] vaccineIcons = {
            R.drawable.inj, R.drawable.oral, R.drawable.inj,
            R.drawable.oral, R.drawable.oral, R.drawable.oral,
            R.drawable.inj, R.drawable.inj, R.drawable.inj,
            R.drawable.oral, R.drawable.oral, R.drawable.oral,
            R.drawable.inj, R.drawable.inj, R.drawable.inj, R.drawable.inj,
            R.drawable.oral, R.drawable.inj, R.drawable.inj, R.drawable.oral, R.drawable.inj,
            R.drawable.oral, R.drawable.oral, R.drawable.oral, R.drawable.oral,
            R.drawable.oral, R.drawable.oral, R.drawable.oral, R.drawable.oral,
            R.drawable.inj, R.drawable.inj, R.drawable.inj};


    TextView babyNameView, babyDateView;
    MilestoneAdapter adapter;
    ListView milestoneList;
    private AdView adView;


    /**
     * Reads from the private preference file named after the app name plus _prefs; a missing key
     * yields the string NO, which is then shown as the name or date and passed to the adapter as
     * the birth date.
     */
    public String getPreference(String prefName) {
        return getSharedPreferences(getString(R.string.app_name) + "_prefs", Context.MODE_PRIVATE).getString(prefName, "NO");
    }

    /**
     * The superclass is not called, so this activity is not finished; a new date selection screen
     * is started on top of it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MilestonesActivity.this, DateselectActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.milestones);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        babyNameView = findViewById(R.id.babnamenow);
        babyNameView.setText(getPreference("babyname"));

        babyDateView = findViewById(R.id.babydatenow);
        babyDateView.setText(getPreference("babydob"));

        milestoneList = findViewById(R.id.milestone);

        adapter = new MilestoneAdapter(MilestonesActivity.this, vaccineNames, vaccineDelays, vaccineIcons, getPreference("babydob"));
        milestoneList.setAdapter(adapter);

        LinearLayout layout = findViewById(R.id.ads);

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The toolbar up arrow, enabled in onCreate, goes to the date selection screen in the same
        // way as back.
        if (id == android.R.id.home) {
            Intent intent = new Intent(MilestonesActivity.this, DateselectActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
