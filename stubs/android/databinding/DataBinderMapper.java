/*
 * Stand-in for the data binding runtime's DataBinderMapper: maps a bound layout to its binding
 * class. The app holds the one implementation (com.dallatia.camviewplus.DataBinderMapperImpl).
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding for a root view of layoutId, or null when the layout is not bound. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** Maps a root view's tag, such as "layout/live_device_item_0", to its layout id, or 0. */
    public abstract int getLayoutId(String tag);
}
