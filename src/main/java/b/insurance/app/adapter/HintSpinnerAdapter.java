/*
 * Wraps another SpinnerAdapter and shifts its rows down by one behind a hint at position 0, so
 * wrapped row n appears at position n+1, and getItem(n+1) returns the wrapped item n. Position 0
 * is disabled and its drop-down view is an empty View, so the hint can stand as the selection but
 * cannot be picked.
 */
package b.insurance.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Shows a hint row before the wrapped adapter's rows, so a spinner starts with nothing chosen.
 * The hint row's item is null; it is left out of the drop-down.
 */
public class HintSpinnerAdapter extends BaseAdapter {

    public SpinnerAdapter adapter;
    public int hintLayout;
    public Context context;
    public String hint;

    public HintSpinnerAdapter(SpinnerAdapter adapter, int hintLayout, Context context, String hint) {
        this.adapter = adapter;
        this.hintLayout = hintLayout;
        this.context = context;
        this.hint = hint;
    }

    @Override
    public int getCount() {
        return adapter.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            TextView hintView = (TextView) LayoutInflater.from(context).inflate(hintLayout, parent, false);
            hintView.setText(hint);
            return hintView;
        }
        // convertView is not passed on, so the wrapped adapter always builds a fresh view and
        // never receives the hint's TextView.
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return new View(context);
        }
        return adapter.getDropDownView(position - 1, null, parent);
    }
}
