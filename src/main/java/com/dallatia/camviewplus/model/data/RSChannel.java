/*
 * Wraps a stored channel row; DeviceRepostiory and RSGroup reach its primary key through getModel.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.ChannelModel;

public class RSChannel {
    private final ChannelModel model;

    public RSChannel(ChannelModel model) {
        this.model = model;
    }

    public ChannelModel getModel() {
        return model;
    }
}
