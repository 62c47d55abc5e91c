package com.we.sdk;

public final class R {

    private R() {
    }


    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = new int[]{2130837648, 2130837649, 2130837650, 2130837651, 2130837652, 2130837653};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837646,
                2130837654, 2130837655, 2130837656, 2130837825};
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
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131493129;
        public static final int TextAppearance_Compat_Notification_Info = 2131493130;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131493131;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493132;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493133;
        public static final int TextAppearance_Compat_Notification_Media = 2131493134;
        public static final int TextAppearance_Compat_Notification_Time = 2131493135;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131493136;
        public static final int TextAppearance_Compat_Notification_Title = 2131493137;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131493138;
        public static final int Widget_Compat_NotificationActionContainer = 2131493245;
        public static final int Widget_Compat_NotificationActionText = 2131493246;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131427422;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_wesdk_exchange_vast = 2131296283;
        public static final int notification_action = 2131296294;
        public static final int notification_action_tombstone = 2131296295;
        public static final int notification_media_action = 2131296296;
        public static final int notification_media_cancel_action = 2131296297;
        public static final int notification_template_big_media = 2131296298;
        public static final int notification_template_big_media_custom = 2131296299;
        public static final int notification_template_big_media_narrow = 2131296300;
        public static final int notification_template_big_media_narrow_custom = 2131296301;
        public static final int notification_template_custom_big = 2131296302;
        public static final int notification_template_icon_group = 2131296303;
        public static final int notification_template_lines_media = 2131296304;
        public static final int notification_template_media = 2131296305;
        public static final int notification_template_media_custom = 2131296306;
        public static final int notification_template_part_chronometer = 2131296307;
        public static final int notification_template_part_time = 2131296308;
        public static final int wesdk_activity_mixfullad = 2131296314;
        public static final int wesdk_activity_unity_splash = 2131296315;
        public static final int wesdk_activity_vast = 2131296316;
        public static final int wesdk_nativead_full_1 = 2131296317;
        public static final int wesdk_nativead_full_2 = 2131296318;
        public static final int wesdk_nativead_full_3 = 2131296319;
        public static final int wesdk_nativead_full_4 = 2131296320;
        public static final int wesdk_nativead_large_1 = 2131296321;
        public static final int wesdk_nativead_large_2 = 2131296322;
        public static final int wesdk_nativead_large_3 = 2131296323;
        public static final int wesdk_nativead_large_4 = 2131296324;
        public static final int wesdk_nativead_medium = 2131296325;
        public static final int wesdk_nativead_small = 2131296326;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165216;
        public static final int blocking = 2131165219;
        public static final int cancel_action = 2131165227;
        public static final int chronometer = 2131165232;
        public static final int end_padder = 2131165245;
        public static final int forever = 2131165275;
        public static final int icon = 2131165278;
        public static final int icon_group = 2131165279;
        public static final int imageView_endCover = 2131165283;
        public static final int info = 2131165286;
        public static final int italic = 2131165287;
        public static final int layout_bottom = 2131165290;
        public static final int layout_button = 2131165291;
        public static final int layout_info = 2131165293;
        public static final int layout_title = 2131165295;
        public static final int layout_top = 2131165296;
        public static final int line1 = 2131165299;
        public static final int line3 = 2131165300;
        public static final int media_actions = 2131165303;
        public static final int normal = 2131165320;
        public static final int notification_background = 2131165321;
        public static final int notification_main_column = 2131165322;
        public static final int notification_main_column_container = 2131165323;
        public static final int right_icon = 2131165330;
        public static final int right_side = 2131165331;
        public static final int status_bar_latest_event_content = 2131165359;
        public static final int text = 2131165367;
        public static final int text2 = 2131165368;
        public static final int time = 2131165373;
        public static final int title = 2131165374;
        public static final int wesdk_native_adchoices_layout = 2131165383;
        public static final int wesdk_native_advertiser_text = 2131165384;
        public static final int wesdk_native_body_text = 2131165385;
        public static final int wesdk_native_calltoaction_text = 2131165386;
        public static final int wesdk_native_icon_layout = 2131165387;
        public static final int wesdk_native_mediaview_layout = 2131165388;
        public static final int wesdk_native_price_text = 2131165389;
        public static final int wesdk_native_rating_text = 2131165390;
        public static final int wesdk_native_ratingbar = 2131165391;
        public static final int wesdk_native_store_text = 2131165392;
        public static final int wesdk_native_subtitle_text = 2131165393;
        public static final int wesdk_native_title_text = 2131165394;

        public static final int imageView_mute;
        public static final int imageview_close;
        public static final int layout_adview;
        public static final int layout_container;
        public static final int layout_root;
        public static final int roundProgressBar;
        public static final int textView_time;
        public static final int videoView;

        static {
            imageView_mute = 2131165284;
            imageview_close = 2131165285;
            layout_adview = 2131165289;
            layout_container = 2131165292;
            layout_root = 2131165294;
            roundProgressBar = 2131165332;
            textView_time = 2131165371;
            videoView = 2131165382;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_wesdk_comm_star = 2131099785;
        public static final int ic_wesdk_comm_star_fill = 2131099786;
        public static final int ic_wesdk_exchange_close = 2131099787;
        public static final int ic_wesdk_exchange_volume_off = 2131099788;
        public static final int ic_wesdk_exchange_volume_on = 2131099789;
        public static final int ic_wesdk_volume_off = 2131099790;
        public static final int ic_wesdk_volume_on = 2131099791;
        public static final int notification_action_background = 2131099800;
        public static final int notification_bg = 2131099801;
        public static final int notification_bg_low = 2131099802;
        public static final int notification_bg_low_normal = 2131099803;
        public static final int notification_bg_low_pressed = 2131099804;
        public static final int notification_bg_normal = 2131099805;
        public static final int notification_bg_normal_pressed = 2131099806;
        public static final int notification_icon_background = 2131099807;
        public static final int notification_template_icon_bg = 2131099808;
        public static final int notification_template_icon_low_bg = 2131099809;
        public static final int notification_tile_bg = 2131099810;
        public static final int notify_panel_notification_icon_bg = 2131099811;
        public static final int wesdk_exchange_volume_bg = 2131099815;
        public static final int wesdk_native_button_bg = 2131099816;
        public static final int wesdk_nativead_card_bg = 2131099817;
        public static final int wesdk_ratingbar_progress = 2131099818;
        public static final int wesdk_volume_bg = 2131099819;

        public static final int ic_wesdk_close;

        static {
            ic_wesdk_close = 2131099784;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131034191;
        public static final int compat_button_inset_vertical_material = 2131034192;
        public static final int compat_button_padding_horizontal_material = 2131034193;
        public static final int compat_button_padding_vertical_material = 2131034194;
        public static final int compat_control_corner_material = 2131034195;
        public static final int notification_action_icon_size = 2131034215;
        public static final int notification_action_text_size = 2131034216;
        public static final int notification_big_circle_margin = 2131034217;
        public static final int notification_content_margin_start = 2131034218;
        public static final int notification_large_icon_height = 2131034219;
        public static final int notification_large_icon_width = 2131034220;
        public static final int notification_main_column_padding_top = 2131034221;
        public static final int notification_media_narrow_margin = 2131034222;
        public static final int notification_right_icon_size = 2131034223;
        public static final int notification_right_side_padding_top = 2131034224;
        public static final int notification_small_icon_background_padding = 2131034225;
        public static final int notification_small_icon_size_as_large = 2131034226;
        public static final int notification_subtext_size = 2131034227;
        public static final int notification_top_pad = 2131034228;
        public static final int notification_top_pad_large_text = 2131034229;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2130968696;
        public static final int notification_icon_bg_color = 2130968697;
        public static final int notification_material_background_media_default_color = 2130968698;
        public static final int primary_text_default_material_dark = 2130968704;
        public static final int ripple_material_light = 2130968709;
        public static final int secondary_text_default_material_dark = 2130968710;
        public static final int secondary_text_default_material_light = 2130968711;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130837646;
        public static final int fontProviderAuthority = 2130837648;
        public static final int fontProviderCerts = 2130837649;
        public static final int fontProviderFetchStrategy = 2130837650;
        public static final int fontProviderFetchTimeout = 2130837651;
        public static final int fontProviderPackage = 2130837652;
        public static final int fontProviderQuery = 2130837653;
        public static final int fontStyle = 2130837654;
        public static final int fontWeight = 2130837656;
    }


}
