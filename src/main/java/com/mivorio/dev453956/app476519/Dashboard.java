/*
 * Shows a grid whose cells come from DashboardAdapter. A tap at position p launches the class
 * named at p in the class-names array, titled with the string at p. The adapter refreshes its
 * resources on each start and recycles on each stop, so onCreate must set the adapter before
 * onStart can run.
 */
package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher: a grid of the app's sections. A tap opens the section's class by name.
 */
public class Dashboard extends SherlockActivity implements ClassNamesProvider, AdapterView.OnItemClickListener {

    private DashboardAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mivorio_dashboard_buttongrid);

        adapter = new DashboardAdapter(this);
        final GridView grid = (GridView) findViewById(R.id.dashboard_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public String[] getClassNamesArray(final Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Titles and class names are both indexed by the grid position, so the two arrays must
        // keep the same order and have an entry for every cell.
        final String[] titles = getResources().getStringArray(R.array.activity_000_titles);
        ActivityLauncher.launchActivityByName(this, getClassNamesArray(this)[position], titles[position]);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.refreshResources(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.recycle();
    }
}
