package com.dallatia.camviewplus.generated.callback;

/**
 * A long click listener that reports to its binding with the source id of the bound view.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final LongClickCallback mListener;
    final int mSourceId;

    public OnLongClickListener(LongClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}
