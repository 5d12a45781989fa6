/*
 * Stand-in for the data binding adapters' ViewBindingAdapter.
 */
package android.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
