/*
 * Supplies a list of day strings to a spinner. Each call inflates a new single TextView. The first
 * entry gets extra styling on its last character.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennevio.driver.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Holds the caller's list, not a copy. Indexes passed to getItem and getView are looked up in
     * it directly.
     */
    List<String> days ;


    public SpinnerAdapter(Context context, List<String> days) {
        this.days = days;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int i) {
        return days.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Inflating with a null parent skips the parent's layout params. A new view is built on
        // every call.
        TextView textView = (TextView) inflater.inflate(R.layout.layout_spinner_item,null) ;

        if(i == 0 ){
            // Both spans cover only the final character, enlarged 1.2 times and turned black, so
            // the first entry must have at least one character.
            SpannableString spText = new SpannableString(days.get(0)+ "") ;

            spText.setSpan(new RelativeSizeSpan(1.2f),
                    spText.length() - 1 , spText.length() , 0) ;
            spText.setSpan(new ForegroundColorSpan(Color.BLACK),
                    spText.length() - 1 , spText.length() , 0 ) ;
            textView.setText(spText);
        }else{
            textView.setText(days.get(i)) ;
        }


        return textView;
    }
}
