/*
 * Turns an array of CountryClass items into list rows: each row is inflated from the layout id
 * given to the constructor, and its text view and image view are filled with the name and drawable
 * id of the item at that position.
 */
package com.rennemex.rrbjemodelpaper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CountryAdapter extends ArrayAdapter<CountryClass> {
    private int resource;

    private CountryClass [] countryList;

    /**
     * Keeps the layout id and the same array handed to ArrayAdapter, so the row count ArrayAdapter
     * reports matches the indexes getView reads.
     */
    public CountryAdapter(Context context, int resource, CountryClass [] objects){
        super(context,resource,objects);
        this.resource = resource;
        this.countryList = objects;

    }
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater  = (LayoutInflater)getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row =inflater.inflate(resource, null);
        TextView countryNameholder = row.findViewById(R.id.textView);

        ImageView countryflagholder =row.findViewById(R.id.imageView);

        CountryClass myCountry = countryList[position];

        countryNameholder.setText(myCountry.getName());

        countryflagholder.setImageResource(myCountry.getFlag());


        return row;
    }
}
