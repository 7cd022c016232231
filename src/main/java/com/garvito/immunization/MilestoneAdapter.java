/*
 * Renders each vaccine row with its name, icon and due date, where the due date is the stored
 * birth date plus that row's offset in days. The three arrays are read by the same position and
 * must have equal length, and the row count comes from names, which is passed to the superclass.
 */
package com.garvito.immunization;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MilestoneAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] names;
    private final String[] delays;
    private final Integer[] icons;
    private final String birthDate;

    public MilestoneAdapter(Activity activity,
                            String[] names,
                            String[] delays,
                            Integer[] icons,
                            String birthDate) {
        super(activity, R.layout.list_items, names);
        this.activity = activity;
        this.names = names;
        this.delays = delays;
        this.icons = icons;
        this.birthDate = birthDate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_items, null, true);
        TextView txtTitle = rowView.findViewById(R.id.injname);
        TextView txtDate = rowView.findViewById(R.id.injdated);
        ImageView imageView = rowView.findViewById(R.id.injimg);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so the row's date is counted
            // from today.
            c.setTime(df.parse(birthDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, Integer.parseInt(delays[position]));
        String calculatedDate = df.format(c.getTime());
        txtTitle.setText(names[position]);
        txtDate.setText(calculatedDate);
        imageView.setImageResource(icons[position]);
        return rowView;
    }
}
