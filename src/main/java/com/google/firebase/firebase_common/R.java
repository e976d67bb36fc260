package com.google.firebase.firebase_common;

public final class R {

    public static final class attr {
        public static final int font = 2130969051;
        public static final int fontProviderAuthority = 2130969053;
        public static final int fontProviderCerts = 2130969054;
        public static final int fontProviderFetchStrategy = 2130969055;
        public static final int fontProviderFetchTimeout = 2130969056;
        public static final int fontProviderPackage = 2130969057;
        public static final int fontProviderQuery = 2130969058;
        public static final int fontStyle = 2130969060;
        public static final int fontWeight = 2130969062;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099938;
        public static final int notification_icon_bg_color = 2131099939;
        public static final int notification_material_background_media_default_color = 2131099940;
        public static final int primary_text_default_material_dark = 2131099957;
        public static final int ripple_material_light = 2131099971;
        public static final int secondary_text_default_material_dark = 2131099976;
        public static final int secondary_text_default_material_light = 2131099977;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165934;
        public static final int compat_button_inset_vertical_material = 2131165935;
        public static final int compat_button_padding_horizontal_material = 2131165936;
        public static final int compat_button_padding_vertical_material = 2131165937;
        public static final int compat_control_corner_material = 2131165938;
        public static final int notification_action_icon_size = 2131166249;
        public static final int notification_action_text_size = 2131166250;
        public static final int notification_big_circle_margin = 2131166251;
        public static final int notification_content_margin_start = 2131166252;
        public static final int notification_large_icon_height = 2131166253;
        public static final int notification_large_icon_width = 2131166254;
        public static final int notification_main_column_padding_top = 2131166255;
        public static final int notification_media_narrow_margin = 2131166256;
        public static final int notification_right_icon_size = 2131166257;
        public static final int notification_right_side_padding_top = 2131166258;
        public static final int notification_small_icon_background_padding = 2131166259;
        public static final int notification_small_icon_size_as_large = 2131166260;
        public static final int notification_subtext_size = 2131166261;
        public static final int notification_top_pad = 2131166262;
        public static final int notification_top_pad_large_text = 2131166263;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231105;
        public static final int notification_bg = 2131231106;
        public static final int notification_bg_low = 2131231107;
        public static final int notification_bg_low_normal = 2131231108;
        public static final int notification_bg_low_pressed = 2131231109;
        public static final int notification_bg_normal = 2131231110;
        public static final int notification_bg_normal_pressed = 2131231111;
        public static final int notification_icon_background = 2131231112;
        public static final int notification_template_icon_bg = 2131231113;
        public static final int notification_template_icon_low_bg = 2131231114;
        public static final int notification_tile_bg = 2131231115;
        public static final int notify_panel_notification_icon_bg = 2131231116;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361863;
        public static final int action_container = 2131361875;
        public static final int action_divider = 2131361878;
        public static final int action_image = 2131361880;
        public static final int action_text = 2131361892;
        public static final int actions = 2131361896;
        public static final int async = 2131361951;
        public static final int blocking = 2131361981;
        public static final int cancel_action = 2131362008;
        public static final int chronometer = 2131362053;
        public static final int end_padder = 2131362265;
        public static final int forever = 2131362323;
        public static final int icon = 2131362378;
        public static final int icon_group = 2131362379;
        public static final int info = 2131362451;
        public static final int italic = 2131362483;
        public static final int line1 = 2131362518;
        public static final int line3 = 2131362519;
        public static final int media_actions = 2131362581;
        public static final int normal = 2131362673;
        public static final int notification_background = 2131362683;
        public static final int notification_main_column = 2131362684;
        public static final int notification_main_column_container = 2131362685;
        public static final int right_icon = 2131362851;
        public static final int right_side = 2131362852;
        public static final int status_bar_latest_event_content = 2131363054;
        public static final int text = 2131363116;
        public static final int text2 = 2131363118;
        public static final int time = 2131363149;
        public static final int title = 2131363156;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int google_play_services_version = 2131427337;
        public static final int status_bar_notification_info_maxnum = 2131427361;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558657;
        public static final int notification_action_tombstone = 2131558658;
        public static final int notification_media_action = 2131558659;
        public static final int notification_media_cancel_action = 2131558660;
        public static final int notification_template_big_media = 2131558661;
        public static final int notification_template_big_media_custom = 2131558662;
        public static final int notification_template_big_media_narrow = 2131558663;
        public static final int notification_template_big_media_narrow_custom = 2131558664;
        public static final int notification_template_custom_big = 2131558665;
        public static final int notification_template_icon_group = 2131558666;
        public static final int notification_template_lines_media = 2131558667;
        public static final int notification_template_media = 2131558668;
        public static final int notification_template_media_custom = 2131558669;
        public static final int notification_template_part_chronometer = 2131558670;
        public static final int notification_template_part_time = 2131558671;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131951714;
        public static final int status_bar_notification_info_overflow = 2131952025;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017533;
        public static final int TextAppearance_Compat_Notification_Info = 2132017534;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017535;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017536;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017537;
        public static final int TextAppearance_Compat_Notification_Media = 2132017538;
        public static final int TextAppearance_Compat_Notification_Time = 2132017539;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017540;
        public static final int TextAppearance_Compat_Notification_Title = 2132017541;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017542;
        public static final int Widget_Compat_NotificationActionContainer = 2132017781;
        public static final int Widget_Compat_NotificationActionText = 2132017782;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059};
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
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969051, 2130969060, 2130969061, 2130969062, 2130969799};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;

        private styleable() {
        }
    }

    private R() {
    }
}
