package com.solravik.sjh.qiren;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int action_settings=0x7f060000;
    }
    public static final class menu {
        public static final int wind_play_sdkto_channel=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme=0x7f040000;
        /** Application theme. */
        public static final int AppTheme=0x7f040001;
    }
}
