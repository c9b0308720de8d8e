package com.kongzue.dialogx.iostheme;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_dialogx_ios_enter = 2130771989;

        public static final int anim_dialogx_ios_top_enter = 2130771990;

        public static final int anim_dialogx_ios_top_exit = 2130771991;

        private anim() {
        }
    }

    public static final class attr {
        public static final int maxLayoutHeight = 2130903872;

        public static final int maxLayoutWidth = 2130903873;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034147;

        public static final int black10 = 2131034148;

        public static final int black20 = 2131034149;

        public static final int black25 = 2131034150;

        public static final int black30 = 2131034151;

        public static final int black40 = 2131034152;

        public static final int black5 = 2131034153;

        public static final int black50 = 2131034154;

        public static final int black60 = 2131034155;

        public static final int black70 = 2131034156;

        public static final int black75 = 2131034157;

        public static final int black80 = 2131034158;

        public static final int black90 = 2131034159;

        public static final int colorAccent = 2131034188;

        public static final int dark = 2131034194;

        public static final int dialogxButtonIOSLightPress = 2131034233;

        public static final int dialogxColorBlue = 2131034234;

        public static final int dialogxIOSBkgDark = 2131034235;

        public static final int dialogxIOSBkgLight = 2131034236;

        public static final int dialogxIOSBlue = 2131034237;

        public static final int dialogxIOSBlueDark = 2131034238;

        public static final int dialogxIOSDarkDialogBkgColor = 2131034239;

        public static final int dialogxIOSNotificationBkgDark = 2131034240;

        public static final int dialogxIOSNotificationBkgLight = 2131034241;

        public static final int dialogxIOSSplitDark = 2131034242;

        public static final int dialogxIOSSplitLight = 2131034243;

        public static final int dialogxIOSTipTextDark = 2131034244;

        public static final int dialogxIOSTipTextLight = 2131034245;

        public static final int dialogxIOSWaitBkgDark = 2131034246;

        public static final int dialogxIOSWaitBkgLight = 2131034247;

        public static final int empty = 2131034257;

        public static final int white = 2131035037;

        public static final int white10 = 2131035038;

        public static final int white20 = 2131035039;

        public static final int white25 = 2131035040;

        public static final int white30 = 2131035041;

        public static final int white40 = 2131035042;

        public static final int white5 = 2131035043;

        public static final int white50 = 2131035044;

        public static final int white60 = 2131035045;

        public static final int white70 = 2131035046;

        public static final int white75 = 2131035047;

        public static final int white80 = 2131035048;

        public static final int white90 = 2131035049;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_dialogx_ios_bottom_light = 2131165337;

        public static final int button_dialogx_ios_bottom_night = 2131165338;

        public static final int button_dialogx_ios_center_light = 2131165339;

        public static final int button_dialogx_ios_center_night = 2131165340;

        public static final int button_dialogx_ios_circle = 2131165341;

        public static final int button_dialogx_ios_circle_night = 2131165342;

        public static final int button_dialogx_ios_left_light = 2131165343;

        public static final int button_dialogx_ios_left_night = 2131165344;

        public static final int button_dialogx_ios_light = 2131165345;

        public static final int button_dialogx_ios_night = 2131165346;

        public static final int button_dialogx_ios_right_light = 2131165347;

        public static final int button_dialogx_ios_right_night = 2131165348;

        public static final int button_dialogx_ios_top_light = 2131165349;

        public static final int button_dialogx_ios_top_night = 2131165350;

        public static final int editbox_dialogx_ios_dark = 2131165360;

        public static final int editbox_dialogx_ios_light = 2131165361;

        public static final int rect_dialogx_ios_bottom_light = 2131165562;

        public static final int rect_dialogx_ios_bottom_night = 2131165563;

        public static final int rect_dialogx_ios_circle_light = 2131165564;

        public static final int rect_dialogx_ios_circle_light_press = 2131165565;

        public static final int rect_dialogx_ios_circle_night = 2131165566;

        public static final int rect_dialogx_ios_circle_night_press = 2131165567;

        public static final int rect_dialogx_ios_left_light = 2131165568;

        public static final int rect_dialogx_ios_left_night = 2131165569;

        public static final int rect_dialogx_ios_light = 2131165570;

        public static final int rect_dialogx_ios_menu_split_divider = 2131165571;

        public static final int rect_dialogx_ios_menu_split_divider_night = 2131165572;

        public static final int rect_dialogx_ios_night = 2131165573;

        public static final int rect_dialogx_ios_popnotification_bkg = 2131165574;

        public static final int rect_dialogx_ios_poptip_bkg = 2131165575;

        public static final int rect_dialogx_ios_poptip_bkg_night = 2131165576;

        public static final int rect_dialogx_ios_right_light = 2131165577;

        public static final int rect_dialogx_ios_right_night = 2131165578;

        public static final int rect_dialogx_ios_top_light = 2131165579;

        public static final int rect_dialogx_ios_top_night = 2131165580;

        public static final int scrollbar_dialogx_vertical = 2131165598;

        public static final int scrollbar_dialogx_vertical_dark = 2131165599;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bkg = 2131296383;

        public static final int box_bkg = 2131296394;

        public static final int box_body = 2131296395;

        public static final int box_button = 2131296396;

        public static final int box_content = 2131296397;

        public static final int box_custom = 2131296398;

        public static final int box_customView = 2131296399;

        public static final int box_list = 2131296401;

        public static final int box_progress = 2131296402;

        public static final int box_root = 2131296403;

        public static final int btn_selectNegative = 2131296469;

        public static final int btn_selectOther = 2131296470;

        public static final int btn_selectPositive = 2131296471;

        public static final int img_dialogx_menu_icon = 2131296712;

        public static final int img_dialogx_menu_selection = 2131296713;

        public static final int img_dialogx_pop_icon = 2131296714;

        public static final int listMenu = 2131296773;

        public static final int scrollView = 2131296992;

        public static final int space_other_button = 2131297031;

        public static final int split_horizontal = 2131297038;

        public static final int split_selectOther = 2131297039;

        public static final int txt_dialog_tip = 2131297245;

        public static final int txt_dialog_title = 2131297246;

        public static final int txt_dialogx_button = 2131297247;

        public static final int txt_dialogx_menu_text = 2131297248;

        public static final int txt_dialogx_pop_message = 2131297249;

        public static final int txt_dialogx_pop_text = 2131297250;

        public static final int txt_dialogx_pop_title = 2131297251;

        public static final int txt_info = 2131297252;

        public static final int txt_input = 2131297256;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_dialogx_ios_bottom_menu_bottom_dark = 2131492967;

        public static final int item_dialogx_ios_bottom_menu_bottom_light = 2131492968;

        public static final int item_dialogx_ios_bottom_menu_center_dark = 2131492969;

        public static final int item_dialogx_ios_bottom_menu_center_light = 2131492970;

        public static final int item_dialogx_ios_bottom_menu_top_dark = 2131492971;

        public static final int item_dialogx_ios_bottom_menu_top_light = 2131492972;

        public static final int item_dialogx_ios_popmenu_dark = 2131492973;

        public static final int item_dialogx_ios_popmenu_light = 2131492974;

        public static final int layout_dialogx_bottom_ios = 2131492992;

        public static final int layout_dialogx_bottom_ios_dark = 2131492993;

        public static final int layout_dialogx_ios = 2131493000;

        public static final int layout_dialogx_ios_dark = 2131493001;

        public static final int layout_dialogx_popmenu_ios = 2131493004;

        public static final int layout_dialogx_popmenu_ios_dark = 2131493005;

        public static final int layout_dialogx_popnotification_ios = 2131493008;

        public static final int layout_dialogx_popnotification_ios_dark = 2131493009;

        public static final int layout_dialogx_poptip_ios = 2131493012;

        public static final int layout_dialogx_poptip_ios_dark = 2131493013;

        public static final int layout_dialogx_wait_ios = 2131493017;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int img_dialogx_bottom_menu_ios_item_selection = 2131689528;

        public static final int img_progress_ios_dark = 2131689534;

        public static final int img_progress_ios_light = 2131689535;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int[] MaxRelativeLayout = {2130903872, 2130903873};

        public static final int MaxRelativeLayout_maxLayoutHeight = 0;

        public static final int MaxRelativeLayout_maxLayoutWidth = 1;

        private styleable() {
        }
    }
}
