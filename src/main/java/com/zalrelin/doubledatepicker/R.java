package com.zalrelin.doubledatepicker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int popwindow_enter = 2130772032;
        public static final int popwindow_exit = 2130772033;

        private anim() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886412;
        public static final int time_start_larger_end_not_allowed = 2131887172;
        public static final int tips = 2131887177;
        public static final int cancel = 2131886453;
        public static final int ok = 2131886894;
        public static final int clear_data = 2131886521;
        public static final int query_time_select_title = 2131887032;
        public static final int query_time_end_select_title = 2131887031;
        public static final int begin_at = 2131886432;
        public static final int end_at = 2131886579;

        private string() {
        }
    }

    public static final class drawable {
        public static final int radius_blue = 2131231293;
        public static final int half_radius_white = 2131231088;
        public static final int wheel_val = 2131231451;
        public static final int ic_launcher_background = 2131231113;
        public static final int radius_gray_side_solid_60 = 2131231310;
        public static final int btn_selector = 2131230829;

        private drawable() {
        }
    }

    public static final class style {
        public static final int DialogTheme = 2131951871;
        public static final int btn_common = 2131952426;
        public static final int ActionSheetDialogAnimation = 2131951619;
        public static final int PopBottomDialogStyle = 2131951912;
        public static final int AppTheme = 2131951630;

        private style() {
        }
    }

    public static final class color {
        public static final int colorPrimary = 2131099839;
        public static final int withe = 2131100326;
        public static final int text_gray = 2131100235;
        public static final int whell_item_bg_select = 2131100322;
        public static final int blue_bg = 2131099693;
        public static final int lightBlue2 = 2131100002;
        public static final int colorPrimaryDark = 2131099840;
        public static final int text_black = 2131100232;
        public static final int black33 = 2131099688;
        public static final int black99 = 2131099689;
        public static final int blueLight = 2131099692;
        public static final int colorAccent = 2131099815;
        public static final int white = 2131100323;

        private color() {
        }
    }

    public static final class layout {
        public static final int data_time_layout1 = 2131493082;
        public static final int data_time_layout = 2131493081;
        public static final int popwindow_bottom_layout = 2131493292;

        private layout() {
        }
    }

    public static final class dimen {
        public static final int btn_cm_textSize = 2131165270;
        public static final int btn_cm_padding = 2131165269;
        public static final int ymd_text_size = 2131165846;

        private dimen() {
        }
    }

    public static final class id {
        public static final int view_data_select_start = 2131298484;
        public static final int view_data_select_end = 2131298483;
        public static final int tv_minuteUnit1 = 2131298341;
        public static final int tv_hourUnit1 = 2131298328;
        public static final int tv_yearUnit1 = 2131298391;
        public static final int minute = 2131297405;
        public static final int tv_monthUnit = 2131298342;
        public static final int day1 = 2131296652;
        public static final int year1 = 2131299039;
        public static final int day = 2131296651;
        public static final int tv_minuteUnit = 2131298340;
        public static final int tv_dayUnit1 = 2131298300;
        public static final int month = 2131297416;
        public static final int hour1 = 2131297070;
        public static final int tv_time_title = 2131298374;
        public static final int minute1 = 2131297406;
        public static final int tv_monthUnit1 = 2131298343;
        public static final int tv_tclCancel = 2131298371;
        public static final int tv_yearUnit = 2131298390;
        public static final int tv_hourUnit = 2131298327;
        public static final int year = 2131299038;
        public static final int month1 = 2131297417;
        public static final int tv_tclOk = 2131298372;
        public static final int tv_dayUnit = 2131298299;
        public static final int hour = 2131297069;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int end_time_bg = 2131624026;
        public static final int begin_time_bg = 2131623967;

        private mipmap() {
        }
    }
}
