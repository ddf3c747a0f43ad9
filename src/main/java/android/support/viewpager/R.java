package android.support.viewpager;

public final class R {

    public static final class attr {
        public static final int font = 2130968823;
        public static final int fontProviderAuthority = 2130968825;
        public static final int fontProviderCerts = 2130968826;
        public static final int fontProviderFetchStrategy = 2130968827;
        public static final int fontProviderFetchTimeout = 2130968828;
        public static final int fontProviderPackage = 2130968829;
        public static final int fontProviderQuery = 2130968830;
        public static final int fontStyle = 2130968831;
        public static final int fontVariationSettings = 2130968832;
        public static final int fontWeight = 2130968833;
        public static final int ttcIndex = 2130969128;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099765;
        public static final int notification_icon_bg_color = 2131099766;
        public static final int ripple_material_light = 2131099777;
        public static final int secondary_text_default_material_light = 2131099779;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165387;
        public static final int notification_action_text_size = 2131165388;
        public static final int notification_big_circle_margin = 2131165389;
        public static final int notification_content_margin_start = 2131165390;
        public static final int notification_large_icon_height = 2131165391;
        public static final int notification_large_icon_width = 2131165392;
        public static final int notification_main_column_padding_top = 2131165393;
        public static final int notification_media_narrow_margin = 2131165394;
        public static final int notification_right_icon_size = 2131165395;
        public static final int notification_right_side_padding_top = 2131165396;
        public static final int notification_small_icon_background_padding = 2131165397;
        public static final int notification_small_icon_size_as_large = 2131165398;
        public static final int notification_subtext_size = 2131165399;
        public static final int notification_top_pad = 2131165400;
        public static final int notification_top_pad_large_text = 2131165401;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230916;
        public static final int notification_bg = 2131230917;
        public static final int notification_bg_low = 2131230918;
        public static final int notification_bg_low_normal = 2131230919;
        public static final int notification_bg_low_pressed = 2131230920;
        public static final int notification_bg_normal = 2131230921;
        public static final int notification_bg_normal_pressed = 2131230922;
        public static final int notification_icon_background = 2131230923;
        public static final int notification_template_icon_bg = 2131230924;
        public static final int notification_template_icon_low_bg = 2131230925;
        public static final int notification_tile_bg = 2131230926;
        public static final int notify_panel_notification_icon_bg = 2131230927;
    }

    public static final class id {
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296288;
        public static final int blocking = 2131296292;
        public static final int chronometer = 2131296302;
        public static final int forever = 2131296337;
        public static final int icon = 2131296345;
        public static final int icon_group = 2131296346;
        public static final int info = 2131296354;
        public static final int italic = 2131296356;
        public static final int line1 = 2131296362;
        public static final int line3 = 2131296363;
        public static final int normal = 2131296382;
        public static final int notification_background = 2131296383;
        public static final int notification_main_column = 2131296384;
        public static final int notification_main_column_container = 2131296385;
        public static final int right_icon = 2131296398;
        public static final int right_side = 2131296399;
        public static final int tag_transition_group = 2131296443;
        public static final int text = 2131296444;
        public static final int text2 = 2131296445;
        public static final int time = 2131296455;
        public static final int title = 2131296456;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361805;
    }

    public static final class layout {
        public static final int notification_action = 2131492913;
        public static final int notification_action_tombstone = 2131492914;
        public static final int notification_template_custom_big = 2131492921;
        public static final int notification_template_icon_group = 2131492922;
        public static final int notification_template_part_chronometer = 2131492926;
        public static final int notification_template_part_time = 2131492927;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689548;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755275;
        public static final int TextAppearance_Compat_Notification_Info = 2131755276;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755278;
        public static final int TextAppearance_Compat_Notification_Time = 2131755281;
        public static final int TextAppearance_Compat_Notification_Title = 2131755283;
        public static final int Widget_Compat_NotificationActionContainer = 2131755448;
        public static final int Widget_Compat_NotificationActionText = 2131755449;
    }

    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    }
}
