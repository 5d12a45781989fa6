/*
 * Multi-type list adapter for a tree of up to three levels. Item types 0, 1 and 2 map to the three
 * given layouts, and each row is bound through data binding. Clicks on the parent rows and
 * checkboxes are forwarded through the base adapter's child-click mechanism.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int level0ResourceID, @LayoutRes int level1ResourceID,
                                             @LayoutRes int level2ResourceID, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, level0ResourceID);
        addItemType(TYPE_LEVEL_1, level1ResourceID);
        addItemType(TYPE_LEVEL_2, level2ResourceID);
    }

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int level0ResourceID, @LayoutRes int level1ResourceID,
                                             List<T> data) {
        // The two-level form passes 0 as the level-2 layout, so items should report only types 0
        // and 1.
        this(level0ResourceID, level1ResourceID, 0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // The item goes into binding variable 5 of whichever level layout this row was inflated
        // from.
        binding.setVariable(5, item);
        // Every level's ids are registered on every row, so one convert method serves all three
        // layouts.
        helper.addOnClickListener(R.id.cl_level0_parent)
                .addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent)
                .addOnClickListener(R.id.cb_level1_check);
        helper.addOnClickListener(R.id.cb_level2_check);
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item.
        binding.executePendingBindings();
    }
}
