/*
 * Holds publish settings: a channel type, MESSAGE by default, and a custom type string, empty by
 * default. Native code reads both through the annotated getters.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class PublishOptions {
    private RtmConstants.RtmChannelType channelType = RtmConstants.RtmChannelType.MESSAGE;
    private String customType = "";

    @Override
    public String toString() {
        return "PublishOptions {"
                + "channelType: " + channelType
                + ", customType: " + customType
                + "}";
    }

    public PublishOptions() {
    }
    
    public PublishOptions(RtmConstants.RtmChannelType channelType, String customType) {
        this.channelType = channelType;
        this.customType = customType;
    }

    @CalledByNative
    public long getChannelType() {
        return RtmConstants.RtmChannelType.getValue(channelType);
    }

    @CalledByNative
    public String getCustomType() {
        return customType;
    }

    /**
     * set channel type. default is MESSAGE.
     * 
     * @param channelType channel type
     */
    public void setChannelType(RtmConstants.RtmChannelType channelType) {
        this.channelType = channelType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }
}
